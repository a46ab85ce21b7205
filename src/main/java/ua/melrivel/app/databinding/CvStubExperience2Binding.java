/*
 * Wraps the cv_stub_experience_2 layout, rooted at a LinearLayoutCompat, in typed fields for its
 * buttons, toggle, list, title and error view. inflate builds the tree and always ends in bind.
 * bind checks six child IDs in a fixed order and takes expirienceLayout from the root itself. It
 * wraps stubErrorView in a nested CvBuilderErrorViewBinding. A missing child ends the process with
 * a NullPointerException naming its ID, so a returned binding always has every field set.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvStubExperience2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView addExperienceButton;

  /**
   * Looked up as an AppCompatToggleButton, so the view with this ID must be of that type or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatToggleButton dontHaveExpirience;

  /**
   * A plain LinearLayout child found by its own ID, distinct from the LinearLayoutCompat root.
   */
  @NonNull
  public final LinearLayout dontHaveExpirienceSwich;

  @NonNull
  public final RecyclerView experienceList;

  /**
   * The same object as the root view, obtained by casting rather than by lookup.
   */
  @NonNull
  public final LinearLayoutCompat expirienceLayout;

  /**
   * A nested binding over the stubErrorView child.
   */
  @NonNull
  public final CvBuilderErrorViewBinding stubErrorView;

  @NonNull
  public final TextView title;

  private CvStubExperience2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView addExperienceButton, @NonNull AppCompatToggleButton dontHaveExpirience,
      @NonNull LinearLayout dontHaveExpirienceSwich, @NonNull RecyclerView experienceList,
      @NonNull LinearLayoutCompat expirienceLayout, @NonNull CvBuilderErrorViewBinding stubErrorView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addExperienceButton = addExperienceButton;
    this.dontHaveExpirience = dontHaveExpirience;
    this.dontHaveExpirienceSwich = dontHaveExpirienceSwich;
    this.experienceList = experienceList;
    this.expirienceLayout = expirienceLayout;
    this.stubErrorView = stubErrorView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CvStubExperience2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvStubExperience2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attach false keeps the inflated root as the value passed to bind; parent is
    // touched only for layout parameters and, when attachToParent is true, for addView, which then
    // needs parent non-null.
    View root = inflater.inflate(R.layout.cv_stub_experience_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvStubExperience2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: addExperienceButton, dontHaveExpirience, dontHaveExpirienceSwich,
    // experienceList, stubErrorView, title; the first null stops the search with id still set to
    // that view's ID.
    missingId: {
      id = R.id.addExperienceButton;
      TextView addExperienceButton = ViewBindings.findChildViewById(rootView, id);
      if (addExperienceButton == null) {
        break missingId;
      }

      id = R.id.dontHaveExpirience;
      AppCompatToggleButton dontHaveExpirience = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveExpirience == null) {
        break missingId;
      }

      id = R.id.dontHaveExpirienceSwich;
      LinearLayout dontHaveExpirienceSwich = ViewBindings.findChildViewById(rootView, id);
      if (dontHaveExpirienceSwich == null) {
        break missingId;
      }

      id = R.id.experienceList;
      RecyclerView experienceList = ViewBindings.findChildViewById(rootView, id);
      if (experienceList == null) {
        break missingId;
      }

      // The root cast comes after four successful lookups, so a root that is not a
      // LinearLayoutCompat throws ClassCastException only if those four children exist.
      LinearLayoutCompat expirienceLayout = (LinearLayoutCompat) rootView;

      id = R.id.stubErrorView;
      View stubErrorView = ViewBindings.findChildViewById(rootView, id);
      if (stubErrorView == null) {
        break missingId;
      }
      // The nested binding is created before title is checked and is discarded if title turns out
      // to be absent.
      CvBuilderErrorViewBinding binding_stubErrorView = CvBuilderErrorViewBinding.bind(stubErrorView);

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and expirienceLayout receive the same object.
      return new CvStubExperience2Binding((LinearLayoutCompat) rootView, addExperienceButton,
          dontHaveExpirience, dontHaveExpirienceSwich, experienceList, expirienceLayout,
          binding_stubErrorView, title);
    }
    // getResourceName turns the stored ID into its package:type/entry form for the message; for
    // example, if only title is missing, the message ends with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
