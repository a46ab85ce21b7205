/*
 * Gives typed, final access to the views of the cv_main_fragment layout, including nine
 * sub-layouts that are each exposed through their own binding class. The inflate overloads inflate
 * the layout, optionally add it to a parent, and then call bind. bind can also be given a root the
 * caller inflated itself. bind resolves each id in a fixed order and returns an instance only if
 * every view exists; the first missing id ends the lookups in a NullPointerException. The root is
 * cast to RelativeLayout, so it must be one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvMainFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it typed as RelativeLayout instead of the View that
   * ViewBinding declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banContainer;

  @NonNull
  public final CardView bottomContainer;

  /**
   * This and the following cvStub fields are nested binding objects, each created from the view
   * found under its cv_stub id, so inner views are reached one level deeper.
   */
  @NonNull
  public final CvStubAdittionalInfoBinding cvStubAdittionalInfo;

  @NonNull
  public final CvStubContactsBinding cvStubContacts;

  @NonNull
  public final CvStubCoursesAndCetificatesBinding cvStubCoursesAndCetificates;

  @NonNull
  public final CvStubEducationBinding cvStubEducation;

  @NonNull
  public final CvStubExperienceBinding cvStubExperience;

  @NonNull
  public final CvStubLanguagesBinding cvStubLanguages;

  @NonNull
  public final CvStubPositionBinding cvStubPosition;

  @NonNull
  public final CvStubSkillKeysBinding cvStubSkillKeys;

  @NonNull
  public final CvStubUserInfoBinding cvStubUserInfo;

  @NonNull
  public final TextView editSeenButton;

  @NonNull
  public final LinearLayoutCompat errorPublishedContainer;

  @NonNull
  public final TextView errorPublishedText;

  /**
   * Typed as AppCompatToggleButton, so callers can read and set its checked state directly,
   * without a cast.
   */
  @NonNull
  public final AppCompatToggleButton isPublishedResume;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView publishCVButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayoutCompat settingsContainer;

  @NonNull
  public final TextView showReasonButton;

  /**
   * Only bind calls this constructor, after checking each argument for null, so every public field
   * holds a non-null value.
   */
  private CvMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout banContainer, @NonNull CardView bottomContainer,
      @NonNull CvStubAdittionalInfoBinding cvStubAdittionalInfo,
      @NonNull CvStubContactsBinding cvStubContacts,
      @NonNull CvStubCoursesAndCetificatesBinding cvStubCoursesAndCetificates,
      @NonNull CvStubEducationBinding cvStubEducation,
      @NonNull CvStubExperienceBinding cvStubExperience,
      @NonNull CvStubLanguagesBinding cvStubLanguages,
      @NonNull CvStubPositionBinding cvStubPosition,
      @NonNull CvStubSkillKeysBinding cvStubSkillKeys,
      @NonNull CvStubUserInfoBinding cvStubUserInfo, @NonNull TextView editSeenButton,
      @NonNull LinearLayoutCompat errorPublishedContainer, @NonNull TextView errorPublishedText,
      @NonNull AppCompatToggleButton isPublishedResume, @NonNull ProgressBar progress,
      @NonNull TextView publishCVButton, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayoutCompat settingsContainer, @NonNull TextView showReasonButton) {
    this.rootView = rootView;
    this.banContainer = banContainer;
    this.bottomContainer = bottomContainer;
    this.cvStubAdittionalInfo = cvStubAdittionalInfo;
    this.cvStubContacts = cvStubContacts;
    this.cvStubCoursesAndCetificates = cvStubCoursesAndCetificates;
    this.cvStubEducation = cvStubEducation;
    this.cvStubExperience = cvStubExperience;
    this.cvStubLanguages = cvStubLanguages;
    this.cvStubPosition = cvStubPosition;
    this.cvStubSkillKeys = cvStubSkillKeys;
    this.cvStubUserInfo = cvStubUserInfo;
    this.editSeenButton = editSeenButton;
    this.errorPublishedContainer = errorPublishedContainer;
    this.errorPublishedText = errorPublishedText;
    this.isPublishedResume = isPublishedResume;
    this.progress = progress;
    this.publishCVButton = publishCVButton;
    this.scrollView = scrollView;
    this.settingsContainer = settingsContainer;
    this.showReasonButton = showReasonButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for the root,
    // and it still returns the layout's own root rather than parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.cv_main_fragment, parent, false);
    // A true attachToParent requires a non-null parent; addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs, so a missing view throws after the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Works on any root inflated from cv_main_fragment, not only one from inflate. Views are checked
   * in the written order, so that order decides which id is named when more than one is missing.
   */
  @NonNull
  public static CvMainFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.banContainer;
      LinearLayout banContainer = ViewBindings.findChildViewById(rootView, id);
      if (banContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // Each sub-layout view is null-checked as a plain View before the nested class's bind
      // receives it, so the nested bind is never called with null.
      id = R.id.cv_stub_adittional_info;
      View cvStubAdittionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvStubAdittionalInfo == null) {
        break missingId;
      }
      CvStubAdittionalInfoBinding binding_cvStubAdittionalInfo = CvStubAdittionalInfoBinding.bind(cvStubAdittionalInfo);

      id = R.id.cv_stub_contacts;
      View cvStubContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvStubContacts == null) {
        break missingId;
      }
      CvStubContactsBinding binding_cvStubContacts = CvStubContactsBinding.bind(cvStubContacts);

      id = R.id.cv_stub_courses_and_cetificates;
      View cvStubCoursesAndCetificates = ViewBindings.findChildViewById(rootView, id);
      if (cvStubCoursesAndCetificates == null) {
        break missingId;
      }
      CvStubCoursesAndCetificatesBinding binding_cvStubCoursesAndCetificates = CvStubCoursesAndCetificatesBinding.bind(cvStubCoursesAndCetificates);

      id = R.id.cv_stub_education;
      View cvStubEducation = ViewBindings.findChildViewById(rootView, id);
      if (cvStubEducation == null) {
        break missingId;
      }
      CvStubEducationBinding binding_cvStubEducation = CvStubEducationBinding.bind(cvStubEducation);

      id = R.id.cv_stub_experience;
      View cvStubExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvStubExperience == null) {
        break missingId;
      }
      CvStubExperienceBinding binding_cvStubExperience = CvStubExperienceBinding.bind(cvStubExperience);

      id = R.id.cv_stub_languages;
      View cvStubLanguages = ViewBindings.findChildViewById(rootView, id);
      if (cvStubLanguages == null) {
        break missingId;
      }
      CvStubLanguagesBinding binding_cvStubLanguages = CvStubLanguagesBinding.bind(cvStubLanguages);

      id = R.id.cv_stub_position;
      View cvStubPosition = ViewBindings.findChildViewById(rootView, id);
      if (cvStubPosition == null) {
        break missingId;
      }
      CvStubPositionBinding binding_cvStubPosition = CvStubPositionBinding.bind(cvStubPosition);

      id = R.id.cv_stub_skill_keys;
      View cvStubSkillKeys = ViewBindings.findChildViewById(rootView, id);
      if (cvStubSkillKeys == null) {
        break missingId;
      }
      CvStubSkillKeysBinding binding_cvStubSkillKeys = CvStubSkillKeysBinding.bind(cvStubSkillKeys);

      id = R.id.cv_stub_user_info;
      View cvStubUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvStubUserInfo == null) {
        break missingId;
      }
      CvStubUserInfoBinding binding_cvStubUserInfo = CvStubUserInfoBinding.bind(cvStubUserInfo);

      id = R.id.editSeenButton;
      TextView editSeenButton = ViewBindings.findChildViewById(rootView, id);
      if (editSeenButton == null) {
        break missingId;
      }

      id = R.id.errorPublishedContainer;
      LinearLayoutCompat errorPublishedContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorPublishedContainer == null) {
        break missingId;
      }

      id = R.id.errorPublishedText;
      TextView errorPublishedText = ViewBindings.findChildViewById(rootView, id);
      if (errorPublishedText == null) {
        break missingId;
      }

      id = R.id.isPublishedResume;
      // The generic lookup casts at this assignment, so a view of a different class under this id
      // fails here with a ClassCastException, not a missing-view error.
      AppCompatToggleButton isPublishedResume = ViewBindings.findChildViewById(rootView, id);
      if (isPublishedResume == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.publishCVButton;
      TextView publishCVButton = ViewBindings.findChildViewById(rootView, id);
      if (publishCVButton == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      LinearLayoutCompat settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.showReasonButton;
      TextView showReasonButton = ViewBindings.findChildViewById(rootView, id);
      if (showReasonButton == null) {
        break missingId;
      }

      // Runs only if all twenty-one lookups succeeded. A root that is not a RelativeLayout fails
      // at this cast with a ClassCastException.
      return new CvMainFragmentBinding((RelativeLayout) rootView, banContainer, bottomContainer,
          binding_cvStubAdittionalInfo, binding_cvStubContacts, binding_cvStubCoursesAndCetificates,
          binding_cvStubEducation, binding_cvStubExperience, binding_cvStubLanguages,
          binding_cvStubPosition, binding_cvStubSkillKeys, binding_cvStubUserInfo, editSeenButton,
          errorPublishedContainer, errorPublishedText, isPublishedResume, progress,
          publishCVButton, scrollView, settingsContainer, showReasonButton);
    }
    // The resource name has the form "package:type/entry", so a missing scroll view is reported as
    // "ua.melrivel.app:id/scrollView".
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last id tried when the block was left, which is the view that was not
    // found; throwing keeps null out of every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
