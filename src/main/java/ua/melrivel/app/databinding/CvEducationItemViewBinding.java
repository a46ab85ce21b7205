/*
 * Gives typed access to the RelativeLayout root of cv_education_item_view and five children: an
 * image view for editing and four text views. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the five ids in order and either returns a complete binding or
 * throws for the first id not found.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvEducationItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.editButton is shared with other layouts in this package, and in one of them it is a
   * TextView. In this layout the view must be an ImageView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ImageView editButton;

  @NonNull
  public final TextView educationCityTextView;

  @NonNull
  public final TextView educationDateTextView;

  @NonNull
  public final TextView educationNameTextView;

  @NonNull
  public final TextView educationTitleTextView;

  /**
   * Private and does no checks; bind calls it only after all five lookups have returned non-null
   * views.
   */
  private CvEducationItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView editButton, @NonNull TextView educationCityTextView,
      @NonNull TextView educationDateTextView, @NonNull TextView educationNameTextView,
      @NonNull TextView educationTitleTextView) {
    this.rootView = rootView;
    this.editButton = editButton;
    this.educationCityTextView = educationCityTextView;
    this.educationDateTextView = educationDateTextView;
    this.educationNameTextView = educationNameTextView;
    this.educationTitleTextView = educationTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvEducationItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvEducationItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only for layout params. With attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.cv_education_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvEducationItemViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id set to that view.
    // For example, a missing educationNameTextView after three found views gives a message naming
    // educationNameTextView.
    missingId: {
      id = R.id.editButton;
      ImageView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.educationCityTextView;
      TextView educationCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationCityTextView == null) {
        break missingId;
      }

      id = R.id.educationDateTextView;
      TextView educationDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationDateTextView == null) {
        break missingId;
      }

      id = R.id.educationNameTextView;
      TextView educationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationNameTextView == null) {
        break missingId;
      }

      id = R.id.educationTitleTextView;
      TextView educationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (educationTitleTextView == null) {
        break missingId;
      }

      return new CvEducationItemViewBinding((RelativeLayout) rootView, editButton,
          educationCityTextView, educationDateTextView, educationNameTextView,
          educationTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
