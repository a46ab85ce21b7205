/*
 * Binds the cv_schedule_bottom_sheet_fragment layout, whose root is a RelativeLayout, to four
 * typed child fields: a button container, the done control, an error text and a RecyclerView.
 * inflate builds the view tree without attaching it during inflation and then calls bind. bind
 * resolves the four ids in declaration order and throws on the first one that is absent.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

@SuppressWarnings("all")
public final class CvScheduleBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  @NonNull
  public final LinearLayout done;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private CvScheduleBottomSheetFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat buttonContainer, @NonNull LinearLayout done,
      @NonNull TextView errorTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.done = done;
    this.errorTextView = errorTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvScheduleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvScheduleBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind needs. The optional
    // parent only affects how the root's layout params are built.
    View root = inflater.inflate(R.layout.cv_schedule_bottom_sheet_fragment, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several are missing. For example, with done
   * and recyclerView both absent, the message names done.
   */
  @NonNull
  public static CvScheduleBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonContainer;
      LinearLayoutCompat buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.done;
      LinearLayout done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than as a missing id.
      return new CvScheduleBottomSheetFragmentBinding((RelativeLayout) rootView, buttonContainer,
          done, errorTextView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
