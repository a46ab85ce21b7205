/*
 * Gives typed access to the cv_stub_courses_and_cetificates_2 layout, whose root is a
 * LinearLayoutCompat. inflate builds the tree and passes it to bind. bind looks up a TextView, a
 * RecyclerView and the stubErrorView child in that order, and wraps the last one in a nested
 * CvBuilderErrorViewBinding. Any absent child stops the lookup, and the code throws with that
 * child's resource name.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvStubCoursesAndCetificates2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addCoursesOrCertButton;

  @NonNull
  public final RecyclerView coursesList;

  /**
   * A nested binding over the stubErrorView child, created only after that child is found.
   */
  @NonNull
  public final CvBuilderErrorViewBinding stubErrorView;

  private CvStubCoursesAndCetificates2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addCoursesOrCertButton, @NonNull RecyclerView coursesList,
      @NonNull CvBuilderErrorViewBinding stubErrorView) {
    this.rootView = rootView;
    this.addCoursesOrCertButton = addCoursesOrCertButton;
    this.coursesList = coursesList;
    this.stubErrorView = stubErrorView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubCoursesAndCetificates2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubCoursesAndCetificates2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching happens through addView only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cv_stub_courses_and_cetificates_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubCoursesAndCetificates2Binding bind(@NonNull View rootView) {
    // Tracks the ID being searched, so that after a break it still names the view that failed;
    // e.g. if coursesList is absent, id equals R.id.coursesList when the block exits.
    int id;
    missingId: {
      id = R.id.addCoursesOrCertButton;
      TextView addCoursesOrCertButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoursesOrCertButton == null) {
        break missingId;
      }

      id = R.id.coursesList;
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.stubErrorView;
      View stubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorView == null) {
        break missingId;
      }
      // The plain View found above is handed to the nested binding's own bind, which resolves the
      // error view's children.
      CvBuilderErrorViewBinding binding_stubErrorView = CvBuilderErrorViewBinding.bind(stubErrorView);

      // The root is cast without a check at the end, after all lookups have succeeded.
      return new CvStubCoursesAndCetificates2Binding((LinearLayoutCompat) rootView,
          addCoursesOrCertButton, coursesList, binding_stubErrorView);
    }
    // getResourceName converts the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
