/*
 * Binds cv_schedule_type_item_view, a LinearLayoutCompat root that holds one required TextView,
 * parameterTextView. inflate creates the tree and passes it to bind, which checks that one id and
 * either returns the binding or throws an exception naming the missing view.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

@SuppressWarnings("all")
public final class CvScheduleTypeItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView parameterTextView;

  /**
   * Only bind calls this, and only after confirming that parameterTextView exists.
   */
  private CvScheduleTypeItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView parameterTextView) {
    this.rootView = rootView;
    this.parameterTextView = parameterTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvScheduleTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvScheduleTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cv_schedule_type_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the block can only exit at that one check, so any failure names
   * parameterTextView.
   */
  @NonNull
  public static CvScheduleTypeItemViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.parameterTextView;
      TextView parameterTextView = ViewBindings.findChildViewById(rootView, id);
      if (parameterTextView == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat; any other root class throws ClassCastException
      // here.
      return new CvScheduleTypeItemViewBinding((LinearLayoutCompat) rootView, parameterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
