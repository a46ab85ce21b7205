/*
 * Holds the root of cv_builder_error_view together with an inner LinearLayout, a text view and an
 * image view found by id. Both inflate overloads inflate the layout and finish in bind, which
 * looks up errorView, infoTextView and infoViewIcon in that order and throws naming the first one
 * absent. The inner errorView is a separate child of the root, not the root itself.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

/**
 * View binding for cv_builder_error_view.xml: the views its callers use, looked up by id.
 */
public final class CvBuilderErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView infoTextView;

  @NonNull
  public final ImageView infoViewIcon;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private CvBuilderErrorViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout errorView, @NonNull TextView infoTextView, @NonNull ImageView infoViewIcon) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.infoTextView = infoTextView;
    this.infoViewIcon = infoViewIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvBuilderErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvBuilderErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, is returned; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_builder_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvBuilderErrorViewBinding bind(@NonNull View rootView) {
    // The first view that is missing ends the block and is named in the exception.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the id of the view that was missing.
      id = R.id.errorView;
      // The search covers the root's descendants, not the root, so errorView must be a child view
      // carrying its own id.
      LinearLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.infoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) {
        break missingId;
      }

      id = R.id.infoViewIcon;
      ImageView infoViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoViewIcon == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new CvBuilderErrorViewBinding((LinearLayout) rootView, errorView, infoTextView, infoViewIcon);
    }
    // Turns the failing id into its full resource name so the exception says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
