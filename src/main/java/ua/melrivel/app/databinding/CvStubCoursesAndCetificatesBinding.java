/*
 * Binds the cv_stub_courses_and_cetificates layout, rooted at a LinearLayoutCompat, to five typed
 * children. inflate creates the tree and always ends in bind. bind resolves the children one by
 * one in a fixed order: addCoursesOrCertButton, certDiaContainer, coursesList,
 * editCertificateDiaButton, showDiaCerificateButton. The first child not found ends the search
 * with a NullPointerException naming its ID. This binding has no nested binding and no field that
 * aliases the root.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvStubCoursesAndCetificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addCoursesOrCertButton;

  /**
   * Unlike the layout fields that the document's other bindings take from their root, this
   * container is a separate child found by its own ID.
   */
  @NonNull
  public final LinearLayoutCompat certDiaContainer;

  @NonNull
  public final RecyclerView coursesList;

  /**
   * Looked up as an ImageView, so the layout must declare that ID on an ImageView or a subclass of
   * it.
   */
  @NonNull
  public final ImageView editCertificateDiaButton;

  @NonNull
  public final TextView showDiaCerificateButton;

  private CvStubCoursesAndCetificatesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addCoursesOrCertButton, @NonNull LinearLayoutCompat certDiaContainer,
      @NonNull RecyclerView coursesList, @NonNull ImageView editCertificateDiaButton,
      @NonNull TextView showDiaCerificateButton) {
    this.rootView = rootView;
    this.addCoursesOrCertButton = addCoursesOrCertButton;
    this.certDiaContainer = certDiaContainer;
    this.coursesList = coursesList;
    this.editCertificateDiaButton = editCertificateDiaButton;
    this.showDiaCerificateButton = showDiaCerificateButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubCoursesAndCetificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubCoursesAndCetificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; the explicit addView adds
    // the root only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.cv_stub_courses_and_cetificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubCoursesAndCetificatesBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block early with a break skips the return and falls through to the
    // error, with id still set to the view that was not found.
    missingId: {
      id = R.id.addCoursesOrCertButton;
      TextView addCoursesOrCertButton = ViewBindings.findChildViewById(rootView, id);
      if (addCoursesOrCertButton == null) {
        break missingId;
      }

      id = R.id.certDiaContainer;
      LinearLayoutCompat certDiaContainer = ViewBindings.findChildViewById(rootView, id);
      if (certDiaContainer == null) {
        break missingId;
      }

      id = R.id.coursesList;
      RecyclerView coursesList = ViewBindings.findChildViewById(rootView, id);
      if (coursesList == null) {
        break missingId;
      }

      id = R.id.editCertificateDiaButton;
      ImageView editCertificateDiaButton = ViewBindings.findChildViewById(rootView, id);
      if (editCertificateDiaButton == null) {
        break missingId;
      }

      id = R.id.showDiaCerificateButton;
      TextView showDiaCerificateButton = ViewBindings.findChildViewById(rootView, id);
      if (showDiaCerificateButton == null) {
        break missingId;
      }

      // The unchecked root cast happens only after all five children are found.
      return new CvStubCoursesAndCetificatesBinding((LinearLayoutCompat) rootView,
          addCoursesOrCertButton, certDiaContainer, coursesList, editCertificateDiaButton,
          showDiaCerificateButton);
    }
    // If the ID has no resource name, getResourceName throws Resources.NotFoundException instead
    // of building this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
