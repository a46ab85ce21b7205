/*
 * Wraps the cv_stub_education_2 layout, rooted at a LinearLayoutCompat, in typed fields. inflate
 * creates the tree and passes it to bind. bind checks addEducationInstitutionButton,
 * educationList, stubErrorView and title in that order. It takes educationLayout from the root
 * itself and wraps stubErrorView in a nested CvBuilderErrorViewBinding. The first child that
 * cannot be found ends the process with a NullPointerException naming its ID.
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

public final class CvStubEducation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addEducationInstitutionButton;

  /**
   * The same object as the root, because it is obtained by casting rather than by ID lookup.
   */
  @NonNull
  public final LinearLayoutCompat educationLayout;

  @NonNull
  public final RecyclerView educationList;

  /**
   * A nested binding over the stubErrorView child, giving typed access to the error view's
   * contents.
   */
  @NonNull
  public final CvBuilderErrorViewBinding stubErrorView;

  @NonNull
  public final TextView title;

  private CvStubEducation2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addEducationInstitutionButton,
      @NonNull LinearLayoutCompat educationLayout, @NonNull RecyclerView educationList,
      @NonNull CvBuilderErrorViewBinding stubErrorView, @NonNull TextView title) {
    this.rootView = rootView;
    this.addEducationInstitutionButton = addEducationInstitutionButton;
    this.educationLayout = educationLayout;
    this.educationList = educationList;
    this.stubErrorView = stubErrorView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubEducation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubEducation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.cv_stub_education_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubEducation2Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; for example, if only title is absent, the block exits with id
    // equal to R.id.title and the message names title.
    missingId: {
      id = R.id.addEducationInstitutionButton;
      TextView addEducationInstitutionButton = ViewBindings.findChildViewById(rootView, id);
      if (addEducationInstitutionButton == null) {
        break missingId;
      }

      // This cast happens after the first lookup succeeds, so a missing
      // addEducationInstitutionButton is reported before a root of the wrong type is.
      LinearLayoutCompat educationLayout = (LinearLayoutCompat) rootView;

      id = R.id.educationList;
      RecyclerView educationList = ViewBindings.findChildViewById(rootView, id);
      if (educationList == null) {
        break missingId;
      }

      id = R.id.stubErrorView;
      View stubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorView == null) {
        break missingId;
      }
      // The nested binding is built before title is checked; if title is absent, it is dropped
      // along with the exception.
      CvBuilderErrorViewBinding binding_stubErrorView = CvBuilderErrorViewBinding.bind(stubErrorView);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CvStubEducation2Binding((LinearLayoutCompat) rootView,
          addEducationInstitutionButton, educationLayout, educationList, binding_stubErrorView,
          title);
    }
    // This resolves the recorded ID to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
