/*
 * Binds the apply_bottom_sheet_resume_item layout and exposes its resume name and creation date
 * TextViews. inflate builds the tree and hands it to bind, which finds both children below the
 * LinearLayoutCompat root or throws naming the first one missing.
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

public final class ApplyBottomSheetResumeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView resumeCreateDateTextView;

  @NonNull
  public final TextView resumeNameTextView;

  private ApplyBottomSheetResumeItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView resumeCreateDateTextView, @NonNull TextView resumeNameTextView) {
    this.rootView = rootView;
    this.resumeCreateDateTextView = resumeCreateDateTextView;
    this.resumeNameTextView = resumeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyBottomSheetResumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyBottomSheetResumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the parent only supplies layout params and the view
    // is left for the caller to add. A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.apply_bottom_sheet_resume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyBottomSheetResumeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The date view is checked first, so a layout missing both views reports
      // resumeCreateDateTextView.
      id = R.id.resumeCreateDateTextView;
      TextView resumeCreateDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeCreateDateTextView == null) {
        break missingId;
      }

      id = R.id.resumeNameTextView;
      TextView resumeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (resumeNameTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root of another type throws ClassCastException
      // at this cast.
      return new ApplyBottomSheetResumeItemBinding((LinearLayoutCompat) rootView,
          resumeCreateDateTextView, resumeNameTextView);
    }
    // getResourceName expands the saved id to its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
