/*
 * Holds direct references to the views of the vacancy details layout, so callers can reach each
 * view without looking it up by id again. Instances come only from bind. Callers either call bind
 * on an existing view tree, or call one of the inflate overloads, which inflate the layout and
 * then pass its root to bind. bind resolves every id in a fixed order, stops at the first id it
 * cannot find and throws with that id's resource name. A binding that gets built therefore never
 * holds a null view. getRoot returns the layout's root as a LinearLayoutCompat.
 */
package ua.melrivel.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import me.relex.circleindicator.CircleIndicator2;

import ua.melrivel.app.R;
import ua.melrivel.app.ui.extend.CircleImageView;
import ua.melrivel.app.ui.extend.HtmlTextView;

/**
 * Implements ViewBinding so that code working with any binding can take its root through getRoot.
 * Every public field is final and is set once in the private constructor.
 */
public final class VacancyDetailsItemViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it receives to
   * LinearLayoutCompat, so the layout root must be of that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat addressContainer;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView addressTimeFromHomeTextView;

  @NonNull
  public final LinearLayout applyOneClickButton;

  @NonNull
  public final LinearLayoutCompat applyResumeDropDown;

  @NonNull
  public final ImageView bannerImageView;

  @NonNull
  public final Button buttonNoCv;

  @NonNull
  public final ImageView companyLogoImageView;

  @NonNull
  public final TextView companyNameTextView;

  @NonNull
  public final TextView contact;

  @NonNull
  public final LinearLayout contactAndChatContainer;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final CircleImageView contactPhoto;

  @NonNull
  public final TextView createdAtTextView;

  @NonNull
  public final TextView dropDownResumeName;

  @NonNull
  public final TextView endVacancyDescriptionTextView;

  @NonNull
  public final LinearLayout endVacancyLayout;

  @NonNull
  public final FrameLayout endVacancyTransparentLayout;

  @NonNull
  public final ImageView footerImage;

  @NonNull
  public final RecyclerView imagesVacList;

  @NonNull
  public final FrameLayout imagesVacListContainer;

  /**
   * A nested binding rather than a view. Its root is the view that bind found under R.id.include,
   * and the views of the included layout are reached through it.
   */
  @NonNull
  public final VacancyCompanyStubBinding include;

  /**
   * Like include, this is a nested binding built by bind from the view under R.id.includeCourse.
   */
  @NonNull
  public final VacancyCoursesStubBinding includeCourse;

  @NonNull
  public final CircleIndicator2 indicatorImages;

  @NonNull
  public final TextView isAppliedDate;

  @NonNull
  public final FrameLayout isAppliedStatusContainer;

  @NonNull
  public final ImageView mapButton;

  @NonNull
  public final TextView openCompanySiteHint;

  @NonNull
  public final HtmlTextView phone;

  @NonNull
  public final TextView salaryComment;

  @NonNull
  public final TextView salaryTextView;

  @NonNull
  public final Button scrollToSimilar;

  @NonNull
  public final Button sendCVAgainButton;

  @NonNull
  public final Button sendCv;

  @NonNull
  public final LinearLayout sendCvContainer;

  @NonNull
  public final LinearLayout sendMessage;

  @NonNull
  public final TextView showContactButton;

  @NonNull
  public final LinearLayoutCompat statusContainer;

  @NonNull
  public final RecyclerView tagsRecyclerView;

  @NonNull
  public final HtmlTextView vacContactText;

  @NonNull
  public final LinearLayout vacancyHotStatus;

  @NonNull
  public final LinearLayout vacancyStatusRemote;

  @NonNull
  public final TextView vacancyTitleTextView;

  /**
   * Fully qualified because this HtmlTextView comes from a library and would clash with the
   * imported ua.melrivel.app.ui.extend.HtmlTextView, which phone and vacContactText use.
   */
  @NonNull
  public final org.sufficientlysecure.htmltextview.HtmlTextView webViewDescription;

  /**
   * Private, so bind is the only way to create an instance, and every argument reaching this
   * constructor has already passed bind's null check. Many parameters share a type, such as
   * TextView or LinearLayout, so a swap between this list and bind's argument list would still
   * compile. The two orders must be kept in step.
   */
  private VacancyDetailsItemViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat addressContainer, @NonNull TextView addressTextView,
      @NonNull TextView addressTimeFromHomeTextView, @NonNull LinearLayout applyOneClickButton,
      @NonNull LinearLayoutCompat applyResumeDropDown, @NonNull ImageView bannerImageView,
      @NonNull Button buttonNoCv, @NonNull ImageView companyLogoImageView,
      @NonNull TextView companyNameTextView, @NonNull TextView contact,
      @NonNull LinearLayout contactAndChatContainer, @NonNull LinearLayout contactContainer,
      @NonNull CircleImageView contactPhoto, @NonNull TextView createdAtTextView,
      @NonNull TextView dropDownResumeName, @NonNull TextView endVacancyDescriptionTextView,
      @NonNull LinearLayout endVacancyLayout, @NonNull FrameLayout endVacancyTransparentLayout,
      @NonNull ImageView footerImage, @NonNull RecyclerView imagesVacList,
      @NonNull FrameLayout imagesVacListContainer, @NonNull VacancyCompanyStubBinding include,
      @NonNull VacancyCoursesStubBinding includeCourse, @NonNull CircleIndicator2 indicatorImages,
      @NonNull TextView isAppliedDate, @NonNull FrameLayout isAppliedStatusContainer,
      @NonNull ImageView mapButton, @NonNull TextView openCompanySiteHint,
      @NonNull HtmlTextView phone, @NonNull TextView salaryComment,
      @NonNull TextView salaryTextView, @NonNull Button scrollToSimilar,
      @NonNull Button sendCVAgainButton, @NonNull Button sendCv,
      @NonNull LinearLayout sendCvContainer, @NonNull LinearLayout sendMessage,
      @NonNull TextView showContactButton, @NonNull LinearLayoutCompat statusContainer,
      @NonNull RecyclerView tagsRecyclerView, @NonNull HtmlTextView vacContactText,
      @NonNull LinearLayout vacancyHotStatus, @NonNull LinearLayout vacancyStatusRemote,
      @NonNull TextView vacancyTitleTextView,
      @NonNull org.sufficientlysecure.htmltextview.HtmlTextView webViewDescription) {
    // Plain assignments with no checks of their own; the non-null guarantee comes entirely from
    // bind.
    this.rootView = rootView;
    this.addressContainer = addressContainer;
    this.addressTextView = addressTextView;
    this.addressTimeFromHomeTextView = addressTimeFromHomeTextView;
    this.applyOneClickButton = applyOneClickButton;
    this.applyResumeDropDown = applyResumeDropDown;
    this.bannerImageView = bannerImageView;
    this.buttonNoCv = buttonNoCv;
    this.companyLogoImageView = companyLogoImageView;
    this.companyNameTextView = companyNameTextView;
    this.contact = contact;
    this.contactAndChatContainer = contactAndChatContainer;
    this.contactContainer = contactContainer;
    this.contactPhoto = contactPhoto;
    this.createdAtTextView = createdAtTextView;
    this.dropDownResumeName = dropDownResumeName;
    this.endVacancyDescriptionTextView = endVacancyDescriptionTextView;
    this.endVacancyLayout = endVacancyLayout;
    this.endVacancyTransparentLayout = endVacancyTransparentLayout;
    this.footerImage = footerImage;
    this.imagesVacList = imagesVacList;
    this.imagesVacListContainer = imagesVacListContainer;
    this.include = include;
    this.includeCourse = includeCourse;
    this.indicatorImages = indicatorImages;
    this.isAppliedDate = isAppliedDate;
    this.isAppliedStatusContainer = isAppliedStatusContainer;
    this.mapButton = mapButton;
    this.openCompanySiteHint = openCompanySiteHint;
    this.phone = phone;
    this.salaryComment = salaryComment;
    this.salaryTextView = salaryTextView;
    this.scrollToSimilar = scrollToSimilar;
    this.sendCVAgainButton = sendCVAgainButton;
    this.sendCv = sendCv;
    this.sendCvContainer = sendCvContainer;
    this.sendMessage = sendMessage;
    this.showContactButton = showContactButton;
    this.statusContainer = statusContainer;
    this.tagsRecyclerView = tagsRecyclerView;
    this.vacContactText = vacContactText;
    this.vacancyHotStatus = vacancyHotStatus;
    this.vacancyStatusRemote = vacancyStatusRemote;
    this.vacancyTitleTextView = vacancyTitleTextView;
    this.webViewDescription = webViewDescription;
  }

  /**
   * Returns the same view that was passed to bind, typed as LinearLayoutCompat rather than plain
   * View.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching. The layout root's own layout params are therefore not
   * resolved against any parent, and the caller must place the returned root itself.
   */
  @NonNull
  public static VacancyDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only as the source of layout params, and the root is added to it by hand when
   * attachToParent is true. For that reason attachToParent true needs a non-null parent.
   */
  @NonNull
  public static VacancyDetailsItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because LayoutInflater returns the parent, not the
    // inflated view, when it attaches. bind needs the layout's own root.
    View root = inflater.inflate(R.layout.vacancy_details_item_view, parent, false);
    if (attachToParent) {
      // Happens after inflation, so the root already carries layout params generated from parent
      // when it is added.
      parent.addView(root);
    }
    // A missing child view makes bind throw, so inflate throws too instead of returning a partial
    // binding. When attachToParent was true, the root has already been added to parent by that
    // point.
    return bind(root);
  }

  /**
   * Looks up each required id beneath rootView in the same order as the fields, and builds the
   * binding only when all of them are found. rootView must be a LinearLayoutCompat, since it is
   * cast just before the constructor call.
   */
  @NonNull
  public static VacancyDetailsItemViewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block, leaving its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it names exactly the lookup that
      // failed. For example, if only footerImage is absent, every check through
      // endVacancyTransparentLayout passes and id still holds R.id.footerImage when the block is
      // left.
      id = R.id.addressContainer;
      // findChildViewById searches the children of rootView, not rootView itself, and the result
      // is cast to the declared type at this assignment. A view that has this id but a different
      // type fails with ClassCastException, not with the missing-view error below.
      LinearLayoutCompat addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.addressTimeFromHomeTextView;
      TextView addressTimeFromHomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTimeFromHomeTextView == null) {
        break missingId;
      }

      id = R.id.applyOneClickButton;
      LinearLayout applyOneClickButton = ViewBindings.findChildViewById(rootView, id);
      if (applyOneClickButton == null) {
        break missingId;
      }

      id = R.id.applyResumeDropDown;
      LinearLayoutCompat applyResumeDropDown = ViewBindings.findChildViewById(rootView, id);
      if (applyResumeDropDown == null) {
        break missingId;
      }

      id = R.id.bannerImageView;
      ImageView bannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (bannerImageView == null) {
        break missingId;
      }

      id = R.id.buttonNoCv;
      Button buttonNoCv = ViewBindings.findChildViewById(rootView, id);
      if (buttonNoCv == null) {
        break missingId;
      }

      id = R.id.companyLogoImageView;
      ImageView companyLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (companyLogoImageView == null) {
        break missingId;
      }

      id = R.id.companyNameTextView;
      TextView companyNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (companyNameTextView == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contactAndChatContainer;
      LinearLayout contactAndChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactAndChatContainer == null) {
        break missingId;
      }

      id = R.id.contactContainer;
      LinearLayout contactContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.contactPhoto;
      CircleImageView contactPhoto = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoto == null) {
        break missingId;
      }

      id = R.id.createdAtTextView;
      TextView createdAtTextView = ViewBindings.findChildViewById(rootView, id);
      if (createdAtTextView == null) {
        break missingId;
      }

      id = R.id.dropDownResumeName;
      TextView dropDownResumeName = ViewBindings.findChildViewById(rootView, id);
      if (dropDownResumeName == null) {
        break missingId;
      }

      id = R.id.endVacancyDescriptionTextView;
      TextView endVacancyDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (endVacancyDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.endVacancyLayout;
      LinearLayout endVacancyLayout = ViewBindings.findChildViewById(rootView, id);
      if (endVacancyLayout == null) {
        break missingId;
      }

      id = R.id.endVacancyTransparentLayout;
      FrameLayout endVacancyTransparentLayout = ViewBindings.findChildViewById(rootView, id);
      if (endVacancyTransparentLayout == null) {
        break missingId;
      }

      id = R.id.footerImage;
      ImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = R.id.imagesVacList;
      RecyclerView imagesVacList = ViewBindings.findChildViewById(rootView, id);
      if (imagesVacList == null) {
        break missingId;
      }

      id = R.id.imagesVacListContainer;
      FrameLayout imagesVacListContainer = ViewBindings.findChildViewById(rootView, id);
      if (imagesVacListContainer == null) {
        break missingId;
      }

      id = R.id.include;
      // Taken as a plain View because it is wrapped in its own binding type right after the null
      // check.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built here, before the remaining ids are checked. Any lookups done
      // inside VacancyCompanyStubBinding.bind therefore run ahead of includeCourse and everything
      // after it.
      VacancyCompanyStubBinding binding_include = VacancyCompanyStubBinding.bind(include);

      id = R.id.includeCourse;
      View includeCourse = ViewBindings.findChildViewById(rootView, id);
      if (includeCourse == null) {
        break missingId;
      }
      // Same pattern as include. The raw view is only passed to VacancyCoursesStubBinding.bind and
      // is not kept as a field.
      VacancyCoursesStubBinding binding_includeCourse = VacancyCoursesStubBinding.bind(includeCourse);

      id = R.id.indicatorImages;
      CircleIndicator2 indicatorImages = ViewBindings.findChildViewById(rootView, id);
      if (indicatorImages == null) {
        break missingId;
      }

      id = R.id.isAppliedDate;
      TextView isAppliedDate = ViewBindings.findChildViewById(rootView, id);
      if (isAppliedDate == null) {
        break missingId;
      }

      id = R.id.isAppliedStatusContainer;
      FrameLayout isAppliedStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (isAppliedStatusContainer == null) {
        break missingId;
      }

      id = R.id.mapButton;
      ImageView mapButton = ViewBindings.findChildViewById(rootView, id);
      if (mapButton == null) {
        break missingId;
      }

      id = R.id.openCompanySiteHint;
      TextView openCompanySiteHint = ViewBindings.findChildViewById(rootView, id);
      if (openCompanySiteHint == null) {
        break missingId;
      }

      id = R.id.phone;
      HtmlTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.salaryComment;
      TextView salaryComment = ViewBindings.findChildViewById(rootView, id);
      if (salaryComment == null) {
        break missingId;
      }

      id = R.id.salaryTextView;
      TextView salaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (salaryTextView == null) {
        break missingId;
      }

      id = R.id.scrollToSimilar;
      Button scrollToSimilar = ViewBindings.findChildViewById(rootView, id);
      if (scrollToSimilar == null) {
        break missingId;
      }

      id = R.id.sendCVAgainButton;
      Button sendCVAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (sendCVAgainButton == null) {
        break missingId;
      }

      id = R.id.sendCv;
      Button sendCv = ViewBindings.findChildViewById(rootView, id);
      if (sendCv == null) {
        break missingId;
      }

      id = R.id.sendCvContainer;
      LinearLayout sendCvContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendCvContainer == null) {
        break missingId;
      }

      id = R.id.sendMessage;
      LinearLayout sendMessage = ViewBindings.findChildViewById(rootView, id);
      if (sendMessage == null) {
        break missingId;
      }

      id = R.id.showContactButton;
      TextView showContactButton = ViewBindings.findChildViewById(rootView, id);
      if (showContactButton == null) {
        break missingId;
      }

      id = R.id.statusContainer;
      LinearLayoutCompat statusContainer = ViewBindings.findChildViewById(rootView, id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.tagsRecyclerView;
      RecyclerView tagsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tagsRecyclerView == null) {
        break missingId;
      }

      id = R.id.vacContactText;
      HtmlTextView vacContactText = ViewBindings.findChildViewById(rootView, id);
      if (vacContactText == null) {
        break missingId;
      }

      id = R.id.vacancyHotStatus;
      LinearLayout vacancyHotStatus = ViewBindings.findChildViewById(rootView, id);
      if (vacancyHotStatus == null) {
        break missingId;
      }

      id = R.id.vacancyStatusRemote;
      LinearLayout vacancyStatusRemote = ViewBindings.findChildViewById(rootView, id);
      if (vacancyStatusRemote == null) {
        break missingId;
      }

      id = R.id.vacancyTitleTextView;
      TextView vacancyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (vacancyTitleTextView == null) {
        break missingId;
      }

      // Last lookup in the block. Getting past this check means every listed id was found.
      id = R.id.webViewDescription;
      org.sufficientlysecure.htmltextview.HtmlTextView webViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (webViewDescription == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, and this return leaves the method before the
      // error code after the block. binding_include and binding_includeCourse are passed in place
      // of the raw included views.
      return new VacancyDetailsItemViewBinding((LinearLayoutCompat) rootView, addressContainer,
          addressTextView, addressTimeFromHomeTextView, applyOneClickButton, applyResumeDropDown,
          bannerImageView, buttonNoCv, companyLogoImageView, companyNameTextView, contact,
          contactAndChatContainer, contactContainer, contactPhoto, createdAtTextView,
          dropDownResumeName, endVacancyDescriptionTextView, endVacancyLayout,
          endVacancyTransparentLayout, footerImage, imagesVacList, imagesVacListContainer,
          binding_include, binding_includeCourse, indicatorImages, isAppliedDate,
          isAppliedStatusContainer, mapButton, openCompanySiteHint, phone, salaryComment,
          salaryTextView, scrollToSimilar, sendCVAgainButton, sendCv, sendCvContainer, sendMessage,
          showContactButton, statusContainer, tagsRecyclerView, vacContactText, vacancyHotStatus,
          vacancyStatusRemote, vacancyTitleTextView, webViewDescription);
    }
    // Runs only after a break. getResourceName turns the int id into its readable
    // package:type/entry form, so a missing footerImage is reported as a name ending in
    // id/footerImage rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so bind's @NonNull result holds on every path that
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
