/*
 * Binding for the resume-settings sheet: a LinearLayout root and eight TextView rows found by id.
 * bind checks the ids one at a time in a fixed order and stops at the first missing view, throwing
 * with that view's resource name. inflate builds the view tree and then relies on bind in the same
 * way. Every row is exposed as a public final field that is set once.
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

public final class FragmentBottomSheetResumeSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids as spelled, including anonimus, cloneCV and loadCV, so
   * renaming a field means renaming its id.
   */
  @NonNull
  public final TextView anonimus;

  @NonNull
  public final TextView cloneCV;

  @NonNull
  public final TextView copyLinkCv;

  @NonNull
  public final TextView cvEdit;

  @NonNull
  public final TextView deleteCv;

  @NonNull
  public final TextView hideCv;

  @NonNull
  public final TextView loadCV;

  @NonNull
  public final TextView openCv;

  private FragmentBottomSheetResumeSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView anonimus, @NonNull TextView cloneCV, @NonNull TextView copyLinkCv,
      @NonNull TextView cvEdit, @NonNull TextView deleteCv, @NonNull TextView hideCv,
      @NonNull TextView loadCV, @NonNull TextView openCv) {
    this.rootView = rootView;
    this.anonimus = anonimus;
    this.cloneCV = cloneCV;
    this.copyLinkCv = copyLinkCv;
    this.cvEdit = cvEdit;
    this.deleteCv = deleteCv;
    this.hideCv = hideCv;
    this.loadCV = loadCV;
    this.openCv = openCv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached from any parent, so root layout attributes that depend on a parent are not
   * applied.
   */
  @NonNull
  public static FragmentBottomSheetResumeSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetResumeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_resume_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Rows are checked in the order anonimus, cloneCV, copyLinkCv, cvEdit, deleteCv, hideCv, loadCV,
   * openCv. If both cloneCV and hideCv are missing, the block breaks at cloneCV with id still
   * holding its value, so only cloneCV is reported.
   */
  @NonNull
  public static FragmentBottomSheetResumeSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.anonimus;
      TextView anonimus = ViewBindings.findChildViewById(rootView, id);
      if (anonimus == null) {
        break missingId;
      }

      id = R.id.cloneCV;
      TextView cloneCV = ViewBindings.findChildViewById(rootView, id);
      if (cloneCV == null) {
        break missingId;
      }

      id = R.id.copyLinkCv;
      TextView copyLinkCv = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkCv == null) {
        break missingId;
      }

      id = R.id.cvEdit;
      TextView cvEdit = ViewBindings.findChildViewById(rootView, id);
      if (cvEdit == null) {
        break missingId;
      }

      id = R.id.deleteCv;
      TextView deleteCv = ViewBindings.findChildViewById(rootView, id);
      if (deleteCv == null) {
        break missingId;
      }

      id = R.id.hideCv;
      TextView hideCv = ViewBindings.findChildViewById(rootView, id);
      if (hideCv == null) {
        break missingId;
      }

      id = R.id.loadCV;
      TextView loadCV = ViewBindings.findChildViewById(rootView, id);
      if (loadCV == null) {
        break missingId;
      }

      id = R.id.openCv;
      TextView openCv = ViewBindings.findChildViewById(rootView, id);
      if (openCv == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentBottomSheetResumeSettingsBinding((LinearLayout) rootView, anonimus,
          cloneCV, copyLinkCv, cvEdit, deleteCv, hideCv, loadCV, openCv);
    }
    // Reached only through break missingId, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing view, so code that wants to catch a
    // layout mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
