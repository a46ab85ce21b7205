/*
 * Binds the cv_stub_education layout, a LinearLayoutCompat root, to a TextView and a RecyclerView
 * found by ID. inflate builds the tree and calls bind. bind either returns a complete binding or
 * throws on the first absent child.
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

public final class CvStubEducationBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addEducationInstitutionButton;

  @NonNull
  public final RecyclerView educationList;

  private CvStubEducationBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addEducationInstitutionButton, @NonNull RecyclerView educationList) {
    this.rootView = rootView;
    this.addEducationInstitutionButton = addEducationInstitutionButton;
    this.educationList = educationList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubEducationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout parameters from a container are applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and addView runs only when attachToParent is true, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.cv_stub_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubEducationBinding bind(@NonNull View rootView) {
    // Records which ID is being looked up, so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.addEducationInstitutionButton;
      TextView addEducationInstitutionButton = ViewBindings.findChildViewById(rootView, id);
      if (addEducationInstitutionButton == null) {
        break missingId;
      }

      id = R.id.educationList;
      RecyclerView educationList = ViewBindings.findChildViewById(rootView, id);
      if (educationList == null) {
        break missingId;
      }

      // The unchecked cast to LinearLayoutCompat runs only after both children are found.
      return new CvStubEducationBinding((LinearLayoutCompat) rootView, addEducationInstitutionButton,
          educationList);
    }
    // Reached only when a lookup returned null; the exception message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
