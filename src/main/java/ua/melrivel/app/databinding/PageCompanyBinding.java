/*
 * Binds the company page layout to typed view references: inflate builds the view tree from
 * R.layout.page_company and hands it to bind, which finds 33 child views by id in a fixed order
 * under a FrameLayout root and passes them to a private constructor. Callers then reach the page
 * through the public final fields and getRoot. If any looked-up child is absent, bind stops at the
 * first missing id in that order and throws NullPointerException naming it. The layout and this
 * class must therefore stay in step whenever a view id is renamed or removed.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.form.LollipopFixedWebView;

/**
 * Immutable holder: every field is final and set once in the constructor, and the only way to get
 * an instance is through bind or the inflate overloads that call it.
 */
public final class PageCompanyBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same FrameLayout object as the public root field, since bind
   * passes the cast rootView for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout benefitContainer;

  @NonNull
  public final RecyclerView benefitsList;

  @NonNull
  public final TextView companyMoreInfo;

  @NonNull
  public final NestedScrollView companyScroll;

  @NonNull
  public final CardView createCvContainer;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout descriptionContainer;

  @NonNull
  public final TextView employeesCount;

  @NonNull
  public final LinearLayout employeesCountContainer;

  @NonNull
  public final LinearLayout getAlertsFromCompanyBottomContainer;

  @NonNull
  public final LinearLayout getAlertsFromCompanyContainer;

  @NonNull
  public final LinearLayout getAlertsFromCompanyTopContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RecyclerView listRecommend;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final FrameLayout profileYearsEmployeeContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout recommendContainer;

  /**
   * Not looked up by id: it is the root view itself cast to FrameLayout, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button showCompanyVacs;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView topBanner;

  @NonNull
  public final FrameLayout userHasSubscribedBottomContainer;

  @NonNull
  public final FrameLayout userHasSubscribedContainer;

  @NonNull
  public final FrameLayout userHasSubscribedTopContainer;

  @NonNull
  public final LinearLayout vacsContainer;

  @NonNull
  public final FrameLayout wasSubscribedBottomContainer;

  @NonNull
  public final FrameLayout wasSubscribedContainer;

  @NonNull
  public final FrameLayout wasSubscribedTopContainer;

  /**
   * Typed as the app's LollipopFixedWebView, so the element with id web_view_description must be
   * that class or a subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final LollipopFixedWebView webViewDescription;

  @NonNull
  public final TextView website;

  @NonNull
  public final LinearLayout yearsWorkContainer;

  @NonNull
  public final TextView yearsWorkCount;

  @NonNull
  public final TextView yearsWorkCountLabel;

  /**
   * Only bind calls this, after confirming every argument is non-null; it performs no checks of
   * its own.
   */
  private PageCompanyBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout benefitContainer, @NonNull RecyclerView benefitsList,
      @NonNull TextView companyMoreInfo, @NonNull NestedScrollView companyScroll,
      @NonNull CardView createCvContainer, @NonNull TextView description,
      @NonNull LinearLayout descriptionContainer, @NonNull TextView employeesCount,
      @NonNull LinearLayout employeesCountContainer,
      @NonNull LinearLayout getAlertsFromCompanyBottomContainer,
      @NonNull LinearLayout getAlertsFromCompanyContainer,
      @NonNull LinearLayout getAlertsFromCompanyTopContainer, @NonNull RecyclerView list,
      @NonNull RecyclerView listRecommend, @NonNull ImageView logo,
      @NonNull FrameLayout profileYearsEmployeeContainer, @NonNull ProgressBar progress,
      @NonNull LinearLayout recommendContainer, @NonNull FrameLayout root,
      @NonNull Button showCompanyVacs, @NonNull TextView title, @NonNull ImageView topBanner,
      @NonNull FrameLayout userHasSubscribedBottomContainer,
      @NonNull FrameLayout userHasSubscribedContainer,
      @NonNull FrameLayout userHasSubscribedTopContainer, @NonNull LinearLayout vacsContainer,
      @NonNull FrameLayout wasSubscribedBottomContainer,
      @NonNull FrameLayout wasSubscribedContainer,
      @NonNull FrameLayout wasSubscribedTopContainer,
      @NonNull LollipopFixedWebView webViewDescription, @NonNull TextView website,
      @NonNull LinearLayout yearsWorkContainer, @NonNull TextView yearsWorkCount,
      @NonNull TextView yearsWorkCountLabel) {
    this.rootView = rootView;
    this.benefitContainer = benefitContainer;
    this.benefitsList = benefitsList;
    this.companyMoreInfo = companyMoreInfo;
    this.companyScroll = companyScroll;
    this.createCvContainer = createCvContainer;
    this.description = description;
    this.descriptionContainer = descriptionContainer;
    this.employeesCount = employeesCount;
    this.employeesCountContainer = employeesCountContainer;
    this.getAlertsFromCompanyBottomContainer = getAlertsFromCompanyBottomContainer;
    this.getAlertsFromCompanyContainer = getAlertsFromCompanyContainer;
    this.getAlertsFromCompanyTopContainer = getAlertsFromCompanyTopContainer;
    this.list = list;
    this.listRecommend = listRecommend;
    this.logo = logo;
    this.profileYearsEmployeeContainer = profileYearsEmployeeContainer;
    this.progress = progress;
    this.recommendContainer = recommendContainer;
    this.root = root;
    this.showCompanyVacs = showCompanyVacs;
    this.title = title;
    this.topBanner = topBanner;
    this.userHasSubscribedBottomContainer = userHasSubscribedBottomContainer;
    this.userHasSubscribedContainer = userHasSubscribedContainer;
    this.userHasSubscribedTopContainer = userHasSubscribedTopContainer;
    this.vacsContainer = vacsContainer;
    this.wasSubscribedBottomContainer = wasSubscribedBottomContainer;
    this.wasSubscribedContainer = wasSubscribedContainer;
    this.wasSubscribedTopContainer = wasSubscribedTopContainer;
    this.webViewDescription = webViewDescription;
    this.website = website;
    this.yearsWorkContainer = yearsWorkContainer;
    this.yearsWorkCount = yearsWorkCount;
    this.yearsWorkCountLabel = yearsWorkCountLabel;
  }

  /**
   * Satisfies ViewBinding by returning the inflated layout's top view, which inflate may or may
   * not have attached to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not turned into
   * params for any container, and the caller must add getRoot to a view hierarchy itself.
   */
  @NonNull
  public static PageCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true, because
    // LayoutInflater.inflate with attach true returns the parent rather than the new layout, and
    // bind needs the layout's own FrameLayout root. Passing parent still lets the root's layout_
    // attributes become params for that parent type.
    View root = inflater.inflate(R.layout.page_company, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this line throws NullPointerException, so a
      // null parent only works when attachToParent is false.
      parent.addView(root);
    }
    // When attachToParent is true the view is already in the parent here, so if bind throws for a
    // missing id the partly built page stays attached.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, provided its root is a FrameLayout and it contains
   * each required id; the 33 searches run on every call, so callers keep the returned binding
   * rather than calling this again.
   */
  @NonNull
  public static PageCompanyBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its id.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's id,
    // while success returns from inside the block, so the code after the block runs only on
    // failure. Lookup order decides which id is reported when several are missing; for example,
    // with both logo and title absent, the checks stop at logo.
    missingId: {
      id = R.id.benefit_container;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and the result is cast to the declared type, so a view with the right id but another class
      // throws ClassCastException here instead of being reported missing.
      LinearLayout benefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (benefitContainer == null) {
        break missingId;
      }

      id = R.id.benefits_list;
      RecyclerView benefitsList = ViewBindings.findChildViewById(rootView, id);
      if (benefitsList == null) {
        break missingId;
      }

      id = R.id.company_more_info;
      TextView companyMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyMoreInfo == null) {
        break missingId;
      }

      id = R.id.company_scroll;
      NestedScrollView companyScroll = ViewBindings.findChildViewById(rootView, id);
      if (companyScroll == null) {
        break missingId;
      }

      id = R.id.create_cv_container;
      CardView createCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (createCvContainer == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_container;
      LinearLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.employees_count;
      TextView employeesCount = ViewBindings.findChildViewById(rootView, id);
      if (employeesCount == null) {
        break missingId;
      }

      id = R.id.employees_count_container;
      LinearLayout employeesCountContainer = ViewBindings.findChildViewById(rootView, id);
      if (employeesCountContainer == null) {
        break missingId;
      }

      id = R.id.getAlertsFromCompanyBottomContainer;
      LinearLayout getAlertsFromCompanyBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (getAlertsFromCompanyBottomContainer == null) {
        break missingId;
      }

      id = R.id.getAlertsFromCompanyContainer;
      LinearLayout getAlertsFromCompanyContainer = ViewBindings.findChildViewById(rootView, id);
      if (getAlertsFromCompanyContainer == null) {
        break missingId;
      }

      id = R.id.getAlertsFromCompanyTopContainer;
      LinearLayout getAlertsFromCompanyTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (getAlertsFromCompanyTopContainer == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_recommend;
      RecyclerView listRecommend = ViewBindings.findChildViewById(rootView, id);
      if (listRecommend == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.profile_years_employee_container;
      FrameLayout profileYearsEmployeeContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileYearsEmployeeContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.recommend_container;
      LinearLayout recommendContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendContainer == null) {
        break missingId;
      }

      // The cast comes after 18 lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once those ids are found; an earlier missing id is reported first.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.show_company_vacs;
      Button showCompanyVacs = ViewBindings.findChildViewById(rootView, id);
      if (showCompanyVacs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_banner;
      ImageView topBanner = ViewBindings.findChildViewById(rootView, id);
      if (topBanner == null) {
        break missingId;
      }

      id = R.id.userHasSubscribedBottomContainer;
      FrameLayout userHasSubscribedBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (userHasSubscribedBottomContainer == null) {
        break missingId;
      }

      id = R.id.userHasSubscribedContainer;
      FrameLayout userHasSubscribedContainer = ViewBindings.findChildViewById(rootView, id);
      if (userHasSubscribedContainer == null) {
        break missingId;
      }

      id = R.id.userHasSubscribedTopContainer;
      FrameLayout userHasSubscribedTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (userHasSubscribedTopContainer == null) {
        break missingId;
      }

      id = R.id.vacs_container;
      LinearLayout vacsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vacsContainer == null) {
        break missingId;
      }

      id = R.id.wasSubscribedBottomContainer;
      FrameLayout wasSubscribedBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (wasSubscribedBottomContainer == null) {
        break missingId;
      }

      id = R.id.wasSubscribedContainer;
      FrameLayout wasSubscribedContainer = ViewBindings.findChildViewById(rootView, id);
      if (wasSubscribedContainer == null) {
        break missingId;
      }

      id = R.id.wasSubscribedTopContainer;
      FrameLayout wasSubscribedTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (wasSubscribedTopContainer == null) {
        break missingId;
      }

      id = R.id.web_view_description;
      LollipopFixedWebView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.years_work_container;
      LinearLayout yearsWorkContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearsWorkContainer == null) {
        break missingId;
      }

      id = R.id.years_work_count;
      TextView yearsWorkCount = ViewBindings.findChildViewById(rootView, id);
      if (yearsWorkCount == null) {
        break missingId;
      }

      // This is the last lookup; exposing a new view means adding a field, a constructor parameter
      // and a step here, all in the same relative order.
      id = R.id.years_work_count_label;
      TextView yearsWorkCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (yearsWorkCountLabel == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as root, in the constructor's parameter order; a
      // parameter moved out of place still compiles when neighbouring types match, for example
      // list and listRecommend are both RecyclerView.
      return new PageCompanyBinding((FrameLayout) rootView, benefitContainer, benefitsList,
          companyMoreInfo, companyScroll, createCvContainer, description, descriptionContainer,
          employeesCount, employeesCountContainer, getAlertsFromCompanyBottomContainer,
          getAlertsFromCompanyContainer, getAlertsFromCompanyTopContainer, list, listRecommend, logo,
          profileYearsEmployeeContainer, progress, recommendContainer, root, showCompanyVacs, title,
          topBanner, userHasSubscribedBottomContainer, userHasSubscribedContainer,
          userHasSubscribedTopContainer, vacsContainer, wasSubscribedBottomContainer,
          wasSubscribedContainer, wasSubscribedTopContainer, webViewDescription, website,
          yearsWorkContainer, yearsWorkCount, yearsWorkCountLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing title yields a message
    // ending in id/title; it throws Resources.NotFoundException instead if the id has no name in
    // the current resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
