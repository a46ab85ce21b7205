/*
 * Gives typed access to the RelativeLayout root of cv_course_item_view and its five children: four
 * text views and one image view. Instances are built only by bind, which is called directly or
 * through either inflate overload. bind checks the five ids in a fixed order and returns a binding
 * only if all of them resolve.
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

public final class CvCourseItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseCityTextView;

  @NonNull
  public final TextView courseDateTextView;

  @NonNull
  public final TextView courseDescription;

  @NonNull
  public final ImageView courseEditButton;

  @NonNull
  public final TextView courseTitleTextView;

  /**
   * Stores views that have already been looked up. The constructor does no checks itself, which is
   * why it is private and called only from bind.
   */
  private CvCourseItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseCityTextView, @NonNull TextView courseDateTextView,
      @NonNull TextView courseDescription, @NonNull ImageView courseEditButton,
      @NonNull TextView courseTitleTextView) {
    this.rootView = rootView;
    this.courseCityTextView = courseCityTextView;
    this.courseDateTextView = courseDateTextView;
    this.courseDescription = courseDescription;
    this.courseEditButton = courseEditButton;
    this.courseTitleTextView = courseTitleTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCourseItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent, so the root is neither attached nor
    // given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvCourseItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the root is then added to parent,
    // which must not be null in that case.
    View root = inflater.inflate(R.layout.cv_course_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCourseItemViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The id variable always holds the id being tried, so a break leaves it on the first view not
    // found. For example, if courseDescription is absent, the city and date lookups succeed, id is
    // set to R.id.courseDescription, and the exception names that id.
    missingId: {
      id = R.id.courseCityTextView;
      TextView courseCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseCityTextView == null) {
        break missingId;
      }

      id = R.id.courseDateTextView;
      TextView courseDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseDateTextView == null) {
        break missingId;
      }

      id = R.id.courseDescription;
      TextView courseDescription = ViewBindings.findChildViewById(rootView, id);
      if (courseDescription == null) {
        break missingId;
      }

      id = R.id.courseEditButton;
      ImageView courseEditButton = ViewBindings.findChildViewById(rootView, id);
      if (courseEditButton == null) {
        break missingId;
      }

      id = R.id.courseTitleTextView;
      TextView courseTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (courseTitleTextView == null) {
        break missingId;
      }

      return new CvCourseItemViewBinding((RelativeLayout) rootView, courseCityTextView,
          courseDateTextView, courseDescription, courseEditButton, courseTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
