/*
 * Binds the views of the cv_main_fragment_2 layout to typed, final fields, so callers reach each
 * view without looking it up again. A caller either inflates the layout through one of the inflate
 * overloads, which pass the new root to bind, or hands an already-inflated root straight to bind.
 * bind finds every required view by id under the root and wraps the sub-layout views (the cvStub
 * entries and the toolbar) in their own binding classes. It builds an instance only once every
 * lookup has succeeded; otherwise it throws a NullPointerException naming the first id it could
 * not find. The root must be a RelativeLayout, because bind casts it to one.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;

public final class CvMainFragment2Binding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the View return type of
   * ViewBinding.getRoot to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout banContainer;

  @NonNull
  public final CardView bottomContainer;

  /**
   * This field and the other cvStub fields, like toolbar further down, hold nested binding objects
   * rather than views, so their inner views are reached as fields of those objects.
   */
  @NonNull
  public final CvStubAdittionalInfo2Binding cvStubAdittionalInfo;

  @NonNull
  public final CvStubContacts2Binding cvStubContacts;

  @NonNull
  public final CvStubCoursesAndCetificates2Binding cvStubCoursesAndCetificates;

  @NonNull
  public final CvStubDiaCertBinding cvStubDiaCert;

  @NonNull
  public final CvStubEducation2Binding cvStubEducation;

  @NonNull
  public final CvStubExperience2Binding cvStubExperience;

  @NonNull
  public final CvStubLanguages2Binding cvStubLanguages;

  @NonNull
  public final CvStubPosition2Binding cvStubPosition;

  @NonNull
  public final CvStubSkillKeys2Binding cvStubSkillKeys;

  @NonNull
  public final CvStubUserInfo2Binding cvStubUserInfo;

  @NonNull
  public final CvStubVisibleSettingsBinding cvStubVisibleSettings;

  @NonNull
  public final TextView fileNameTextView;

  @NonNull
  public final ImageView loadNewButton;

  @NonNull
  public final LinearLayout loadedFileContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView publishCVBottomButton;

  @NonNull
  public final TextView publishCVButton;

  @NonNull
  public final TextView publishStatus;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView settingsButton;

  @NonNull
  public final LinearLayoutCompat settingsContainer;

  @NonNull
  public final TextView showReasonButton;

  /**
   * Built from the view with id toolbar, which bind wraps in SuggestToolbarLayoutBinding instead
   * of storing the view itself.
   */
  @NonNull
  public final SuggestToolbarLayoutBinding toolbar;

  /**
   * Private, so the only way to get an instance is bind, which passes in views it has already
   * checked for null; the constructor just stores each one.
   */
  private CvMainFragment2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout banContainer, @NonNull CardView bottomContainer,
      @NonNull CvStubAdittionalInfo2Binding cvStubAdittionalInfo,
      @NonNull CvStubContacts2Binding cvStubContacts,
      @NonNull CvStubCoursesAndCetificates2Binding cvStubCoursesAndCetificates,
      @NonNull CvStubDiaCertBinding cvStubDiaCert,
      @NonNull CvStubEducation2Binding cvStubEducation,
      @NonNull CvStubExperience2Binding cvStubExperience,
      @NonNull CvStubLanguages2Binding cvStubLanguages,
      @NonNull CvStubPosition2Binding cvStubPosition,
      @NonNull CvStubSkillKeys2Binding cvStubSkillKeys,
      @NonNull CvStubUserInfo2Binding cvStubUserInfo,
      @NonNull CvStubVisibleSettingsBinding cvStubVisibleSettings,
      @NonNull TextView fileNameTextView, @NonNull ImageView loadNewButton,
      @NonNull LinearLayout loadedFileContainer, @NonNull ProgressBar progress,
      @NonNull TextView publishCVBottomButton, @NonNull TextView publishCVButton,
      @NonNull TextView publishStatus, @NonNull NestedScrollView scrollView,
      @NonNull ImageView settingsButton, @NonNull LinearLayoutCompat settingsContainer,
      @NonNull TextView showReasonButton, @NonNull SuggestToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.banContainer = banContainer;
    this.bottomContainer = bottomContainer;
    this.cvStubAdittionalInfo = cvStubAdittionalInfo;
    this.cvStubContacts = cvStubContacts;
    this.cvStubCoursesAndCetificates = cvStubCoursesAndCetificates;
    this.cvStubDiaCert = cvStubDiaCert;
    this.cvStubEducation = cvStubEducation;
    this.cvStubExperience = cvStubExperience;
    this.cvStubLanguages = cvStubLanguages;
    this.cvStubPosition = cvStubPosition;
    this.cvStubSkillKeys = cvStubSkillKeys;
    this.cvStubUserInfo = cvStubUserInfo;
    this.cvStubVisibleSettings = cvStubVisibleSettings;
    this.fileNameTextView = fileNameTextView;
    this.loadNewButton = loadNewButton;
    this.loadedFileContainer = loadedFileContainer;
    this.progress = progress;
    this.publishCVBottomButton = publishCVBottomButton;
    this.publishCVButton = publishCVButton;
    this.publishStatus = publishStatus;
    this.scrollView = scrollView;
    this.settingsButton = settingsButton;
    this.settingsContainer = settingsContainer;
    this.showReasonButton = showReasonButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvMainFragment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container to build layout params for the
    // root, and the root is attached nowhere, so the caller must add it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CvMainFragment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Passing parent still
    // lets the inflater build layout params for the root. Adding the view by hand below means the
    // layout's own root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.cv_main_fragment_2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws and no binding is returned, even though the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root inflated from this layout, whether it came from inflate or from the caller's
   * own inflater. The lookup order below decides which id is reported when several views are
   * missing: with both banContainer and toolbar absent, only banContainer is named.
   */
  @NonNull
  public static CvMainFragment2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends the block
    // and its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.banContainer;
      // findChildViewById is generic, so the assignment to LinearLayout casts the result. A view
      // of another class under this id fails with a ClassCastException here rather than the
      // missing-view exception.
      LinearLayout banContainer = ViewBindings.findChildViewById(rootView, id);
      if (banContainer == null) {
        break missingId;
      }

      id = R.id.bottomContainer;
      CardView bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      // For sub-layouts the view is first found as a plain View and null-checked. Only after that
      // is it given to the nested class's bind, so that bind never receives null.
      id = R.id.cv_stub_adittional_info;
      View cvStubAdittionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvStubAdittionalInfo == null) {
        break missingId;
      }
      CvStubAdittionalInfo2Binding binding_cvStubAdittionalInfo = CvStubAdittionalInfo2Binding.bind(cvStubAdittionalInfo);

      id = R.id.cv_stub_contacts;
      View cvStubContacts = ViewBindings.findChildViewById(rootView, id);
      if (cvStubContacts == null) {
        break missingId;
      }
      CvStubContacts2Binding binding_cvStubContacts = CvStubContacts2Binding.bind(cvStubContacts);

      id = R.id.cv_stub_courses_and_cetificates;
      View cvStubCoursesAndCetificates = ViewBindings.findChildViewById(rootView, id);
      if (cvStubCoursesAndCetificates == null) {
        break missingId;
      }
      CvStubCoursesAndCetificates2Binding binding_cvStubCoursesAndCetificates = CvStubCoursesAndCetificates2Binding.bind(cvStubCoursesAndCetificates);

      id = R.id.cv_stub_dia_cert;
      View cvStubDiaCert = ViewBindings.findChildViewById(rootView, id);
      if (cvStubDiaCert == null) {
        break missingId;
      }
      CvStubDiaCertBinding binding_cvStubDiaCert = CvStubDiaCertBinding.bind(cvStubDiaCert);

      id = R.id.cv_stub_education;
      View cvStubEducation = ViewBindings.findChildViewById(rootView, id);
      if (cvStubEducation == null) {
        break missingId;
      }
      CvStubEducation2Binding binding_cvStubEducation = CvStubEducation2Binding.bind(cvStubEducation);

      id = R.id.cv_stub_experience;
      View cvStubExperience = ViewBindings.findChildViewById(rootView, id);
      if (cvStubExperience == null) {
        break missingId;
      }
      CvStubExperience2Binding binding_cvStubExperience = CvStubExperience2Binding.bind(cvStubExperience);

      id = R.id.cv_stub_languages;
      View cvStubLanguages = ViewBindings.findChildViewById(rootView, id);
      if (cvStubLanguages == null) {
        break missingId;
      }
      CvStubLanguages2Binding binding_cvStubLanguages = CvStubLanguages2Binding.bind(cvStubLanguages);

      id = R.id.cv_stub_position;
      View cvStubPosition = ViewBindings.findChildViewById(rootView, id);
      if (cvStubPosition == null) {
        break missingId;
      }
      CvStubPosition2Binding binding_cvStubPosition = CvStubPosition2Binding.bind(cvStubPosition);

      id = R.id.cv_stub_skill_keys;
      View cvStubSkillKeys = ViewBindings.findChildViewById(rootView, id);
      if (cvStubSkillKeys == null) {
        break missingId;
      }
      CvStubSkillKeys2Binding binding_cvStubSkillKeys = CvStubSkillKeys2Binding.bind(cvStubSkillKeys);

      id = R.id.cv_stub_user_info;
      View cvStubUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (cvStubUserInfo == null) {
        break missingId;
      }
      CvStubUserInfo2Binding binding_cvStubUserInfo = CvStubUserInfo2Binding.bind(cvStubUserInfo);

      id = R.id.cv_stub_visible_settings;
      View cvStubVisibleSettings = ViewBindings.findChildViewById(rootView, id);
      if (cvStubVisibleSettings == null) {
        break missingId;
      }
      CvStubVisibleSettingsBinding binding_cvStubVisibleSettings = CvStubVisibleSettingsBinding.bind(cvStubVisibleSettings);

      // From here on, lookups return plain widgets again, stored exactly as found.
      id = R.id.fileNameTextView;
      TextView fileNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTextView == null) {
        break missingId;
      }

      id = R.id.loadNewButton;
      ImageView loadNewButton = ViewBindings.findChildViewById(rootView, id);
      if (loadNewButton == null) {
        break missingId;
      }

      id = R.id.loadedFileContainer;
      LinearLayout loadedFileContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadedFileContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.publishCVBottomButton;
      TextView publishCVBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (publishCVBottomButton == null) {
        break missingId;
      }

      id = R.id.publishCVButton;
      TextView publishCVButton = ViewBindings.findChildViewById(rootView, id);
      if (publishCVButton == null) {
        break missingId;
      }

      id = R.id.publishStatus;
      TextView publishStatus = ViewBindings.findChildViewById(rootView, id);
      if (publishStatus == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.settingsButton;
      ImageView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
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

      // Like the cvStub entries, the toolbar view is checked for null and then wrapped, so callers
      // use SuggestToolbarLayoutBinding's fields rather than the view.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SuggestToolbarLayoutBinding binding_toolbar = SuggestToolbarLayoutBinding.bind(toolbar);

      // Reached only when every lookup above succeeded. The cast throws a ClassCastException if
      // rootView is not a RelativeLayout, a case none of the null checks covers.
      return new CvMainFragment2Binding((RelativeLayout) rootView, banContainer, bottomContainer,
          binding_cvStubAdittionalInfo, binding_cvStubContacts, binding_cvStubCoursesAndCetificates,
          binding_cvStubDiaCert, binding_cvStubEducation, binding_cvStubExperience,
          binding_cvStubLanguages, binding_cvStubPosition, binding_cvStubSkillKeys,
          binding_cvStubUserInfo, binding_cvStubVisibleSettings, fileNameTextView, loadNewButton,
          loadedFileContainer, progress, publishCVBottomButton, publishCVButton, publishStatus,
          scrollView, settingsButton, settingsContainer, showReasonButton, binding_toolbar);
    }
    // getResourceName gives the full "package:type/entry" name, so a missing progress view is
    // reported as "ua.melrivel.app:id/progress".
    String missingId = rootView.getResources().getResourceName(id);
    // After a break, id still holds the id that was tried last, which is the missing one. Throwing
    // here means no binding ever exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
