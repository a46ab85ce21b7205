/*
 * Holds the root LinearLayout of cv_builder_success_input_info_bottom_sheet with a header text
 * view and an inner LinearLayout. The inflate overloads all go through bind, which looks up
 * headerText and then infoView and either builds the holder or throws, naming the first id not
 * found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for cv_builder_success_input_info_bottom_sheet.xml: the views its callers use, looked up by id.
 */
public final class CvBuilderSuccessInputInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final LinearLayout infoView;

  /**
   * Private, so only bind builds an instance, once both views are found.
   */
  private CvBuilderSuccessInputInfoBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText, @NonNull LinearLayout infoView) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderSuccessInputInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderSuccessInputInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root; if attachToParent is true, the
    // addView call below requires parent to be non-null.
    View root = inflater.inflate(R.layout.cv_builder_success_input_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderSuccessInputInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // id tracks the current lookup so that, after a break, it names the view that failed.
      id = R.id.headerText;
      // Looks among the root's descendants and returns null when none has this id.
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.infoView;
      LinearLayout infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new CvBuilderSuccessInputInfoBottomSheetBinding((LinearLayout) rootView, headerText, infoView);
    }
    // The id is resolved to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
