/*
 * Binds the vacancy_company_stub layout: a LinearLayoutCompat root with nineteen required child
 * views. They include text views, three honor images, a logo image, a benefits RecyclerView, a
 * ViewPager and a CircleIndicator. inflate creates the tree and calls bind, which resolves each
 * child by id in the order the fields are declared and stops at the first one that is absent. The
 * root is exposed twice, through getRoot and the companyStub field. The class only stores
 * references; it sets no text, adapters or listeners.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import me.relex.circleindicator.CircleIndicator;

import ua.melrivel.app.R;

/**
 * Nothing here is copied or recreated. Every public field is a reference into the single tree
 * given to bind.
 */
public final class VacancyCompanyStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Bound only as a RecyclerView. No adapter or layout manager is set in this class, so it shows
   * nothing until they are supplied elsewhere.
   */
  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final TextView companyCiteTextView;

  @NonNull
  public final TextView companyDescriptionTextView;

  /**
   * Bound as its own field next to companyEarsAgeLabelTextView and companyEarsAgeTextView. All
   * three are required, separate lookups.
   */
  @NonNull
  public final LinearLayoutCompat companyEarsAgeContainer;

  @NonNull
  public final TextView companyEarsAgeLabelTextView;

  @NonNull
  public final TextView companyEarsAgeTextView;

  @NonNull
  public final TextView companyEmploerRangeTextView;

  @NonNull
  public final TextView companyRubricsTextView;

  @NonNull
  public final TextView companyStatusTextView;

  /**
   * Not found by id: it is the root view itself, the same instance getRoot returns.
   */
  @NonNull
  public final LinearLayoutCompat companyStub;

  @NonNull
  public final TextView companyStubNameTextView;

  /**
   * honorImage, honorImage2 and honorImage3 are three independent required lookups. The layout has
   * to contain all three ids for bind to succeed.
   */
  @NonNull
  public final ImageView honorImage;

  @NonNull
  public final ImageView honorImage2;

  @NonNull
  public final ImageView honorImage3;

  /**
   * A CircleIndicator from the me.relex library. This class does not link it to
   * profileImagesViewPager.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout moreInfoContainer;

  @NonNull
  public final TextView openCloseButton;

  @NonNull
  public final FrameLayout profileImagesContainer;

  /**
   * No adapter is attached here, so the pager has no pages until one is set.
   */
  @NonNull
  public final ViewPager profileImagesViewPager;

  @NonNull
  public final ImageView stubCompanyLogoImageView;

  private VacancyCompanyStubBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView benefitsList, @NonNull TextView companyCiteTextView,
      @NonNull TextView companyDescriptionTextView,
      @NonNull LinearLayoutCompat companyEarsAgeContainer,
      @NonNull TextView companyEarsAgeLabelTextView, @NonNull TextView companyEarsAgeTextView,
      @NonNull TextView companyEmploerRangeTextView, @NonNull TextView companyRubricsTextView,
      @NonNull TextView companyStatusTextView, @NonNull LinearLayoutCompat companyStub,
      @NonNull TextView companyStubNameTextView, @NonNull ImageView honorImage,
      @NonNull ImageView honorImage2, @NonNull ImageView honorImage3,
      @NonNull CircleIndicator indicator, @NonNull LinearLayout moreInfoContainer,
      @NonNull TextView openCloseButton, @NonNull FrameLayout profileImagesContainer,
      @NonNull ViewPager profileImagesViewPager, @NonNull ImageView stubCompanyLogoImageView) {
    this.rootView = rootView;
    this.benefitsList = benefitsList;
    this.companyCiteTextView = companyCiteTextView;
    this.companyDescriptionTextView = companyDescriptionTextView;
    this.companyEarsAgeContainer = companyEarsAgeContainer;
    this.companyEarsAgeLabelTextView = companyEarsAgeLabelTextView;
    this.companyEarsAgeTextView = companyEarsAgeTextView;
    this.companyEmploerRangeTextView = companyEmploerRangeTextView;
    this.companyRubricsTextView = companyRubricsTextView;
    this.companyStatusTextView = companyStatusTextView;
    this.companyStub = companyStub;
    this.companyStubNameTextView = companyStubNameTextView;
    this.honorImage = honorImage;
    this.honorImage2 = honorImage2;
    this.honorImage3 = honorImage3;
    this.indicator = indicator;
    this.moreInfoContainer = moreInfoContainer;
    this.openCloseButton = openCloseButton;
    this.profileImagesContainer = profileImagesContainer;
    this.profileImagesViewPager = profileImagesViewPager;
    this.stubCompanyLogoImageView = stubCompanyLogoImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VacancyCompanyStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VacancyCompanyStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, and the parent only lends layout parameters. With
    // attachToParent true, addView is called on parent, so parent must be non-null.
    View root = inflater.inflate(R.layout.vacancy_company_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups inside the labeled block in declaration order. A null at any step breaks out
   * at once, so only the first absent id is reported even if several are absent.
   */
  @NonNull
  public static VacancyCompanyStubBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.benefitsList;
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // with this id but of another class throws ClassCastException, not the missing-view
      // NullPointerException.
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.companyCiteTextView;
      TextView companyCiteTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyCiteTextView == null) {
        break missingId;
      }

      id = R.id.companyDescriptionTextView;
      TextView companyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.companyEarsAgeContainer;
      LinearLayoutCompat companyEarsAgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (companyEarsAgeContainer == null) {
        break missingId;
      }

      id = R.id.companyEarsAgeLabelTextView;
      TextView companyEarsAgeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyEarsAgeLabelTextView == null) {
        break missingId;
      }

      id = R.id.companyEarsAgeTextView;
      TextView companyEarsAgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyEarsAgeTextView == null) {
        break missingId;
      }

      id = R.id.companyEmploerRangeTextView;
      TextView companyEmploerRangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyEmploerRangeTextView == null) {
        break missingId;
      }

      id = R.id.companyRubricsTextView;
      TextView companyRubricsTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyRubricsTextView == null) {
        break missingId;
      }

      id = R.id.companyStatusTextView;
      TextView companyStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyStatusTextView == null) {
        break missingId;
      }

      // This step sets no id and cannot break out, because it is a cast of the root rather than a
      // lookup. id is reassigned on the next line before any further break can happen. A root that
      // is not a LinearLayoutCompat throws ClassCastException here.
      LinearLayoutCompat companyStub = (LinearLayoutCompat) rootView;

      id = R.id.companyStubNameTextView;
      TextView companyStubNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyStubNameTextView == null) {
        break missingId;
      }

      id = R.id.honorImage;
      ImageView honorImage = ViewBindings.findChildViewById(rootView, id);
      if (honorImage == null) {
        break missingId;
      }

      // Example of the failure path: if every view up to honorImage resolves but honorImage2 does
      // not, id equals R.id.honorImage2 at the break. The remaining lookups are skipped, and the
      // message carries that id's resource name.
      id = R.id.honorImage2;
      ImageView honorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (honorImage2 == null) {
        break missingId;
      }

      id = R.id.honorImage3;
      ImageView honorImage3 = ViewBindings.findChildViewById(rootView, id);
      if (honorImage3 == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.moreInfoContainer;
      LinearLayout moreInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoContainer == null) {
        break missingId;
      }

      id = R.id.openCloseButton;
      TextView openCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (openCloseButton == null) {
        break missingId;
      }

      id = R.id.profileImagesContainer;
      FrameLayout profileImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileImagesContainer == null) {
        break missingId;
      }

      id = R.id.profileImagesViewPager;
      ViewPager profileImagesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileImagesViewPager == null) {
        break missingId;
      }

      id = R.id.stubCompanyLogoImageView;
      ImageView stubCompanyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (stubCompanyLogoImageView == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same instance already held in
      // companyStub.
      return new VacancyCompanyStubBinding((LinearLayoutCompat) rootView, benefitsList,
          companyCiteTextView, companyDescriptionTextView, companyEarsAgeContainer,
          companyEarsAgeLabelTextView, companyEarsAgeTextView, companyEmploerRangeTextView,
          companyRubricsTextView, companyStatusTextView, companyStub, companyStubNameTextView,
          honorImage, honorImage2, honorImage3, indicator, moreInfoContainer, openCloseButton,
          profileImagesContainer, profileImagesViewPager, stubCompanyLogoImageView);
    }
    // getResourceName gives the package:type/entry form of the id, so the message names the view
    // instead of printing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
