/*
 * Holds the root LinearLayout of cv_additional_item_view with three text views found by id. The
 * inflate overloads inflate the layout and then call bind, so every instance passes through the
 * same lookup. bind checks the ids in a fixed order, additionalEditButton, then
 * additionalTextView, then additionalTitleTextView, and throws on the first one absent.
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
 * View binding for cv_additional_item_view.xml: the views its callers use, looked up by id.
 */
public final class CvAdditionalItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView additionalEditButton;

  @NonNull
  public final TextView additionalTextView;

  @NonNull
  public final TextView additionalTitleTextView;

  /**
   * Private; only bind creates an instance, after all three views have been found.
   */
  private CvAdditionalItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView additionalEditButton, @NonNull TextView additionalTextView, @NonNull TextView additionalTitleTextView) {
    this.rootView = rootView;
    this.additionalEditButton = additionalEditButton;
    this.additionalTextView = additionalTextView;
    this.additionalTitleTextView = additionalTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvAdditionalItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent and no parent-derived layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvAdditionalItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root; parent only supplies
    // layout params here, and attaching follows by hand, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cv_additional_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvAdditionalItemViewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // id is updated before each lookup so that, after a break, it holds the id that failed, for
      // example additionalTextView when the first lookup succeeded and the second did not.
      id = R.id.additionalEditButton;
      // Searches the root's descendants only and gives null when no child has this id.
      TextView additionalEditButton = ViewBindings.findChildViewById(rootView, id);
      if (additionalEditButton == null) {
        break missingId;
      }

      id = R.id.additionalTextView;
      TextView additionalTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTextView == null) {
        break missingId;
      }

      id = R.id.additionalTitleTextView;
      TextView additionalTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalTitleTextView == null) {
        break missingId;
      }

      // The cast fails unless the layout's root is a LinearLayout.
      return new CvAdditionalItemViewBinding((LinearLayout) rootView, additionalEditButton, additionalTextView, additionalTitleTextView);
    }
    // The failing id is resolved to its resource name, in package:id/entry form, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
