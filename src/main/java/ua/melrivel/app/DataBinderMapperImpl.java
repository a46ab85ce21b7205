/*
 * Maps Android layout resource ids to data binding objects for views inflated from those layouts,
 * and maps root-view tag strings back to layout ids. A static SparseIntArray turns each R.layout
 * id into a dense internal id from 1 to 196. getDataBinder splits that id into blocks of 50 and
 * hands it to one of four switch methods. Each of those checks the root view's tag against one
 * exact "layout/<name>_0" string, then constructs the matching binding class. getLayoutId reads a
 * separate tag-to-layout HashMap, convertBrIdToString reads a one-entry id-to-name table, and
 * collectDependencies returns one further mapper for the runtime to consult.
 */
package ua.melrivel.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ua.melrivel.app.databinding.AlertsFavoritesTabViewBindingImpl;
import ua.melrivel.app.databinding.ApplyTabViewBindingImpl;
import ua.melrivel.app.databinding.BlockHeaderCvApplyRecomendBindingImpl;
import ua.melrivel.app.databinding.BlockHeaderCvViewsRecommendBindingImpl;
import ua.melrivel.app.databinding.BlockRecommendedDividerBindingImpl;
import ua.melrivel.app.databinding.BlockRecommendedInstantFooterBindingImpl;
import ua.melrivel.app.databinding.BlockSearchCompanySliderBindingImpl;
import ua.melrivel.app.databinding.BlockSearchNullRecomDividerBindingImpl;
import ua.melrivel.app.databinding.BlockSearchTelegramBotBindingImpl;
import ua.melrivel.app.databinding.BottomSheetChangeEmailBindingImpl;
import ua.melrivel.app.databinding.BottomSheetDeleteAccountDialogBindingImpl;
import ua.melrivel.app.databinding.BottomSheetDeleteAccountSendEmailBindingImpl;
import ua.melrivel.app.databinding.BottomSheetDistrictSelectionBindingImpl;
import ua.melrivel.app.databinding.BottomSheetPubTimeSelectionBindingImpl;
import ua.melrivel.app.databinding.BottomSheetRubricSelectionBindingImpl;
import ua.melrivel.app.databinding.BottomSheetSeachMessengersSubscribeBindingImpl;
import ua.melrivel.app.databinding.ClusterBottomSheetFragmentBindingImpl;
import ua.melrivel.app.databinding.DeleteCvVoteFragmentBindingImpl;
import ua.melrivel.app.databinding.DialogExperienceLevelBindingImpl;
import ua.melrivel.app.databinding.DialogSeachMessengersSubscribeBindingImpl;
import ua.melrivel.app.databinding.DialogSeachSlideOnboardingBindingImpl;
import ua.melrivel.app.databinding.DialogSetLocationPermissionBindingImpl;
import ua.melrivel.app.databinding.DialogVacancyImageViewPagerBindingImpl;
import ua.melrivel.app.databinding.FiltersCityFragmentBindingImpl;
import ua.melrivel.app.databinding.FragmentApplyCvBindingImpl;
import ua.melrivel.app.databinding.FragmentRubricSelectionBindingImpl;
import ua.melrivel.app.databinding.FragmentSubRubricSelectionBindingImpl;
import ua.melrivel.app.databinding.ItemAlertBindingImpl;
import ua.melrivel.app.databinding.ItemAlertTagBindingImpl;
import ua.melrivel.app.databinding.ItemAlertsFavoritesTabViewTabBindingImpl;
import ua.melrivel.app.databinding.ItemApplyAddAttachCvAdapterBindingImpl;
import ua.melrivel.app.databinding.ItemApplyAdditionalQuestionExperienceBindingImpl;
import ua.melrivel.app.databinding.ItemApplyAdditionalQuestionLanguageBindingImpl;
import ua.melrivel.app.databinding.ItemApplyAttachCvBindingImpl;
import ua.melrivel.app.databinding.ItemApplyCreateProfCvAdapterBindingImpl;
import ua.melrivel.app.databinding.ItemApplyProfCvBindingImpl;
import ua.melrivel.app.databinding.ItemAutocompleteBindingImpl;
import ua.melrivel.app.databinding.ItemBottomSheetCityBindingImpl;
import ua.melrivel.app.databinding.ItemBottomSheetLanguageBindingImpl;
import ua.melrivel.app.databinding.ItemChatApplyBindingImpl;
import ua.melrivel.app.databinding.ItemChatCvBindingImpl;
import ua.melrivel.app.databinding.ItemChatDateHeaderBindingImpl;
import ua.melrivel.app.databinding.ItemChatEmployerBindingImpl;
import ua.melrivel.app.databinding.ItemChatListBindingImpl;
import ua.melrivel.app.databinding.ItemChatProgressBindingImpl;
import ua.melrivel.app.databinding.ItemChatSeekerBindingImpl;
import ua.melrivel.app.databinding.ItemChatVacancyBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardEducationLevelBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardEducationNameBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardPositionBindingImpl;
import ua.melrivel.app.databinding.ItemCompanyBindingImpl;
import ua.melrivel.app.databinding.ItemCompanyCheckboxBindingImpl;
import ua.melrivel.app.databinding.ItemCvApplyVacancyBindingImpl;
import ua.melrivel.app.databinding.ItemCvContactBindingImpl;
import ua.melrivel.app.databinding.ItemCvShortBindingImpl;
import ua.melrivel.app.databinding.ItemCvViewBindingImpl;
import ua.melrivel.app.databinding.ItemEmailSubsPersonalBindingImpl;
import ua.melrivel.app.databinding.ItemLoginRegisterViewTabBindingImpl;
import ua.melrivel.app.databinding.ItemMetroStationBranchTabBindingImpl;
import ua.melrivel.app.databinding.ItemNewsBindingImpl;
import ua.melrivel.app.databinding.ItemPosSphereBindingImpl;
import ua.melrivel.app.databinding.ItemProfileBenefitsBindingImpl;
import ua.melrivel.app.databinding.ItemProzoraCvTabBindingImpl;
import ua.melrivel.app.databinding.ItemProzoraProfSuggestBindingImpl;
import ua.melrivel.app.databinding.ItemProzoraVacancyTabBindingImpl;
import ua.melrivel.app.databinding.ItemRecomSettingsBindingImpl;
import ua.melrivel.app.databinding.ItemRecomTagBindingImpl;
import ua.melrivel.app.databinding.ItemRecomTagHeaderBindingImpl;
import ua.melrivel.app.databinding.ItemRecomTagOldBindingImpl;
import ua.melrivel.app.databinding.ItemRecomWithTagsNearTabViewTabBindingImpl;
import ua.melrivel.app.databinding.ItemResumeBindingImpl;
import ua.melrivel.app.databinding.ItemSearchSlideCompanyBindingImpl;
import ua.melrivel.app.databinding.ItemSearchTabBindingImpl;
import ua.melrivel.app.databinding.ItemSkillBindingImpl;
import ua.melrivel.app.databinding.ItemSocialContactBindingImpl;
import ua.melrivel.app.databinding.ItemSuggestBindingImpl;
import ua.melrivel.app.databinding.ItemSuggestCompanyBindingImpl;
import ua.melrivel.app.databinding.ItemSuggestLastSearchBindingImpl;
import ua.melrivel.app.databinding.ItemSuggestLastSearchesBindingImpl;
import ua.melrivel.app.databinding.ItemSuggestProfessionBindingImpl;
import ua.melrivel.app.databinding.ItemSuggestSkillBindingImpl;
import ua.melrivel.app.databinding.ItemTabBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyBadgesBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyImageBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyListBadgesBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyNewBindingImpl;
import ua.melrivel.app.databinding.ItemVacancySearchWithMapBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyTopBannerImageBindingImpl;
import ua.melrivel.app.databinding.ItemVacancyTopBannerVideoBindingImpl;
import ua.melrivel.app.databinding.LoginTabViewBindingImpl;
import ua.melrivel.app.databinding.MetroSelectionBottomSheetBindingImpl;
import ua.melrivel.app.databinding.MetroStationBranchTabViewBindingImpl;
import ua.melrivel.app.databinding.PageAlertsFavoritesBindingImpl;
import ua.melrivel.app.databinding.PageAlertsFilterBindingImpl;
import ua.melrivel.app.databinding.PageAlertsVacanciesBindingImpl;
import ua.melrivel.app.databinding.PageChangeUserEmailBindingImpl;
import ua.melrivel.app.databinding.PageChangeUserPasswordBindingImpl;
import ua.melrivel.app.databinding.PageChatListBindingImpl;
import ua.melrivel.app.databinding.PageChatWizardBindingImpl;
import ua.melrivel.app.databinding.PageCompanyAlertFilterBindingImpl;
import ua.melrivel.app.databinding.PageCvAppliesBindingImpl;
import ua.melrivel.app.databinding.PageCvApplyBindingImpl;
import ua.melrivel.app.databinding.PageCvViewsBindingImpl;
import ua.melrivel.app.databinding.PageCvViewsFullBindingImpl;
import ua.melrivel.app.databinding.PageDislikedRecommendedBindingImpl;
import ua.melrivel.app.databinding.PageDistrictSelectionBindingImpl;
import ua.melrivel.app.databinding.PageEditSubscriptionBindingImpl;
import ua.melrivel.app.databinding.PageFiltersBindingImpl;
import ua.melrivel.app.databinding.PageFiltersV2BindingImpl;
import ua.melrivel.app.databinding.PageFormatterTextBindingImpl;
import ua.melrivel.app.databinding.PageInstantRecommendedBindingImpl;
import ua.melrivel.app.databinding.PageLoginBindingImpl;
import ua.melrivel.app.databinding.PageLoginRegisterMainPageBindingImpl;
import ua.melrivel.app.databinding.PageMetroSelectionBindingImpl;
import ua.melrivel.app.databinding.PageNewsBindingImpl;
import ua.melrivel.app.databinding.PageNewsWebviewBindingImpl;
import ua.melrivel.app.databinding.PagePhotoGalleryBindingImpl;
import ua.melrivel.app.databinding.PageProfLevelSelectionBindingImpl;
import ua.melrivel.app.databinding.PageProzoraAutocompleteBindingImpl;
import ua.melrivel.app.databinding.PageProzoraBindingImpl;
import ua.melrivel.app.databinding.PagePubTimeSelectionBindingImpl;
import ua.melrivel.app.databinding.PageRecomWithTagsBindingImpl;
import ua.melrivel.app.databinding.PageRecomWithTagsOldBindingImpl;
import ua.melrivel.app.databinding.PageRecommendedBindingImpl;
import ua.melrivel.app.databinding.PageRecommendedNearBindingImpl;
import ua.melrivel.app.databinding.PageRecommendedOldBindingImpl;
import ua.melrivel.app.databinding.PageRecommendedRegularBindingImpl;
import ua.melrivel.app.databinding.PageRecommendedSettingsBindingImpl;
import ua.melrivel.app.databinding.PageRegisterBindingImpl;
import ua.melrivel.app.databinding.PageRestorePasswordBindingImpl;
import ua.melrivel.app.databinding.PageRubricSelectionBindingImpl;
import ua.melrivel.app.databinding.PageSavedBindingImpl;
import ua.melrivel.app.databinding.PageScheduleSelectionBindingImpl;
import ua.melrivel.app.databinding.PageSearchAbTestBindingImpl;
import ua.melrivel.app.databinding.PageSearchExpensiveAbTestBindingImpl;
import ua.melrivel.app.databinding.PageSearchRegularAbTestBindingImpl;
import ua.melrivel.app.databinding.PageSearchRelevantAbTestBindingImpl;
import ua.melrivel.app.databinding.PageSearchWithMapAbTestBindingImpl;
import ua.melrivel.app.databinding.PageSearchWorkNearAbTestBindingImpl;
import ua.melrivel.app.databinding.PageSubRubricSelectionBindingImpl;
import ua.melrivel.app.databinding.PageSubscriptionsBindingImpl;
import ua.melrivel.app.databinding.PageSuggestBindingImpl;
import ua.melrivel.app.databinding.PageSuggestV2BindingImpl;
import ua.melrivel.app.databinding.PageTabAlertsBindingImpl;
import ua.melrivel.app.databinding.PageUserProfileSettingsBindingImpl;
import ua.melrivel.app.databinding.RecommendTagsNearTabViewBindingImpl;
import ua.melrivel.app.databinding.RegistrationSetNameBottomSheetBindingImpl;
import ua.melrivel.app.databinding.RestorePasswordBottomSheetBindingImpl;
import ua.melrivel.app.databinding.RubricBottomSheetFragmentBindingImpl;
import ua.melrivel.app.databinding.ScheduleBottomSheetFragmentBindingImpl;
import ua.melrivel.app.databinding.SearchPageTabViewBindingImpl;
import ua.melrivel.app.databinding.SheetBottomAttachOrCreateCvBindingImpl;
import ua.melrivel.app.databinding.SheetBottomBirthDatePickerBindingImpl;
import ua.melrivel.app.databinding.SheetBottomChatWizardCloseBindingImpl;
import ua.melrivel.app.databinding.SheetBottomCityPickerBindingImpl;
import ua.melrivel.app.databinding.SheetBottomCloneOrCreateCvBindingImpl;
import ua.melrivel.app.databinding.SheetBottomCompanySearchBindingImpl;
import ua.melrivel.app.databinding.SheetBottomCompanySphereBindingImpl;
import ua.melrivel.app.databinding.SheetBottomCreateOrContinueChatBotBindingImpl;
import ua.melrivel.app.databinding.SheetBottomCvContactBindingImpl;
import ua.melrivel.app.databinding.SheetBottomDeleteAlertBindingImpl;
import ua.melrivel.app.databinding.SheetBottomDeleteDataBindingImpl;
import ua.melrivel.app.databinding.SheetBottomDigitizationOrCreateCvBindingImpl;
import ua.melrivel.app.databinding.SheetBottomEducationLevelBindingImpl;
import ua.melrivel.app.databinding.SheetBottomEducationNameBindingImpl;
import ua.melrivel.app.databinding.SheetBottomLanguagePickerBindingImpl;
import ua.melrivel.app.databinding.SheetBottomLoginEmployerBindingImpl;
import ua.melrivel.app.databinding.SheetBottomMonthYearDatePickerBindingImpl;
import ua.melrivel.app.databinding.SheetBottomPositionSearchBindingImpl;
import ua.melrivel.app.databinding.SheetBottomSearchSendEmailBindingImpl;
import ua.melrivel.app.databinding.SheetBottomSearchSubscriptionAbTestBindingImpl;
import ua.melrivel.app.databinding.SheetBottomSearchSubscriptionBindingImpl;
import ua.melrivel.app.databinding.SheetBottomVerificationPhoneBindingImpl;
import ua.melrivel.app.databinding.SheetBottomYearPickerBindingImpl;
import ua.melrivel.app.databinding.SplashFragmentFirstScreenBindingImpl;
import ua.melrivel.app.databinding.SplashFragmentSecondScreenBindingImpl;
import ua.melrivel.app.databinding.SplashFragmentThirdScreenBindingImpl;
import ua.melrivel.app.databinding.VacancyDetailsShortItemViewBindingImpl;
import ua.melrivel.app.databinding.VacancySeekerSalaryTabViewBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardEducationCityBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardEducationFacultyBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardEmploymentTypeBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardExpLastCompanyBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardExpLastPositionBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardExpSphereBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardNoPosSphereBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardNoPosSphereSubRubrubricBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardPosSphereRubricsBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardPositionAdditionalCityBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardPositionClusterSkillBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardPositionClusterSkillAbTestBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardPositionRegularCityBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardSalaryWithProzoraBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardSelectedPositionClusterSkillBindingImpl;
import ua.melrivel.app.databinding.ItemChatWizardSelectedPositionClusterSkillAbTestBindingImpl;

/**
 * Holds no instance state: every table is static, so any number of instances answer the same way.
 * For one layout to work both ways, four places must agree: its LAYOUT_ constant, its entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in the internalGetViewDataBinding method chosen by (id-1)/50,
 * and its tag key in InnerLayoutIdLookup. The case's tag string and the map key must also be the
 * same text. If the table entry or the case is absent, getDataBinder returns null. If the map key
 * is absent, getLayoutId returns 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because getDataBinder treats 0 as "not found".
   * SparseIntArray.get returns 0 for an absent key, so a layout given id 0 could never be told
   * apart from an unknown one.
   */
  private static final int LAYOUT_ALERTSFAVORITESTABVIEW = 1;

  /**
   * The ids run 1, 2, 3 without gaps. The gapless numbering is what lets getDataBinder split them
   * into fixed blocks of 50 by arithmetic alone.
   */
  private static final int LAYOUT_APPLYTABVIEW = 2;

  private static final int LAYOUT_BLOCKHEADERCVAPPLYRECOMEND = 3;

  private static final int LAYOUT_BLOCKHEADERCVVIEWSRECOMMEND = 4;

  private static final int LAYOUT_BLOCKRECOMMENDEDDIVIDER = 5;

  private static final int LAYOUT_BLOCKRECOMMENDEDINSTANTFOOTER = 6;

  private static final int LAYOUT_BLOCKSEARCHCOMPANYSLIDER = 7;

  private static final int LAYOUT_BLOCKSEARCHNULLRECOMDIVIDER = 8;

  private static final int LAYOUT_BLOCKSEARCHTELEGRAMBOT = 9;

  private static final int LAYOUT_BOTTOMSHEETCHANGEEMAIL = 10;

  private static final int LAYOUT_BOTTOMSHEETDELETEACCOUNTDIALOG = 11;

  private static final int LAYOUT_BOTTOMSHEETDELETEACCOUNTSENDEMAIL = 12;

  private static final int LAYOUT_BOTTOMSHEETDISTRICTSELECTION = 13;

  private static final int LAYOUT_BOTTOMSHEETPUBTIMESELECTION = 14;

  private static final int LAYOUT_BOTTOMSHEETRUBRICSELECTION = 15;

  private static final int LAYOUT_BOTTOMSHEETSEACHMESSENGERSSUBSCRIBE = 16;

  private static final int LAYOUT_CLUSTERBOTTOMSHEETFRAGMENT = 17;

  private static final int LAYOUT_DELETECVVOTEFRAGMENT = 18;

  private static final int LAYOUT_DIALOGEXPERIENCELEVEL = 19;

  private static final int LAYOUT_DIALOGSEACHMESSENGERSSUBSCRIBE = 20;

  private static final int LAYOUT_DIALOGSEACHSLIDEONBOARDING = 21;

  private static final int LAYOUT_DIALOGSETLOCATIONPERMISSION = 22;

  private static final int LAYOUT_DIALOGVACANCYIMAGEVIEWPAGER = 23;

  private static final int LAYOUT_FILTERSCITYFRAGMENT = 24;

  private static final int LAYOUT_FRAGMENTAPPLYCV = 25;

  private static final int LAYOUT_FRAGMENTRUBRICSELECTION = 26;

  private static final int LAYOUT_FRAGMENTSUBRUBRICSELECTION = 27;

  private static final int LAYOUT_ITEMALERT = 28;

  private static final int LAYOUT_ITEMALERTTAG = 29;

  private static final int LAYOUT_ITEMALERTSFAVORITESTABVIEWTAB = 30;

  private static final int LAYOUT_ITEMAPPLYADDATTACHCVADAPTER = 31;

  private static final int LAYOUT_ITEMAPPLYADDITIONALQUESTIONEXPERIENCE = 32;

  private static final int LAYOUT_ITEMAPPLYADDITIONALQUESTIONLANGUAGE = 33;

  private static final int LAYOUT_ITEMAPPLYATTACHCV = 34;

  private static final int LAYOUT_ITEMAPPLYCREATEPROFCVADAPTER = 35;

  private static final int LAYOUT_ITEMAPPLYPROFCV = 36;

  private static final int LAYOUT_ITEMAUTOCOMPLETE = 37;

  private static final int LAYOUT_ITEMBOTTOMSHEETCITY = 38;

  private static final int LAYOUT_ITEMBOTTOMSHEETLANGUAGE = 39;

  private static final int LAYOUT_ITEMCHATAPPLY = 40;

  private static final int LAYOUT_ITEMCHATCV = 41;

  private static final int LAYOUT_ITEMCHATDATEHEADER = 42;

  private static final int LAYOUT_ITEMCHATEMPLOYER = 43;

  private static final int LAYOUT_ITEMCHATLIST = 44;

  private static final int LAYOUT_ITEMCHATPROGRESS = 45;

  private static final int LAYOUT_ITEMCHATSEEKER = 46;

  private static final int LAYOUT_ITEMCHATVACANCY = 47;

  private static final int LAYOUT_ITEMCHATWIZARDEDUCATIONLEVEL = 48;

  private static final int LAYOUT_ITEMCHATWIZARDEDUCATIONNAME = 49;

  /**
   * Id 50 is the last id in block 0, because (50-1)/50 = 0 while (51-1)/50 = 1. The block
   * boundaries at multiples of 50 decide which internalGetViewDataBinding method must hold each
   * case.
   */
  private static final int LAYOUT_ITEMCHATWIZARDPOSITION = 50;

  /**
   * First id of block 1. internalGetViewDataBinding1 handles it together with every id up to 100.
   */
  private static final int LAYOUT_ITEMCOMPANY = 51;

  private static final int LAYOUT_ITEMCOMPANYCHECKBOX = 52;

  private static final int LAYOUT_ITEMCVAPPLYVACANCY = 53;

  private static final int LAYOUT_ITEMCVCONTACT = 54;

  private static final int LAYOUT_ITEMCVSHORT = 55;

  private static final int LAYOUT_ITEMCVVIEW = 56;

  private static final int LAYOUT_ITEMEMAILSUBSPERSONAL = 57;

  private static final int LAYOUT_ITEMLOGINREGISTERVIEWTAB = 58;

  private static final int LAYOUT_ITEMMETROSTATIONBRANCHTAB = 59;

  private static final int LAYOUT_ITEMNEWS = 60;

  private static final int LAYOUT_ITEMPOSSPHERE = 61;

  private static final int LAYOUT_ITEMPROFILEBENEFITS = 62;

  private static final int LAYOUT_ITEMPROZORACVTAB = 63;

  private static final int LAYOUT_ITEMPROZORAPROFSUGGEST = 64;

  private static final int LAYOUT_ITEMPROZORAVACANCYTAB = 65;

  private static final int LAYOUT_ITEMRECOMSETTINGS = 66;

  private static final int LAYOUT_ITEMRECOMTAG = 67;

  private static final int LAYOUT_ITEMRECOMTAGHEADER = 68;

  private static final int LAYOUT_ITEMRECOMTAGOLD = 69;

  private static final int LAYOUT_ITEMRECOMWITHTAGSNEARTABVIEWTAB = 70;

  private static final int LAYOUT_ITEMRESUME = 71;

  private static final int LAYOUT_ITEMSEARCHSLIDECOMPANY = 72;

  private static final int LAYOUT_ITEMSEARCHTAB = 73;

  private static final int LAYOUT_ITEMSKILL = 74;

  private static final int LAYOUT_ITEMSOCIALCONTACT = 75;

  private static final int LAYOUT_ITEMSUGGEST = 76;

  private static final int LAYOUT_ITEMSUGGESTCOMPANY = 77;

  private static final int LAYOUT_ITEMSUGGESTLASTSEARCH = 78;

  private static final int LAYOUT_ITEMSUGGESTLASTSEARCHES = 79;

  private static final int LAYOUT_ITEMSUGGESTPROFESSION = 80;

  private static final int LAYOUT_ITEMSUGGESTSKILL = 81;

  private static final int LAYOUT_ITEMTAB = 82;

  private static final int LAYOUT_ITEMVACANCY = 83;

  private static final int LAYOUT_ITEMVACANCYBADGES = 84;

  private static final int LAYOUT_ITEMVACANCYIMAGE = 85;

  private static final int LAYOUT_ITEMVACANCYLISTBADGES = 86;

  private static final int LAYOUT_ITEMVACANCYNEW = 87;

  private static final int LAYOUT_ITEMVACANCYSEARCHWITHMAP = 88;

  private static final int LAYOUT_ITEMVACANCYTOPBANNERIMAGE = 89;

  private static final int LAYOUT_ITEMVACANCYTOPBANNERVIDEO = 90;

  private static final int LAYOUT_LOGINTABVIEW = 91;

  private static final int LAYOUT_METROSELECTIONBOTTOMSHEET = 92;

  private static final int LAYOUT_METROSTATIONBRANCHTABVIEW = 93;

  private static final int LAYOUT_PAGEALERTSFAVORITES = 94;

  private static final int LAYOUT_PAGEALERTSFILTER = 95;

  private static final int LAYOUT_PAGEALERTSVACANCIES = 96;

  private static final int LAYOUT_PAGECHANGEUSEREMAIL = 97;

  private static final int LAYOUT_PAGECHANGEUSERPASSWORD = 98;

  private static final int LAYOUT_PAGECHATLIST = 99;

  /**
   * (100-1)/50 = 1, so this is the last id internalGetViewDataBinding1 handles. Id 101 moves to
   * the next method.
   */
  private static final int LAYOUT_PAGECHATWIZARD = 100;

  /**
   * (101-1)/50 = 2 opens block 2, which runs through id 150 in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_PAGECOMPANYALERTFILTER = 101;

  private static final int LAYOUT_PAGECVAPPLIES = 102;

  private static final int LAYOUT_PAGECVAPPLY = 103;

  private static final int LAYOUT_PAGECVVIEWS = 104;

  private static final int LAYOUT_PAGECVVIEWSFULL = 105;

  private static final int LAYOUT_PAGEDISLIKEDRECOMMENDED = 106;

  private static final int LAYOUT_PAGEDISTRICTSELECTION = 107;

  private static final int LAYOUT_PAGEEDITSUBSCRIPTION = 108;

  private static final int LAYOUT_PAGEFILTERS = 109;

  private static final int LAYOUT_PAGEFILTERSV2 = 110;

  private static final int LAYOUT_PAGEFORMATTERTEXT = 111;

  private static final int LAYOUT_PAGEINSTANTRECOMMENDED = 112;

  private static final int LAYOUT_PAGELOGIN = 113;

  private static final int LAYOUT_PAGELOGINREGISTERMAINPAGE = 114;

  private static final int LAYOUT_PAGEMETROSELECTION = 115;

  private static final int LAYOUT_PAGENEWS = 116;

  private static final int LAYOUT_PAGENEWSWEBVIEW = 117;

  private static final int LAYOUT_PAGEPHOTOGALLERY = 118;

  private static final int LAYOUT_PAGEPROFLEVELSELECTION = 119;

  private static final int LAYOUT_PAGEPROZORA = 120;

  private static final int LAYOUT_PAGEPROZORAAUTOCOMPLETE = 121;

  private static final int LAYOUT_PAGEPUBTIMESELECTION = 122;

  private static final int LAYOUT_PAGERECOMWITHTAGS = 123;

  private static final int LAYOUT_PAGERECOMWITHTAGSOLD = 124;

  private static final int LAYOUT_PAGERECOMMENDED = 125;

  private static final int LAYOUT_PAGERECOMMENDEDNEAR = 126;

  private static final int LAYOUT_PAGERECOMMENDEDOLD = 127;

  private static final int LAYOUT_PAGERECOMMENDEDREGULAR = 128;

  private static final int LAYOUT_PAGERECOMMENDEDSETTINGS = 129;

  private static final int LAYOUT_PAGEREGISTER = 130;

  private static final int LAYOUT_PAGERESTOREPASSWORD = 131;

  private static final int LAYOUT_PAGERUBRICSELECTION = 132;

  private static final int LAYOUT_PAGESAVED = 133;

  private static final int LAYOUT_PAGESCHEDULESELECTION = 134;

  private static final int LAYOUT_PAGESEARCHABTEST = 135;

  private static final int LAYOUT_PAGESEARCHEXPENSIVEABTEST = 136;

  private static final int LAYOUT_PAGESEARCHREGULARABTEST = 137;

  private static final int LAYOUT_PAGESEARCHRELEVANTABTEST = 138;

  private static final int LAYOUT_PAGESEARCHWITHMAPABTEST = 139;

  private static final int LAYOUT_PAGESEARCHWORKNEARABTEST = 140;

  private static final int LAYOUT_PAGESUBRUBRICSELECTION = 141;

  private static final int LAYOUT_PAGESUBSCRIPTIONS = 142;

  private static final int LAYOUT_PAGESUGGEST = 143;

  private static final int LAYOUT_PAGESUGGESTV2 = 144;

  private static final int LAYOUT_PAGETABALERTS = 145;

  private static final int LAYOUT_PAGEUSERPROFILESETTINGS = 146;

  private static final int LAYOUT_RECOMMENDTAGSNEARTABVIEW = 147;

  private static final int LAYOUT_REGISTRATIONSETNAMEBOTTOMSHEET = 148;

  private static final int LAYOUT_RESTOREPASSWORDBOTTOMSHEET = 149;

  /**
   * (150-1)/50 = 2 keeps id 150 in block 2. It is the last case of internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RUBRICBOTTOMSHEETFRAGMENT = 150;

  /**
   * Block 3 starts here, since (151-1)/50 = 3. It holds ids 151 to 196. Ids 197 to 200 would still
   * give 3 and fit in internalGetViewDataBinding3 without a new switch arm.
   */
  private static final int LAYOUT_SCHEDULEBOTTOMSHEETFRAGMENT = 151;

  private static final int LAYOUT_SEARCHPAGETABVIEW = 152;

  private static final int LAYOUT_SHEETBOTTOMATTACHORCREATECV = 153;

  private static final int LAYOUT_SHEETBOTTOMBIRTHDATEPICKER = 154;

  private static final int LAYOUT_SHEETBOTTOMCHATWIZARDCLOSE = 155;

  private static final int LAYOUT_SHEETBOTTOMCITYPICKER = 156;

  private static final int LAYOUT_SHEETBOTTOMCLONEORCREATECV = 157;

  private static final int LAYOUT_SHEETBOTTOMCOMPANYSEARCH = 158;

  private static final int LAYOUT_SHEETBOTTOMCOMPANYSPHERE = 159;

  private static final int LAYOUT_SHEETBOTTOMCREATEORCONTINUECHATBOT = 160;

  private static final int LAYOUT_SHEETBOTTOMCVCONTACT = 161;

  private static final int LAYOUT_SHEETBOTTOMDELETEALERT = 162;

  private static final int LAYOUT_SHEETBOTTOMDELETEDATA = 163;

  private static final int LAYOUT_SHEETBOTTOMDIGITIZATIONORCREATECV = 164;

  private static final int LAYOUT_SHEETBOTTOMEDUCATIONLEVEL = 165;

  private static final int LAYOUT_SHEETBOTTOMEDUCATIONNAME = 166;

  private static final int LAYOUT_SHEETBOTTOMLANGUAGEPICKER = 167;

  private static final int LAYOUT_SHEETBOTTOMLOGINEMPLOYER = 168;

  private static final int LAYOUT_SHEETBOTTOMMONTHYEARDATEPICKER = 169;

  private static final int LAYOUT_SHEETBOTTOMPOSITIONSEARCH = 170;

  private static final int LAYOUT_SHEETBOTTOMSEARCHSENDEMAIL = 171;

  private static final int LAYOUT_SHEETBOTTOMSEARCHSUBSCRIPTION = 172;

  private static final int LAYOUT_SHEETBOTTOMSEARCHSUBSCRIPTIONABTEST = 173;

  private static final int LAYOUT_SHEETBOTTOMVERIFICATIONPHONE = 174;

  private static final int LAYOUT_SHEETBOTTOMYEARPICKER = 175;

  private static final int LAYOUT_SPLASHFRAGMENTFIRSTSCREEN = 176;

  private static final int LAYOUT_SPLASHFRAGMENTSECONDSCREEN = 177;

  private static final int LAYOUT_SPLASHFRAGMENTTHIRDSCREEN = 178;

  private static final int LAYOUT_VACANCYDETAILSSHORTITEMVIEW = 179;

  private static final int LAYOUT_VACANCYSEEKERSALARYTABVIEW = 180;

  /**
   * The ids from here on follow the layouts listed before them, not alphabetical order. The lookup
   * needs each id to be unique, positive and cased in the right block; it does not depend on the
   * order of the names.
   */
  private static final int LAYOUT_ITEMCHATWIZARDEDUCATIONCITY = 181;

  private static final int LAYOUT_ITEMCHATWIZARDEDUCATIONFACULTY = 182;

  private static final int LAYOUT_ITEMCHATWIZARDEMPLOYMENTTYPE = 183;

  private static final int LAYOUT_ITEMCHATWIZARDEXPLASTCOMPANY = 184;

  private static final int LAYOUT_ITEMCHATWIZARDEXPLASTPOSITION = 185;

  private static final int LAYOUT_ITEMCHATWIZARDEXPSPHERE = 186;

  private static final int LAYOUT_ITEMCHATWIZARDNOPOSSPHERE = 187;

  private static final int LAYOUT_ITEMCHATWIZARDNOPOSSPHERESUBRUBRUBRIC = 188;

  private static final int LAYOUT_ITEMCHATWIZARDPOSSPHERERUBRICS = 189;

  private static final int LAYOUT_ITEMCHATWIZARDPOSITIONADDITIONALCITY = 190;

  private static final int LAYOUT_ITEMCHATWIZARDPOSITIONCLUSTERSKILL = 191;

  private static final int LAYOUT_ITEMCHATWIZARDPOSITIONCLUSTERSKILLABTEST = 192;

  private static final int LAYOUT_ITEMCHATWIZARDPOSITIONREGULARCITY = 193;

  private static final int LAYOUT_ITEMCHATWIZARDSALARYWITHPROZORA = 194;

  private static final int LAYOUT_ITEMCHATWIZARDSELECTEDPOSITIONCLUSTERSKILL = 195;

  /**
   * Highest internal id. (196-1)/50 = 3, so it still falls in the last switch arm of
   * getDataBinder. An id of 201 or more would give 4, match no arm there, and make getDataBinder
   * return null.
   */
  private static final int LAYOUT_ITEMCHATWIZARDSELECTEDPOSITIONCLUSTERSKILLABTEST = 196;

  /**
   * Keyed by R.layout resource id, with the internal id as value. SparseIntArray keeps its keys
   * sorted and finds them by binary search, and get returns 0 for an absent key, which is why
   * internal ids begin at 1. The constructor argument is only a starting capacity: the array grows
   * as the static block adds its 196 entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(180);

  static {
    // Runs once when this class is initialized, before getDataBinder can read the table. Each put
    // links one layout resource to the internal id under which its case is filed. This first entry
    // gives id 1, and (1-1)/50 = 0 sends it to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alerts_favorites_tab_view, LAYOUT_ALERTSFAVORITESTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.apply_tab_view, LAYOUT_APPLYTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_header_cv_apply_recomend, LAYOUT_BLOCKHEADERCVAPPLYRECOMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_header_cv_views_recommend, LAYOUT_BLOCKHEADERCVVIEWSRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_recommended_divider, LAYOUT_BLOCKRECOMMENDEDDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_recommended_instant_footer, LAYOUT_BLOCKRECOMMENDEDINSTANTFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_search_company_slider, LAYOUT_BLOCKSEARCHCOMPANYSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_search_null_recom_divider, LAYOUT_BLOCKSEARCHNULLRECOMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.block_search_telegram_bot, LAYOUT_BLOCKSEARCHTELEGRAMBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_change_email, LAYOUT_BOTTOMSHEETCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_account_dialog, LAYOUT_BOTTOMSHEETDELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delete_account_send_email, LAYOUT_BOTTOMSHEETDELETEACCOUNTSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_district_selection, LAYOUT_BOTTOMSHEETDISTRICTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_pub_time_selection, LAYOUT_BOTTOMSHEETPUBTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rubric_selection, LAYOUT_BOTTOMSHEETRUBRICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_seach_messengers_subscribe, LAYOUT_BOTTOMSHEETSEACHMESSENGERSSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cluster_bottom_sheet_fragment, LAYOUT_CLUSTERBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_cv_vote_fragment, LAYOUT_DELETECVVOTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_experience_level, LAYOUT_DIALOGEXPERIENCELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seach_messengers_subscribe, LAYOUT_DIALOGSEACHMESSENGERSSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_seach_slide_onboarding, LAYOUT_DIALOGSEACHSLIDEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_set_location_permission, LAYOUT_DIALOGSETLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vacancy_image_view_pager, LAYOUT_DIALOGVACANCYIMAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_city_fragment, LAYOUT_FILTERSCITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_apply_cv, LAYOUT_FRAGMENTAPPLYCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rubric_selection, LAYOUT_FRAGMENTRUBRICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sub_rubric_selection, LAYOUT_FRAGMENTSUBRUBRICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert, LAYOUT_ITEMALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alert_tag, LAYOUT_ITEMALERTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_alerts_favorites_tab_view_tab, LAYOUT_ITEMALERTSFAVORITESTABVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_add_attach_cv_adapter, LAYOUT_ITEMAPPLYADDATTACHCVADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_additional_question_experience, LAYOUT_ITEMAPPLYADDITIONALQUESTIONEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_additional_question_language, LAYOUT_ITEMAPPLYADDITIONALQUESTIONLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_attach_cv, LAYOUT_ITEMAPPLYATTACHCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_create_prof_cv_adapter, LAYOUT_ITEMAPPLYCREATEPROFCVADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_apply_prof_cv, LAYOUT_ITEMAPPLYPROFCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_autocomplete, LAYOUT_ITEMAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_city, LAYOUT_ITEMBOTTOMSHEETCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bottom_sheet_language, LAYOUT_ITEMBOTTOMSHEETLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_apply, LAYOUT_ITEMCHATAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_cv, LAYOUT_ITEMCHATCV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_date_header, LAYOUT_ITEMCHATDATEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_employer, LAYOUT_ITEMCHATEMPLOYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_list, LAYOUT_ITEMCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_progress, LAYOUT_ITEMCHATPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_seeker, LAYOUT_ITEMCHATSEEKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_vacancy, LAYOUT_ITEMCHATVACANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_education_level, LAYOUT_ITEMCHATWIZARDEDUCATIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_education_name, LAYOUT_ITEMCHATWIZARDEDUCATIONNAME);
    // Internal id 50 is the last entry routed to internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_position, LAYOUT_ITEMCHATWIZARDPOSITION);
    // Internal id 51, the first entry whose binding is built in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company, LAYOUT_ITEMCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_checkbox, LAYOUT_ITEMCOMPANYCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cv_apply_vacancy, LAYOUT_ITEMCVAPPLYVACANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cv_contact, LAYOUT_ITEMCVCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cv_short, LAYOUT_ITEMCVSHORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cv_view, LAYOUT_ITEMCVVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email_subs_personal, LAYOUT_ITEMEMAILSUBSPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_login_register_view_tab, LAYOUT_ITEMLOGINREGISTERVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_metro_station_branch_tab, LAYOUT_ITEMMETROSTATIONBRANCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pos_sphere, LAYOUT_ITEMPOSSPHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_benefits, LAYOUT_ITEMPROFILEBENEFITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prozora_cv_tab, LAYOUT_ITEMPROZORACVTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prozora_prof_suggest, LAYOUT_ITEMPROZORAPROFSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_prozora_vacancy_tab, LAYOUT_ITEMPROZORAVACANCYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_settings, LAYOUT_ITEMRECOMSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_tag, LAYOUT_ITEMRECOMTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_tag_header, LAYOUT_ITEMRECOMTAGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_tag_old, LAYOUT_ITEMRECOMTAGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recom_with_tags_near_tab_view_tab, LAYOUT_ITEMRECOMWITHTAGSNEARTABVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resume, LAYOUT_ITEMRESUME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_slide_company, LAYOUT_ITEMSEARCHSLIDECOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tab, LAYOUT_ITEMSEARCHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skill, LAYOUT_ITEMSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_social_contact, LAYOUT_ITEMSOCIALCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest, LAYOUT_ITEMSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_company, LAYOUT_ITEMSUGGESTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_last_search, LAYOUT_ITEMSUGGESTLASTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_last_searches, LAYOUT_ITEMSUGGESTLASTSEARCHES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_profession, LAYOUT_ITEMSUGGESTPROFESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suggest_skill, LAYOUT_ITEMSUGGESTSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy, LAYOUT_ITEMVACANCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_badges, LAYOUT_ITEMVACANCYBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_image, LAYOUT_ITEMVACANCYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_list_badges, LAYOUT_ITEMVACANCYLISTBADGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_new, LAYOUT_ITEMVACANCYNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_search_with_map, LAYOUT_ITEMVACANCYSEARCHWITHMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_top_banner_image, LAYOUT_ITEMVACANCYTOPBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vacancy_top_banner_video, LAYOUT_ITEMVACANCYTOPBANNERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_tab_view, LAYOUT_LOGINTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_selection_bottom_sheet, LAYOUT_METROSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.metro_station_branch_tab_view, LAYOUT_METROSTATIONBRANCHTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_alerts_favorites, LAYOUT_PAGEALERTSFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_alerts_filter, LAYOUT_PAGEALERTSFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_alerts_vacancies, LAYOUT_PAGEALERTSVACANCIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_change_user_email, LAYOUT_PAGECHANGEUSEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_change_user_password, LAYOUT_PAGECHANGEUSERPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_chat_list, LAYOUT_PAGECHATLIST);
    // Internal id 100, the last entry for internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_chat_wizard, LAYOUT_PAGECHATWIZARD);
    // Internal id 101, the first entry routed to internalGetViewDataBinding2 because (101-1)/50 =
    // 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_company_alert_filter, LAYOUT_PAGECOMPANYALERTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_cv_applies, LAYOUT_PAGECVAPPLIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_cv_apply, LAYOUT_PAGECVAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_cv_views, LAYOUT_PAGECVVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_cv_views_full, LAYOUT_PAGECVVIEWSFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_disliked_recommended, LAYOUT_PAGEDISLIKEDRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_district_selection, LAYOUT_PAGEDISTRICTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_edit_subscription, LAYOUT_PAGEEDITSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_filters, LAYOUT_PAGEFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_filters_v2, LAYOUT_PAGEFILTERSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_formatter_text, LAYOUT_PAGEFORMATTERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_instant_recommended, LAYOUT_PAGEINSTANTRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login, LAYOUT_PAGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_login_register_main_page, LAYOUT_PAGELOGINREGISTERMAINPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_metro_selection, LAYOUT_PAGEMETROSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_news, LAYOUT_PAGENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_news_webview, LAYOUT_PAGENEWSWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_photo_gallery, LAYOUT_PAGEPHOTOGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_prof_level_selection, LAYOUT_PAGEPROFLEVELSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_prozora, LAYOUT_PAGEPROZORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_prozora_autocomplete, LAYOUT_PAGEPROZORAAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_pub_time_selection, LAYOUT_PAGEPUBTIMESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recom_with_tags, LAYOUT_PAGERECOMWITHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recom_with_tags_old, LAYOUT_PAGERECOMWITHTAGSOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recommended, LAYOUT_PAGERECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recommended_near, LAYOUT_PAGERECOMMENDEDNEAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recommended_old, LAYOUT_PAGERECOMMENDEDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recommended_regular, LAYOUT_PAGERECOMMENDEDREGULAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_recommended_settings, LAYOUT_PAGERECOMMENDEDSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_register, LAYOUT_PAGEREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_restore_password, LAYOUT_PAGERESTOREPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_rubric_selection, LAYOUT_PAGERUBRICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_saved, LAYOUT_PAGESAVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_schedule_selection, LAYOUT_PAGESCHEDULESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_ab_test, LAYOUT_PAGESEARCHABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_expensive_ab_test, LAYOUT_PAGESEARCHEXPENSIVEABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_regular_ab_test, LAYOUT_PAGESEARCHREGULARABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_relevant_ab_test, LAYOUT_PAGESEARCHRELEVANTABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_with_map_ab_test, LAYOUT_PAGESEARCHWITHMAPABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_search_work_near_ab_test, LAYOUT_PAGESEARCHWORKNEARABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_sub_rubric_selection, LAYOUT_PAGESUBRUBRICSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_subscriptions, LAYOUT_PAGESUBSCRIPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_suggest, LAYOUT_PAGESUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_suggest_v2, LAYOUT_PAGESUGGESTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_tab_alerts, LAYOUT_PAGETABALERTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_user_profile_settings, LAYOUT_PAGEUSERPROFILESETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recommend_tags_near_tab_view, LAYOUT_RECOMMENDTAGSNEARTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.registration_set_name_bottom_sheet, LAYOUT_REGISTRATIONSETNAMEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.restore_password_bottom_sheet, LAYOUT_RESTOREPASSWORDBOTTOMSHEET);
    // Internal id 150, the last entry for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rubric_bottom_sheet_fragment, LAYOUT_RUBRICBOTTOMSHEETFRAGMENT);
    // Internal id 151, the first entry for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schedule_bottom_sheet_fragment, LAYOUT_SCHEDULEBOTTOMSHEETFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_page_tab_view, LAYOUT_SEARCHPAGETABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_attach_or_create_cv, LAYOUT_SHEETBOTTOMATTACHORCREATECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_birth_date_picker, LAYOUT_SHEETBOTTOMBIRTHDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_chat_wizard_close, LAYOUT_SHEETBOTTOMCHATWIZARDCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_city_picker, LAYOUT_SHEETBOTTOMCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_clone_or_create_cv, LAYOUT_SHEETBOTTOMCLONEORCREATECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_company_search, LAYOUT_SHEETBOTTOMCOMPANYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_company_sphere, LAYOUT_SHEETBOTTOMCOMPANYSPHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_create_or_continue_chat_bot, LAYOUT_SHEETBOTTOMCREATEORCONTINUECHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_cv_contact, LAYOUT_SHEETBOTTOMCVCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_delete_alert, LAYOUT_SHEETBOTTOMDELETEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_delete_data, LAYOUT_SHEETBOTTOMDELETEDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_digitization_or_create_cv, LAYOUT_SHEETBOTTOMDIGITIZATIONORCREATECV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_education_level, LAYOUT_SHEETBOTTOMEDUCATIONLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_education_name, LAYOUT_SHEETBOTTOMEDUCATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_language_picker, LAYOUT_SHEETBOTTOMLANGUAGEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_login_employer, LAYOUT_SHEETBOTTOMLOGINEMPLOYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_month_year_date_picker, LAYOUT_SHEETBOTTOMMONTHYEARDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_position_search, LAYOUT_SHEETBOTTOMPOSITIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_search_send_email, LAYOUT_SHEETBOTTOMSEARCHSENDEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_search_subscription, LAYOUT_SHEETBOTTOMSEARCHSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_search_subscription_ab_test, LAYOUT_SHEETBOTTOMSEARCHSUBSCRIPTIONABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_verification_phone, LAYOUT_SHEETBOTTOMVERIFICATIONPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sheet_bottom_year_picker, LAYOUT_SHEETBOTTOMYEARPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_first_screen, LAYOUT_SPLASHFRAGMENTFIRSTSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_second_screen, LAYOUT_SPLASHFRAGMENTSECONDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment_third_screen, LAYOUT_SPLASHFRAGMENTTHIRDSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vacancy_details_short_item_view, LAYOUT_VACANCYDETAILSSHORTITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vacancy_seeker_salary_tab_view, LAYOUT_VACANCYSEEKERSALARYTABVIEW);
    // Entries 181 to 196 come after the rest but still use the same rule. Each gets the next free
    // id, and (id-1)/50 = 3 places all of them in internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_education_city, LAYOUT_ITEMCHATWIZARDEDUCATIONCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_education_faculty, LAYOUT_ITEMCHATWIZARDEDUCATIONFACULTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_employment_type, LAYOUT_ITEMCHATWIZARDEMPLOYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_exp_last_company, LAYOUT_ITEMCHATWIZARDEXPLASTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_exp_last_position, LAYOUT_ITEMCHATWIZARDEXPLASTPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_exp_sphere, LAYOUT_ITEMCHATWIZARDEXPSPHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_no_pos_sphere, LAYOUT_ITEMCHATWIZARDNOPOSSPHERE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric, LAYOUT_ITEMCHATWIZARDNOPOSSPHERESUBRUBRUBRIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_pos_sphere_rubrics, LAYOUT_ITEMCHATWIZARDPOSSPHERERUBRICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_position_additional_city, LAYOUT_ITEMCHATWIZARDPOSITIONADDITIONALCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_position_cluster_skill, LAYOUT_ITEMCHATWIZARDPOSITIONCLUSTERSKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_position_cluster_skill_ab_test, LAYOUT_ITEMCHATWIZARDPOSITIONCLUSTERSKILLABTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_position_regular_city, LAYOUT_ITEMCHATWIZARDPOSITIONREGULARCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_salary_with_prozora, LAYOUT_ITEMCHATWIZARDSALARYWITHPROZORA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_selected_position_cluster_skill, LAYOUT_ITEMCHATWIZARDSELECTEDPOSITIONCLUSTERSKILL);
    // Last entry, internal id 196. Any layout added after it needs a new id, a put here, a case in
    // the block chosen by (id-1)/50, and a key in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_wizard_selected_position_cluster_skill_ab_test, LAYOUT_ITEMCHATWIZARDSELECTEDPOSITIONCLUSTERSKILLABTEST);
  }

  /**
   * Builds the binding for internal ids 1 to 50. getDataBinder has already rejected a null tag, so
   * each case only compares the tag with the one string its layout expects. On a match it
   * constructs a new binding over the view with the given component; otherwise it throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below holds one of the ids 1 to 50 that (id-1)/50 = 0 sends here, and each of
    // those ids has exactly one case.
    switch(internalId) {
      // Internal id 1, and (1-1)/50 = 0 routes it here. The tag check below decides between a new
      // binding and an IllegalArgumentException.
      case  LAYOUT_ALERTSFAVORITESTABVIEW: {
        // String.equals(Object) is true only for a String with the same characters. A tag of any
        // other type fails this test and falls through to the throw.
        if ("layout/alerts_favorites_tab_view_0".equals(tag)) {
          // A new binding is built on every matching call; nothing is cached between calls.
          return new AlertsFavoritesTabViewBindingImpl(component, view);
        }
        // The message gives the expected layout name and echoes the tag actually found, so a view
        // inflated from another layout can be identified from the exception alone.
        throw new IllegalArgumentException("The tag for alerts_favorites_tab_view is invalid. Received: " + tag);
      }
      // Reached with internal id 2 because (2-1)/50 = 0. Any tag other than this layout's exact
      // string throws.
      case  LAYOUT_APPLYTABVIEW: {
        if ("layout/apply_tab_view_0".equals(tag)) {
          return new ApplyTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for apply_tab_view is invalid. Received: " + tag);
      }
      // Id 3, and (3-1)/50 = 0. A matching tag returns a freshly constructed binding over the
      // given view and component.
      case  LAYOUT_BLOCKHEADERCVAPPLYRECOMEND: {
        if ("layout/block_header_cv_apply_recomend_0".equals(tag)) {
          return new BlockHeaderCvApplyRecomendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_header_cv_apply_recomend is invalid. Received: " + tag);
      }
      // Internal id 4 sits in block 0 since (4-1)/50 = 0. Its resource-to-id entry is the fourth
      // put in INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_BLOCKHEADERCVVIEWSRECOMMEND: {
        if ("layout/block_header_cv_views_recommend_0".equals(tag)) {
          return new BlockHeaderCvViewsRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_header_cv_views_recommend is invalid. Received: " + tag);
      }
      // For id 5, (5-1)/50 = 0. The expected tag here is also the key getLayoutId uses for this
      // layout.
      case  LAYOUT_BLOCKRECOMMENDEDDIVIDER: {
        if ("layout/block_recommended_divider_0".equals(tag)) {
          return new BlockRecommendedDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_recommended_divider is invalid. Received: " + tag);
      }
      // Id 6, and (6-1)/50 = 0 routes it here. A wrong tag ends in IllegalArgumentException, never
      // in null.
      case  LAYOUT_BLOCKRECOMMENDEDINSTANTFOOTER: {
        if ("layout/block_recommended_instant_footer_0".equals(tag)) {
          return new BlockRecommendedInstantFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_recommended_instant_footer is invalid. Received: " + tag);
      }
      // Reached with internal id 7 because (7-1)/50 = 0. Only the exact root tag passes.
      case  LAYOUT_BLOCKSEARCHCOMPANYSLIDER: {
        if ("layout/block_search_company_slider_0".equals(tag)) {
          return new BlockSearchCompanySliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_search_company_slider is invalid. Received: " + tag);
      }
      // Id 8, and (8-1)/50 = 0. A matching tag returns a new binding over the view.
      case  LAYOUT_BLOCKSEARCHNULLRECOMDIVIDER: {
        if ("layout/block_search_null_recom_divider_0".equals(tag)) {
          return new BlockSearchNullRecomDividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_search_null_recom_divider is invalid. Received: " + tag);
      }
      // Internal id 9, and (9-1)/50 = 0 places it in this method. Its tag string matches its
      // InnerLayoutIdLookup key.
      case  LAYOUT_BLOCKSEARCHTELEGRAMBOT: {
        if ("layout/block_search_telegram_bot_0".equals(tag)) {
          return new BlockSearchTelegramBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for block_search_telegram_bot is invalid. Received: " + tag);
      }
      // For id 10, (10-1)/50 = 0. Any other tag, including one of a different type, throws.
      case  LAYOUT_BOTTOMSHEETCHANGEEMAIL: {
        if ("layout/bottom_sheet_change_email_0".equals(tag)) {
          return new BottomSheetChangeEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_change_email is invalid. Received: " + tag);
      }
      // Id 11, and (11-1)/50 = 0 routes it here. A successful call builds a separate binding
      // instance.
      case  LAYOUT_BOTTOMSHEETDELETEACCOUNTDIALOG: {
        if ("layout/bottom_sheet_delete_account_dialog_0".equals(tag)) {
          return new BottomSheetDeleteAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delete_account_dialog is invalid. Received: " + tag);
      }
      // Reached with internal id 12 because (12-1)/50 = 0. Any tag mismatch throws.
      case  LAYOUT_BOTTOMSHEETDELETEACCOUNTSENDEMAIL: {
        if ("layout/bottom_sheet_delete_account_send_email_0".equals(tag)) {
          return new BottomSheetDeleteAccountSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_delete_account_send_email is invalid. Received: " + tag);
      }
      // Id 13, and (13-1)/50 = 0. A match constructs the binding with the caller's component.
      case  LAYOUT_BOTTOMSHEETDISTRICTSELECTION: {
        if ("layout/bottom_sheet_district_selection_0".equals(tag)) {
          return new BottomSheetDistrictSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_district_selection is invalid. Received: " + tag);
      }
      // Internal id 14 falls in block 0, since (14-1)/50 = 0.
      case  LAYOUT_BOTTOMSHEETPUBTIMESELECTION: {
        if ("layout/bottom_sheet_pub_time_selection_0".equals(tag)) {
          return new BottomSheetPubTimeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_pub_time_selection is invalid. Received: " + tag);
      }
      // For id 15, (15-1)/50 = 0. The tag compared here must stay identical to the getLayoutId
      // key.
      case  LAYOUT_BOTTOMSHEETRUBRICSELECTION: {
        if ("layout/bottom_sheet_rubric_selection_0".equals(tag)) {
          return new BottomSheetRubricSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_rubric_selection is invalid. Received: " + tag);
      }
      // Id 16, and (16-1)/50 = 0 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_BOTTOMSHEETSEACHMESSENGERSSUBSCRIBE: {
        if ("layout/bottom_sheet_seach_messengers_subscribe_0".equals(tag)) {
          return new BottomSheetSeachMessengersSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_seach_messengers_subscribe is invalid. Received: " + tag);
      }
      // Reached with internal id 17 because (17-1)/50 = 0. Only the exact tag passes.
      case  LAYOUT_CLUSTERBOTTOMSHEETFRAGMENT: {
        if ("layout/cluster_bottom_sheet_fragment_0".equals(tag)) {
          return new ClusterBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cluster_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // Id 18, and (18-1)/50 = 0. A matching tag returns a freshly constructed binding.
      case  LAYOUT_DELETECVVOTEFRAGMENT: {
        if ("layout/delete_cv_vote_fragment_0".equals(tag)) {
          return new DeleteCvVoteFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_cv_vote_fragment is invalid. Received: " + tag);
      }
      // Internal id 19 belongs to block 0, since (19-1)/50 = 0.
      case  LAYOUT_DIALOGEXPERIENCELEVEL: {
        if ("layout/dialog_experience_level_0".equals(tag)) {
          return new DialogExperienceLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_experience_level is invalid. Received: " + tag);
      }
      // For id 20, (20-1)/50 = 0. Its tag is also the key getLayoutId looks up.
      case  LAYOUT_DIALOGSEACHMESSENGERSSUBSCRIBE: {
        if ("layout/dialog_seach_messengers_subscribe_0".equals(tag)) {
          return new DialogSeachMessengersSubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_seach_messengers_subscribe is invalid. Received: " + tag);
      }
      // Id 21, and (21-1)/50 = 0 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_DIALOGSEACHSLIDEONBOARDING: {
        if ("layout/dialog_seach_slide_onboarding_0".equals(tag)) {
          return new DialogSeachSlideOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_seach_slide_onboarding is invalid. Received: " + tag);
      }
      // Reached with internal id 22 because (22-1)/50 = 0. Any other tag throws.
      case  LAYOUT_DIALOGSETLOCATIONPERMISSION: {
        if ("layout/dialog_set_location_permission_0".equals(tag)) {
          return new DialogSetLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_set_location_permission is invalid. Received: " + tag);
      }
      // Id 23, and (23-1)/50 = 0. A match builds a new binding each time.
      case  LAYOUT_DIALOGVACANCYIMAGEVIEWPAGER: {
        if ("layout/dialog_vacancy_image_view_pager_0".equals(tag)) {
          return new DialogVacancyImageViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vacancy_image_view_pager is invalid. Received: " + tag);
      }
      // Internal id 24 is in block 0, since (24-1)/50 = 0.
      case  LAYOUT_FILTERSCITYFRAGMENT: {
        if ("layout/filters_city_fragment_0".equals(tag)) {
          return new FiltersCityFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filters_city_fragment is invalid. Received: " + tag);
      }
      // For id 25, (25-1)/50 = 0. This is the midpoint of the first block of 50.
      case  LAYOUT_FRAGMENTAPPLYCV: {
        if ("layout/fragment_apply_cv_0".equals(tag)) {
          return new FragmentApplyCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_apply_cv is invalid. Received: " + tag);
      }
      // Id 26, and (26-1)/50 = 0 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_FRAGMENTRUBRICSELECTION: {
        if ("layout/fragment_rubric_selection_0".equals(tag)) {
          return new FragmentRubricSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rubric_selection is invalid. Received: " + tag);
      }
      // Reached with internal id 27 because (27-1)/50 = 0. Only this layout's exact tag passes.
      case  LAYOUT_FRAGMENTSUBRUBRICSELECTION: {
        if ("layout/fragment_sub_rubric_selection_0".equals(tag)) {
          return new FragmentSubRubricSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sub_rubric_selection is invalid. Received: " + tag);
      }
      // Id 28, and (28-1)/50 = 0. A matching tag returns a fresh binding over the view.
      case  LAYOUT_ITEMALERT: {
        if ("layout/item_alert_0".equals(tag)) {
          return new ItemAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert is invalid. Received: " + tag);
      }
      // Internal id 29 falls in block 0, since (29-1)/50 = 0.
      case  LAYOUT_ITEMALERTTAG: {
        if ("layout/item_alert_tag_0".equals(tag)) {
          return new ItemAlertTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alert_tag is invalid. Received: " + tag);
      }
      // For id 30, (30-1)/50 = 0. Its tag string doubles as this layout's getLayoutId key.
      case  LAYOUT_ITEMALERTSFAVORITESTABVIEWTAB: {
        if ("layout/item_alerts_favorites_tab_view_tab_0".equals(tag)) {
          return new ItemAlertsFavoritesTabViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_alerts_favorites_tab_view_tab is invalid. Received: " + tag);
      }
      // Id 31, and (31-1)/50 = 0 routes it here. A mismatch throws.
      case  LAYOUT_ITEMAPPLYADDATTACHCVADAPTER: {
        if ("layout/item_apply_add_attach_cv_adapter_0".equals(tag)) {
          return new ItemApplyAddAttachCvAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_add_attach_cv_adapter is invalid. Received: " + tag);
      }
      // Reached with internal id 32 because (32-1)/50 = 0. Any other tag throws.
      case  LAYOUT_ITEMAPPLYADDITIONALQUESTIONEXPERIENCE: {
        if ("layout/item_apply_additional_question_experience_0".equals(tag)) {
          return new ItemApplyAdditionalQuestionExperienceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_additional_question_experience is invalid. Received: " + tag);
      }
      // Id 33, and (33-1)/50 = 0. A match constructs a new binding with the given component.
      case  LAYOUT_ITEMAPPLYADDITIONALQUESTIONLANGUAGE: {
        if ("layout/item_apply_additional_question_language_0".equals(tag)) {
          return new ItemApplyAdditionalQuestionLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_additional_question_language is invalid. Received: " + tag);
      }
      // Internal id 34 sits in block 0, since (34-1)/50 = 0.
      case  LAYOUT_ITEMAPPLYATTACHCV: {
        if ("layout/item_apply_attach_cv_0".equals(tag)) {
          return new ItemApplyAttachCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_attach_cv is invalid. Received: " + tag);
      }
      // For id 35, (35-1)/50 = 0. The tag here and its InnerLayoutIdLookup key must stay the same
      // text.
      case  LAYOUT_ITEMAPPLYCREATEPROFCVADAPTER: {
        if ("layout/item_apply_create_prof_cv_adapter_0".equals(tag)) {
          return new ItemApplyCreateProfCvAdapterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_create_prof_cv_adapter is invalid. Received: " + tag);
      }
      // Id 36, and (36-1)/50 = 0 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMAPPLYPROFCV: {
        if ("layout/item_apply_prof_cv_0".equals(tag)) {
          return new ItemApplyProfCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_apply_prof_cv is invalid. Received: " + tag);
      }
      // Reached with internal id 37 because (37-1)/50 = 0. Only the exact tag passes.
      case  LAYOUT_ITEMAUTOCOMPLETE: {
        if ("layout/item_autocomplete_0".equals(tag)) {
          return new ItemAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_autocomplete is invalid. Received: " + tag);
      }
      // Id 38, and (38-1)/50 = 0. A matching tag returns a new binding.
      case  LAYOUT_ITEMBOTTOMSHEETCITY: {
        if ("layout/item_bottom_sheet_city_0".equals(tag)) {
          return new ItemBottomSheetCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_city is invalid. Received: " + tag);
      }
      // Internal id 39 is in block 0, since (39-1)/50 = 0.
      case  LAYOUT_ITEMBOTTOMSHEETLANGUAGE: {
        if ("layout/item_bottom_sheet_language_0".equals(tag)) {
          return new ItemBottomSheetLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bottom_sheet_language is invalid. Received: " + tag);
      }
      // For id 40, (40-1)/50 = 0. Its tag is also a getLayoutId key.
      case  LAYOUT_ITEMCHATAPPLY: {
        if ("layout/item_chat_apply_0".equals(tag)) {
          return new ItemChatApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_apply is invalid. Received: " + tag);
      }
      // Id 41, and (41-1)/50 = 0 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_ITEMCHATCV: {
        if ("layout/item_chat_cv_0".equals(tag)) {
          return new ItemChatCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_cv is invalid. Received: " + tag);
      }
      // Reached with internal id 42 because (42-1)/50 = 0. Any other tag throws.
      case  LAYOUT_ITEMCHATDATEHEADER: {
        if ("layout/item_chat_date_header_0".equals(tag)) {
          return new ItemChatDateHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_date_header is invalid. Received: " + tag);
      }
      // Id 43, and (43-1)/50 = 0. A match builds a separate binding per call.
      case  LAYOUT_ITEMCHATEMPLOYER: {
        if ("layout/item_chat_employer_0".equals(tag)) {
          return new ItemChatEmployerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_employer is invalid. Received: " + tag);
      }
      // Internal id 44 falls in block 0, since (44-1)/50 = 0.
      case  LAYOUT_ITEMCHATLIST: {
        if ("layout/item_chat_list_0".equals(tag)) {
          return new ItemChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_list is invalid. Received: " + tag);
      }
      // For id 45, (45-1)/50 = 0. The compared tag must match its InnerLayoutIdLookup key exactly.
      case  LAYOUT_ITEMCHATPROGRESS: {
        if ("layout/item_chat_progress_0".equals(tag)) {
          return new ItemChatProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_progress is invalid. Received: " + tag);
      }
      // Id 46, and (46-1)/50 = 0 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMCHATSEEKER: {
        if ("layout/item_chat_seeker_0".equals(tag)) {
          return new ItemChatSeekerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_seeker is invalid. Received: " + tag);
      }
      // Reached with internal id 47 because (47-1)/50 = 0. Only the exact tag passes.
      case  LAYOUT_ITEMCHATVACANCY: {
        if ("layout/item_chat_vacancy_0".equals(tag)) {
          return new ItemChatVacancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_vacancy is invalid. Received: " + tag);
      }
      // Id 48, and (48-1)/50 = 0. A matching tag returns a fresh binding.
      case  LAYOUT_ITEMCHATWIZARDEDUCATIONLEVEL: {
        if ("layout/item_chat_wizard_education_level_0".equals(tag)) {
          return new ItemChatWizardEducationLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_education_level is invalid. Received: " + tag);
      }
      // Internal id 49 is in block 0, since (49-1)/50 = 0.
      case  LAYOUT_ITEMCHATWIZARDEDUCATIONNAME: {
        if ("layout/item_chat_wizard_education_name_0".equals(tag)) {
          return new ItemChatWizardEducationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_education_name is invalid. Received: " + tag);
      }
      // Id 50, the last case of this method, since (50-1)/50 = 0. Without the minus one in
      // getDataBinder, 50/50 = 1 would send it to a method with no case for it.
      case  LAYOUT_ITEMCHATWIZARDPOSITION: {
        if ("layout/item_chat_wizard_position_0".equals(tag)) {
          return new ItemChatWizardPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_position is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. getDataBinder sends only ids 1 to 50
    // here, and each has a case, so a call from there always returns a binding or throws.
    return null;
  }

  /**
   * Same tag check and construction as internalGetViewDataBinding0, for internal ids 51 to 100: a
   * matching tag yields a new binding, any other tag throws IllegalArgumentException, and an id
   * with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below is one of the ids 51 to 100 that (id-1)/50 = 1 sends here.
    switch(internalId) {
      // Internal id 51, the first case of this method, since (51-1)/50 = 1. A tag mismatch throws.
      case  LAYOUT_ITEMCOMPANY: {
        if ("layout/item_company_0".equals(tag)) {
          return new ItemCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company is invalid. Received: " + tag);
      }
      // Reached with internal id 52 because (52-1)/50 = 1. Only the exact tag passes.
      case  LAYOUT_ITEMCOMPANYCHECKBOX: {
        if ("layout/item_company_checkbox_0".equals(tag)) {
          return new ItemCompanyCheckboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_company_checkbox is invalid. Received: " + tag);
      }
      // Id 53, and (53-1)/50 = 1. A matching tag returns a new binding over the view.
      case  LAYOUT_ITEMCVAPPLYVACANCY: {
        if ("layout/item_cv_apply_vacancy_0".equals(tag)) {
          return new ItemCvApplyVacancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cv_apply_vacancy is invalid. Received: " + tag);
      }
      // Internal id 54 falls in block 1, since (54-1)/50 = 1.
      case  LAYOUT_ITEMCVCONTACT: {
        if ("layout/item_cv_contact_0".equals(tag)) {
          return new ItemCvContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cv_contact is invalid. Received: " + tag);
      }
      // For id 55, (55-1)/50 = 1. Its tag is also the key getLayoutId uses for this layout.
      case  LAYOUT_ITEMCVSHORT: {
        if ("layout/item_cv_short_0".equals(tag)) {
          return new ItemCvShortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cv_short is invalid. Received: " + tag);
      }
      // Id 56, and (56-1)/50 = 1 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMCVVIEW: {
        if ("layout/item_cv_view_0".equals(tag)) {
          return new ItemCvViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cv_view is invalid. Received: " + tag);
      }
      // Reached with internal id 57 because (57-1)/50 = 1. Any other tag throws.
      case  LAYOUT_ITEMEMAILSUBSPERSONAL: {
        if ("layout/item_email_subs_personal_0".equals(tag)) {
          return new ItemEmailSubsPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_subs_personal is invalid. Received: " + tag);
      }
      // Id 58, and (58-1)/50 = 1. A match constructs the binding with the caller's component.
      case  LAYOUT_ITEMLOGINREGISTERVIEWTAB: {
        if ("layout/item_login_register_view_tab_0".equals(tag)) {
          return new ItemLoginRegisterViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_login_register_view_tab is invalid. Received: " + tag);
      }
      // Internal id 59 sits in block 1, since (59-1)/50 = 1.
      case  LAYOUT_ITEMMETROSTATIONBRANCHTAB: {
        if ("layout/item_metro_station_branch_tab_0".equals(tag)) {
          return new ItemMetroStationBranchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metro_station_branch_tab is invalid. Received: " + tag);
      }
      // For id 60, (60-1)/50 = 1. The tag here must stay identical to its InnerLayoutIdLookup key.
      case  LAYOUT_ITEMNEWS: {
        if ("layout/item_news_0".equals(tag)) {
          return new ItemNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
      }
      // Id 61, and (61-1)/50 = 1 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_ITEMPOSSPHERE: {
        if ("layout/item_pos_sphere_0".equals(tag)) {
          return new ItemPosSphereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pos_sphere is invalid. Received: " + tag);
      }
      // Reached with internal id 62 because (62-1)/50 = 1. Only the exact tag passes.
      case  LAYOUT_ITEMPROFILEBENEFITS: {
        if ("layout/item_profile_benefits_0".equals(tag)) {
          return new ItemProfileBenefitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_benefits is invalid. Received: " + tag);
      }
      // Id 63, and (63-1)/50 = 1. A matching tag returns a freshly constructed binding.
      case  LAYOUT_ITEMPROZORACVTAB: {
        if ("layout/item_prozora_cv_tab_0".equals(tag)) {
          return new ItemProzoraCvTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prozora_cv_tab is invalid. Received: " + tag);
      }
      // Internal id 64 is in block 1, since (64-1)/50 = 1.
      case  LAYOUT_ITEMPROZORAPROFSUGGEST: {
        if ("layout/item_prozora_prof_suggest_0".equals(tag)) {
          return new ItemProzoraProfSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prozora_prof_suggest is invalid. Received: " + tag);
      }
      // For id 65, (65-1)/50 = 1. Its tag doubles as this layout's getLayoutId key.
      case  LAYOUT_ITEMPROZORAVACANCYTAB: {
        if ("layout/item_prozora_vacancy_tab_0".equals(tag)) {
          return new ItemProzoraVacancyTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prozora_vacancy_tab is invalid. Received: " + tag);
      }
      // Id 66, and (66-1)/50 = 1 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMRECOMSETTINGS: {
        if ("layout/item_recom_settings_0".equals(tag)) {
          return new ItemRecomSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_settings is invalid. Received: " + tag);
      }
      // Reached with internal id 67 because (67-1)/50 = 1. Any other tag throws.
      case  LAYOUT_ITEMRECOMTAG: {
        if ("layout/item_recom_tag_0".equals(tag)) {
          return new ItemRecomTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_tag is invalid. Received: " + tag);
      }
      // Id 68, and (68-1)/50 = 1. A match builds a new binding each time.
      case  LAYOUT_ITEMRECOMTAGHEADER: {
        if ("layout/item_recom_tag_header_0".equals(tag)) {
          return new ItemRecomTagHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_tag_header is invalid. Received: " + tag);
      }
      // Internal id 69 falls in block 1, since (69-1)/50 = 1.
      case  LAYOUT_ITEMRECOMTAGOLD: {
        if ("layout/item_recom_tag_old_0".equals(tag)) {
          return new ItemRecomTagOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_tag_old is invalid. Received: " + tag);
      }
      // For id 70, (70-1)/50 = 1. The tag compared here is also a getLayoutId key.
      case  LAYOUT_ITEMRECOMWITHTAGSNEARTABVIEWTAB: {
        if ("layout/item_recom_with_tags_near_tab_view_tab_0".equals(tag)) {
          return new ItemRecomWithTagsNearTabViewTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recom_with_tags_near_tab_view_tab is invalid. Received: " + tag);
      }
      // Id 71, and (71-1)/50 = 1 routes it here. A mismatch throws.
      case  LAYOUT_ITEMRESUME: {
        if ("layout/item_resume_0".equals(tag)) {
          return new ItemResumeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resume is invalid. Received: " + tag);
      }
      // Reached with internal id 72 because (72-1)/50 = 1. Only the exact tag passes.
      case  LAYOUT_ITEMSEARCHSLIDECOMPANY: {
        if ("layout/item_search_slide_company_0".equals(tag)) {
          return new ItemSearchSlideCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_slide_company is invalid. Received: " + tag);
      }
      // Id 73, and (73-1)/50 = 1. A matching tag returns a new binding.
      case  LAYOUT_ITEMSEARCHTAB: {
        if ("layout/item_search_tab_0".equals(tag)) {
          return new ItemSearchTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_tab is invalid. Received: " + tag);
      }
      // Internal id 74 sits in block 1, since (74-1)/50 = 1.
      case  LAYOUT_ITEMSKILL: {
        if ("layout/item_skill_0".equals(tag)) {
          return new ItemSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_skill is invalid. Received: " + tag);
      }
      // For id 75, (75-1)/50 = 1. This is the midpoint of the second block of 50.
      case  LAYOUT_ITEMSOCIALCONTACT: {
        if ("layout/item_social_contact_0".equals(tag)) {
          return new ItemSocialContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_social_contact is invalid. Received: " + tag);
      }
      // Id 76, and (76-1)/50 = 1 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMSUGGEST: {
        if ("layout/item_suggest_0".equals(tag)) {
          return new ItemSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest is invalid. Received: " + tag);
      }
      // Reached with internal id 77 because (77-1)/50 = 1. Any other tag throws.
      case  LAYOUT_ITEMSUGGESTCOMPANY: {
        if ("layout/item_suggest_company_0".equals(tag)) {
          return new ItemSuggestCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_company is invalid. Received: " + tag);
      }
      // Id 78, and (78-1)/50 = 1. A match constructs a separate binding per call.
      case  LAYOUT_ITEMSUGGESTLASTSEARCH: {
        if ("layout/item_suggest_last_search_0".equals(tag)) {
          return new ItemSuggestLastSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_last_search is invalid. Received: " + tag);
      }
      // Internal id 79 is in block 1, since (79-1)/50 = 1.
      case  LAYOUT_ITEMSUGGESTLASTSEARCHES: {
        if ("layout/item_suggest_last_searches_0".equals(tag)) {
          return new ItemSuggestLastSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_last_searches is invalid. Received: " + tag);
      }
      // For id 80, (80-1)/50 = 1. Its tag must match its InnerLayoutIdLookup key exactly.
      case  LAYOUT_ITEMSUGGESTPROFESSION: {
        if ("layout/item_suggest_profession_0".equals(tag)) {
          return new ItemSuggestProfessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_profession is invalid. Received: " + tag);
      }
      // Id 81, and (81-1)/50 = 1 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_ITEMSUGGESTSKILL: {
        if ("layout/item_suggest_skill_0".equals(tag)) {
          return new ItemSuggestSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suggest_skill is invalid. Received: " + tag);
      }
      // Reached with internal id 82 because (82-1)/50 = 1. Only the exact tag passes.
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      // Id 83, and (83-1)/50 = 1. A matching tag returns a fresh binding over the view.
      case  LAYOUT_ITEMVACANCY: {
        if ("layout/item_vacancy_0".equals(tag)) {
          return new ItemVacancyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy is invalid. Received: " + tag);
      }
      // Internal id 84 falls in block 1, since (84-1)/50 = 1.
      case  LAYOUT_ITEMVACANCYBADGES: {
        if ("layout/item_vacancy_badges_0".equals(tag)) {
          return new ItemVacancyBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_badges is invalid. Received: " + tag);
      }
      // For id 85, (85-1)/50 = 1. Its tag is also the getLayoutId key for this layout.
      case  LAYOUT_ITEMVACANCYIMAGE: {
        if ("layout/item_vacancy_image_0".equals(tag)) {
          return new ItemVacancyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_image is invalid. Received: " + tag);
      }
      // Id 86, and (86-1)/50 = 1 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMVACANCYLISTBADGES: {
        if ("layout/item_vacancy_list_badges_0".equals(tag)) {
          return new ItemVacancyListBadgesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_list_badges is invalid. Received: " + tag);
      }
      // Reached with internal id 87 because (87-1)/50 = 1. Any other tag throws.
      case  LAYOUT_ITEMVACANCYNEW: {
        if ("layout/item_vacancy_new_0".equals(tag)) {
          return new ItemVacancyNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_new is invalid. Received: " + tag);
      }
      // Id 88, and (88-1)/50 = 1. A match builds the binding with the given component.
      case  LAYOUT_ITEMVACANCYSEARCHWITHMAP: {
        if ("layout/item_vacancy_search_with_map_0".equals(tag)) {
          return new ItemVacancySearchWithMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_search_with_map is invalid. Received: " + tag);
      }
      // Internal id 89 sits in block 1, since (89-1)/50 = 1.
      case  LAYOUT_ITEMVACANCYTOPBANNERIMAGE: {
        if ("layout/item_vacancy_top_banner_image_0".equals(tag)) {
          return new ItemVacancyTopBannerImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_top_banner_image is invalid. Received: " + tag);
      }
      // For id 90, (90-1)/50 = 1. The tag here must stay in step with its InnerLayoutIdLookup key.
      case  LAYOUT_ITEMVACANCYTOPBANNERVIDEO: {
        if ("layout/item_vacancy_top_banner_video_0".equals(tag)) {
          return new ItemVacancyTopBannerVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vacancy_top_banner_video is invalid. Received: " + tag);
      }
      // Id 91, and (91-1)/50 = 1 routes it here. A mismatch throws.
      case  LAYOUT_LOGINTABVIEW: {
        if ("layout/login_tab_view_0".equals(tag)) {
          return new LoginTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_tab_view is invalid. Received: " + tag);
      }
      // Reached with internal id 92 because (92-1)/50 = 1. Only the exact tag passes.
      case  LAYOUT_METROSELECTIONBOTTOMSHEET: {
        if ("layout/metro_selection_bottom_sheet_0".equals(tag)) {
          return new MetroSelectionBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metro_selection_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 93, and (93-1)/50 = 1. A matching tag returns a new binding.
      case  LAYOUT_METROSTATIONBRANCHTABVIEW: {
        if ("layout/metro_station_branch_tab_view_0".equals(tag)) {
          return new MetroStationBranchTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for metro_station_branch_tab_view is invalid. Received: " + tag);
      }
      // Internal id 94 is in block 1, since (94-1)/50 = 1.
      case  LAYOUT_PAGEALERTSFAVORITES: {
        if ("layout/page_alerts_favorites_0".equals(tag)) {
          return new PageAlertsFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_alerts_favorites is invalid. Received: " + tag);
      }
      // For id 95, (95-1)/50 = 1. Its tag doubles as a getLayoutId key.
      case  LAYOUT_PAGEALERTSFILTER: {
        if ("layout/page_alerts_filter_0".equals(tag)) {
          return new PageAlertsFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_alerts_filter is invalid. Received: " + tag);
      }
      // Id 96, and (96-1)/50 = 1 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_PAGEALERTSVACANCIES: {
        if ("layout/page_alerts_vacancies_0".equals(tag)) {
          return new PageAlertsVacanciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_alerts_vacancies is invalid. Received: " + tag);
      }
      // Reached with internal id 97 because (97-1)/50 = 1. Any other tag throws.
      case  LAYOUT_PAGECHANGEUSEREMAIL: {
        if ("layout/page_change_user_email_0".equals(tag)) {
          return new PageChangeUserEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_change_user_email is invalid. Received: " + tag);
      }
      // Id 98, and (98-1)/50 = 1. A match builds a new binding each time.
      case  LAYOUT_PAGECHANGEUSERPASSWORD: {
        if ("layout/page_change_user_password_0".equals(tag)) {
          return new PageChangeUserPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_change_user_password is invalid. Received: " + tag);
      }
      // Internal id 99 falls in block 1, since (99-1)/50 = 1.
      case  LAYOUT_PAGECHATLIST: {
        if ("layout/page_chat_list_0".equals(tag)) {
          return new PageChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_chat_list is invalid. Received: " + tag);
      }
      // Id 100, the last case of this method, since (100-1)/50 = 1. Id 101 belongs to
      // internalGetViewDataBinding2.
      case  LAYOUT_PAGECHATWIZARD: {
        if ("layout/page_chat_wizard_0".equals(tag)) {
          return new PageChatWizardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_chat_wizard is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. Ids 51 to 100 each have one, so a call
    // routed by getDataBinder returns a binding or throws.
    return null;
  }

  /**
   * Same pattern for internal ids 101 to 150: the tag must equal the layout's exact string, a
   * match yields a new binding built with the given component, a mismatch throws
   * IllegalArgumentException, and an id with no case returns null.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below is one of the ids 101 to 150 that (id-1)/50 = 2 sends here.
    switch(internalId) {
      // Internal id 101, the first case of this method, since (101-1)/50 = 2. A tag mismatch
      // throws.
      case  LAYOUT_PAGECOMPANYALERTFILTER: {
        if ("layout/page_company_alert_filter_0".equals(tag)) {
          return new PageCompanyAlertFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_company_alert_filter is invalid. Received: " + tag);
      }
      // Reached with internal id 102 because (102-1)/50 = 2. Only the exact tag passes.
      case  LAYOUT_PAGECVAPPLIES: {
        if ("layout/page_cv_applies_0".equals(tag)) {
          return new PageCvAppliesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_cv_applies is invalid. Received: " + tag);
      }
      // Id 103, and (103-1)/50 = 2. A matching tag returns a new binding over the view.
      case  LAYOUT_PAGECVAPPLY: {
        if ("layout/page_cv_apply_0".equals(tag)) {
          return new PageCvApplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_cv_apply is invalid. Received: " + tag);
      }
      // Internal id 104 falls in block 2, since (104-1)/50 = 2.
      case  LAYOUT_PAGECVVIEWS: {
        if ("layout/page_cv_views_0".equals(tag)) {
          return new PageCvViewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_cv_views is invalid. Received: " + tag);
      }
      // For id 105, (105-1)/50 = 2. Its tag is also the key getLayoutId uses.
      case  LAYOUT_PAGECVVIEWSFULL: {
        if ("layout/page_cv_views_full_0".equals(tag)) {
          return new PageCvViewsFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_cv_views_full is invalid. Received: " + tag);
      }
      // Id 106, and (106-1)/50 = 2 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_PAGEDISLIKEDRECOMMENDED: {
        if ("layout/page_disliked_recommended_0".equals(tag)) {
          return new PageDislikedRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_disliked_recommended is invalid. Received: " + tag);
      }
      // Reached with internal id 107 because (107-1)/50 = 2. Any other tag throws.
      case  LAYOUT_PAGEDISTRICTSELECTION: {
        if ("layout/page_district_selection_0".equals(tag)) {
          return new PageDistrictSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_district_selection is invalid. Received: " + tag);
      }
      // Id 108, and (108-1)/50 = 2. A match constructs the binding with the caller's component.
      case  LAYOUT_PAGEEDITSUBSCRIPTION: {
        if ("layout/page_edit_subscription_0".equals(tag)) {
          return new PageEditSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_edit_subscription is invalid. Received: " + tag);
      }
      // Internal id 109 sits in block 2, since (109-1)/50 = 2.
      case  LAYOUT_PAGEFILTERS: {
        if ("layout/page_filters_0".equals(tag)) {
          return new PageFiltersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_filters is invalid. Received: " + tag);
      }
      // For id 110, (110-1)/50 = 2. The tag here must stay identical to its InnerLayoutIdLookup
      // key.
      case  LAYOUT_PAGEFILTERSV2: {
        if ("layout/page_filters_v2_0".equals(tag)) {
          return new PageFiltersV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_filters_v2 is invalid. Received: " + tag);
      }
      // Id 111, and (111-1)/50 = 2 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_PAGEFORMATTERTEXT: {
        if ("layout/page_formatter_text_0".equals(tag)) {
          return new PageFormatterTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_formatter_text is invalid. Received: " + tag);
      }
      // Reached with internal id 112 because (112-1)/50 = 2. Only the exact tag passes.
      case  LAYOUT_PAGEINSTANTRECOMMENDED: {
        if ("layout/page_instant_recommended_0".equals(tag)) {
          return new PageInstantRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_instant_recommended is invalid. Received: " + tag);
      }
      // Id 113, and (113-1)/50 = 2. A matching tag returns a freshly constructed binding.
      case  LAYOUT_PAGELOGIN: {
        if ("layout/page_login_0".equals(tag)) {
          return new PageLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_login is invalid. Received: " + tag);
      }
      // Internal id 114 is in block 2, since (114-1)/50 = 2.
      case  LAYOUT_PAGELOGINREGISTERMAINPAGE: {
        if ("layout/page_login_register_main_page_0".equals(tag)) {
          return new PageLoginRegisterMainPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_login_register_main_page is invalid. Received: " + tag);
      }
      // For id 115, (115-1)/50 = 2. Its tag doubles as this layout's getLayoutId key.
      case  LAYOUT_PAGEMETROSELECTION: {
        if ("layout/page_metro_selection_0".equals(tag)) {
          return new PageMetroSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_metro_selection is invalid. Received: " + tag);
      }
      // Id 116, and (116-1)/50 = 2 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_PAGENEWS: {
        if ("layout/page_news_0".equals(tag)) {
          return new PageNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_news is invalid. Received: " + tag);
      }
      // Reached with internal id 117 because (117-1)/50 = 2. Any other tag throws.
      case  LAYOUT_PAGENEWSWEBVIEW: {
        if ("layout/page_news_webview_0".equals(tag)) {
          return new PageNewsWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_news_webview is invalid. Received: " + tag);
      }
      // Id 118, and (118-1)/50 = 2. A match builds a new binding each time.
      case  LAYOUT_PAGEPHOTOGALLERY: {
        if ("layout/page_photo_gallery_0".equals(tag)) {
          return new PagePhotoGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_photo_gallery is invalid. Received: " + tag);
      }
      // Internal id 119 falls in block 2, since (119-1)/50 = 2.
      case  LAYOUT_PAGEPROFLEVELSELECTION: {
        if ("layout/page_prof_level_selection_0".equals(tag)) {
          return new PageProfLevelSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_prof_level_selection is invalid. Received: " + tag);
      }
      // For id 120, (120-1)/50 = 2. The compared tag is also a getLayoutId key.
      case  LAYOUT_PAGEPROZORA: {
        if ("layout/page_prozora_0".equals(tag)) {
          return new PageProzoraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_prozora is invalid. Received: " + tag);
      }
      // Id 121, and (121-1)/50 = 2 routes it here. A mismatch throws.
      case  LAYOUT_PAGEPROZORAAUTOCOMPLETE: {
        if ("layout/page_prozora_autocomplete_0".equals(tag)) {
          return new PageProzoraAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_prozora_autocomplete is invalid. Received: " + tag);
      }
      // Reached with internal id 122 because (122-1)/50 = 2. Only the exact tag passes.
      case  LAYOUT_PAGEPUBTIMESELECTION: {
        if ("layout/page_pub_time_selection_0".equals(tag)) {
          return new PagePubTimeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_pub_time_selection is invalid. Received: " + tag);
      }
      // Id 123, and (123-1)/50 = 2. A matching tag returns a new binding.
      case  LAYOUT_PAGERECOMWITHTAGS: {
        if ("layout/page_recom_with_tags_0".equals(tag)) {
          return new PageRecomWithTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recom_with_tags is invalid. Received: " + tag);
      }
      // Internal id 124 sits in block 2, since (124-1)/50 = 2.
      case  LAYOUT_PAGERECOMWITHTAGSOLD: {
        if ("layout/page_recom_with_tags_old_0".equals(tag)) {
          return new PageRecomWithTagsOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recom_with_tags_old is invalid. Received: " + tag);
      }
      // For id 125, (125-1)/50 = 2. This is the midpoint of the third block of 50.
      case  LAYOUT_PAGERECOMMENDED: {
        if ("layout/page_recommended_0".equals(tag)) {
          return new PageRecommendedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recommended is invalid. Received: " + tag);
      }
      // Id 126, and (126-1)/50 = 2 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_PAGERECOMMENDEDNEAR: {
        if ("layout/page_recommended_near_0".equals(tag)) {
          return new PageRecommendedNearBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recommended_near is invalid. Received: " + tag);
      }
      // Reached with internal id 127 because (127-1)/50 = 2. Any other tag throws.
      case  LAYOUT_PAGERECOMMENDEDOLD: {
        if ("layout/page_recommended_old_0".equals(tag)) {
          return new PageRecommendedOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recommended_old is invalid. Received: " + tag);
      }
      // Id 128, and (128-1)/50 = 2. A match constructs a separate binding per call.
      case  LAYOUT_PAGERECOMMENDEDREGULAR: {
        if ("layout/page_recommended_regular_0".equals(tag)) {
          return new PageRecommendedRegularBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recommended_regular is invalid. Received: " + tag);
      }
      // Internal id 129 is in block 2, since (129-1)/50 = 2.
      case  LAYOUT_PAGERECOMMENDEDSETTINGS: {
        if ("layout/page_recommended_settings_0".equals(tag)) {
          return new PageRecommendedSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_recommended_settings is invalid. Received: " + tag);
      }
      // For id 130, (130-1)/50 = 2. Its tag must match its InnerLayoutIdLookup key exactly.
      case  LAYOUT_PAGEREGISTER: {
        if ("layout/page_register_0".equals(tag)) {
          return new PageRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_register is invalid. Received: " + tag);
      }
      // Id 131, and (131-1)/50 = 2 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_PAGERESTOREPASSWORD: {
        if ("layout/page_restore_password_0".equals(tag)) {
          return new PageRestorePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_restore_password is invalid. Received: " + tag);
      }
      // Reached with internal id 132 because (132-1)/50 = 2. Only the exact tag passes.
      case  LAYOUT_PAGERUBRICSELECTION: {
        if ("layout/page_rubric_selection_0".equals(tag)) {
          return new PageRubricSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_rubric_selection is invalid. Received: " + tag);
      }
      // Id 133, and (133-1)/50 = 2. A matching tag returns a fresh binding over the view.
      case  LAYOUT_PAGESAVED: {
        if ("layout/page_saved_0".equals(tag)) {
          return new PageSavedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_saved is invalid. Received: " + tag);
      }
      // Internal id 134 falls in block 2, since (134-1)/50 = 2.
      case  LAYOUT_PAGESCHEDULESELECTION: {
        if ("layout/page_schedule_selection_0".equals(tag)) {
          return new PageScheduleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_schedule_selection is invalid. Received: " + tag);
      }
      // For id 135, (135-1)/50 = 2. Its tag is also the getLayoutId key for this layout.
      case  LAYOUT_PAGESEARCHABTEST: {
        if ("layout/page_search_ab_test_0".equals(tag)) {
          return new PageSearchAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_ab_test is invalid. Received: " + tag);
      }
      // Id 136, and (136-1)/50 = 2 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_PAGESEARCHEXPENSIVEABTEST: {
        if ("layout/page_search_expensive_ab_test_0".equals(tag)) {
          return new PageSearchExpensiveAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_expensive_ab_test is invalid. Received: " + tag);
      }
      // Reached with internal id 137 because (137-1)/50 = 2. Any other tag throws.
      case  LAYOUT_PAGESEARCHREGULARABTEST: {
        if ("layout/page_search_regular_ab_test_0".equals(tag)) {
          return new PageSearchRegularAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_regular_ab_test is invalid. Received: " + tag);
      }
      // Id 138, and (138-1)/50 = 2. A match builds the binding with the given component.
      case  LAYOUT_PAGESEARCHRELEVANTABTEST: {
        if ("layout/page_search_relevant_ab_test_0".equals(tag)) {
          return new PageSearchRelevantAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_relevant_ab_test is invalid. Received: " + tag);
      }
      // Internal id 139 sits in block 2, since (139-1)/50 = 2.
      case  LAYOUT_PAGESEARCHWITHMAPABTEST: {
        if ("layout/page_search_with_map_ab_test_0".equals(tag)) {
          return new PageSearchWithMapAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_with_map_ab_test is invalid. Received: " + tag);
      }
      // For id 140, (140-1)/50 = 2. The tag here must stay in step with its InnerLayoutIdLookup
      // key.
      case  LAYOUT_PAGESEARCHWORKNEARABTEST: {
        if ("layout/page_search_work_near_ab_test_0".equals(tag)) {
          return new PageSearchWorkNearAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_search_work_near_ab_test is invalid. Received: " + tag);
      }
      // Id 141, and (141-1)/50 = 2 routes it here. A mismatch throws.
      case  LAYOUT_PAGESUBRUBRICSELECTION: {
        if ("layout/page_sub_rubric_selection_0".equals(tag)) {
          return new PageSubRubricSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_sub_rubric_selection is invalid. Received: " + tag);
      }
      // Reached with internal id 142 because (142-1)/50 = 2. Only the exact tag passes.
      case  LAYOUT_PAGESUBSCRIPTIONS: {
        if ("layout/page_subscriptions_0".equals(tag)) {
          return new PageSubscriptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_subscriptions is invalid. Received: " + tag);
      }
      // Id 143, and (143-1)/50 = 2. A matching tag returns a new binding.
      case  LAYOUT_PAGESUGGEST: {
        if ("layout/page_suggest_0".equals(tag)) {
          return new PageSuggestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_suggest is invalid. Received: " + tag);
      }
      // Internal id 144 is in block 2, since (144-1)/50 = 2.
      case  LAYOUT_PAGESUGGESTV2: {
        if ("layout/page_suggest_v2_0".equals(tag)) {
          return new PageSuggestV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_suggest_v2 is invalid. Received: " + tag);
      }
      // For id 145, (145-1)/50 = 2. Its tag doubles as a getLayoutId key.
      case  LAYOUT_PAGETABALERTS: {
        if ("layout/page_tab_alerts_0".equals(tag)) {
          return new PageTabAlertsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_tab_alerts is invalid. Received: " + tag);
      }
      // Id 146, and (146-1)/50 = 2 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_PAGEUSERPROFILESETTINGS: {
        if ("layout/page_user_profile_settings_0".equals(tag)) {
          return new PageUserProfileSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_user_profile_settings is invalid. Received: " + tag);
      }
      // Reached with internal id 147 because (147-1)/50 = 2. Any other tag throws.
      case  LAYOUT_RECOMMENDTAGSNEARTABVIEW: {
        if ("layout/recommend_tags_near_tab_view_0".equals(tag)) {
          return new RecommendTagsNearTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recommend_tags_near_tab_view is invalid. Received: " + tag);
      }
      // Id 148, and (148-1)/50 = 2. A match builds a new binding each time.
      case  LAYOUT_REGISTRATIONSETNAMEBOTTOMSHEET: {
        if ("layout/registration_set_name_bottom_sheet_0".equals(tag)) {
          return new RegistrationSetNameBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_set_name_bottom_sheet is invalid. Received: " + tag);
      }
      // Internal id 149 falls in block 2, since (149-1)/50 = 2.
      case  LAYOUT_RESTOREPASSWORDBOTTOMSHEET: {
        if ("layout/restore_password_bottom_sheet_0".equals(tag)) {
          return new RestorePasswordBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for restore_password_bottom_sheet is invalid. Received: " + tag);
      }
      // Id 150, the last case of this method, since (150-1)/50 = 2. Id 151 moves on to
      // internalGetViewDataBinding3.
      case  LAYOUT_RUBRICBOTTOMSHEETFRAGMENT: {
        if ("layout/rubric_bottom_sheet_fragment_0".equals(tag)) {
          return new RubricBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rubric_bottom_sheet_fragment is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. Ids 101 to 150 each have one, so a call
    // routed by getDataBinder returns a binding or throws.
    return null;
  }

  /**
   * Same pattern for internal ids 151 to 196, the last and only partly filled block. A matching
   * tag yields a new binding, a mismatch throws IllegalArgumentException, and an id with no case
   * returns null.
   */
  private ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case below is one of the ids 151 to 196 that (id-1)/50 = 3 sends here.
    switch(internalId) {
      // Internal id 151, the first case of this method, since (151-1)/50 = 3. A tag mismatch
      // throws.
      case  LAYOUT_SCHEDULEBOTTOMSHEETFRAGMENT: {
        if ("layout/schedule_bottom_sheet_fragment_0".equals(tag)) {
          return new ScheduleBottomSheetFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_bottom_sheet_fragment is invalid. Received: " + tag);
      }
      // Reached with internal id 152 because (152-1)/50 = 3. Only the exact tag passes.
      case  LAYOUT_SEARCHPAGETABVIEW: {
        if ("layout/search_page_tab_view_0".equals(tag)) {
          return new SearchPageTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_page_tab_view is invalid. Received: " + tag);
      }
      // Id 153, and (153-1)/50 = 3. A matching tag returns a new binding over the view.
      case  LAYOUT_SHEETBOTTOMATTACHORCREATECV: {
        if ("layout/sheet_bottom_attach_or_create_cv_0".equals(tag)) {
          return new SheetBottomAttachOrCreateCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_attach_or_create_cv is invalid. Received: " + tag);
      }
      // Internal id 154 falls in block 3, since (154-1)/50 = 3.
      case  LAYOUT_SHEETBOTTOMBIRTHDATEPICKER: {
        if ("layout/sheet_bottom_birth_date_picker_0".equals(tag)) {
          return new SheetBottomBirthDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_birth_date_picker is invalid. Received: " + tag);
      }
      // For id 155, (155-1)/50 = 3. Its tag is also the key getLayoutId uses.
      case  LAYOUT_SHEETBOTTOMCHATWIZARDCLOSE: {
        if ("layout/sheet_bottom_chat_wizard_close_0".equals(tag)) {
          return new SheetBottomChatWizardCloseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_chat_wizard_close is invalid. Received: " + tag);
      }
      // Id 156, and (156-1)/50 = 3 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_SHEETBOTTOMCITYPICKER: {
        if ("layout/sheet_bottom_city_picker_0".equals(tag)) {
          return new SheetBottomCityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_city_picker is invalid. Received: " + tag);
      }
      // Reached with internal id 157 because (157-1)/50 = 3. Any other tag throws.
      case  LAYOUT_SHEETBOTTOMCLONEORCREATECV: {
        if ("layout/sheet_bottom_clone_or_create_cv_0".equals(tag)) {
          return new SheetBottomCloneOrCreateCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_clone_or_create_cv is invalid. Received: " + tag);
      }
      // Id 158, and (158-1)/50 = 3. A match constructs the binding with the caller's component.
      case  LAYOUT_SHEETBOTTOMCOMPANYSEARCH: {
        if ("layout/sheet_bottom_company_search_0".equals(tag)) {
          return new SheetBottomCompanySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_company_search is invalid. Received: " + tag);
      }
      // Internal id 159 sits in block 3, since (159-1)/50 = 3.
      case  LAYOUT_SHEETBOTTOMCOMPANYSPHERE: {
        if ("layout/sheet_bottom_company_sphere_0".equals(tag)) {
          return new SheetBottomCompanySphereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_company_sphere is invalid. Received: " + tag);
      }
      // For id 160, (160-1)/50 = 3. The tag here must stay identical to its InnerLayoutIdLookup
      // key.
      case  LAYOUT_SHEETBOTTOMCREATEORCONTINUECHATBOT: {
        if ("layout/sheet_bottom_create_or_continue_chat_bot_0".equals(tag)) {
          return new SheetBottomCreateOrContinueChatBotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_create_or_continue_chat_bot is invalid. Received: " + tag);
      }
      // Id 161, and (161-1)/50 = 3 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_SHEETBOTTOMCVCONTACT: {
        if ("layout/sheet_bottom_cv_contact_0".equals(tag)) {
          return new SheetBottomCvContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_cv_contact is invalid. Received: " + tag);
      }
      // Reached with internal id 162 because (162-1)/50 = 3. Only the exact tag passes.
      case  LAYOUT_SHEETBOTTOMDELETEALERT: {
        if ("layout/sheet_bottom_delete_alert_0".equals(tag)) {
          return new SheetBottomDeleteAlertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_delete_alert is invalid. Received: " + tag);
      }
      // Id 163, and (163-1)/50 = 3. A matching tag returns a freshly constructed binding.
      case  LAYOUT_SHEETBOTTOMDELETEDATA: {
        if ("layout/sheet_bottom_delete_data_0".equals(tag)) {
          return new SheetBottomDeleteDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_delete_data is invalid. Received: " + tag);
      }
      // Internal id 164 is in block 3, since (164-1)/50 = 3.
      case  LAYOUT_SHEETBOTTOMDIGITIZATIONORCREATECV: {
        if ("layout/sheet_bottom_digitization_or_create_cv_0".equals(tag)) {
          return new SheetBottomDigitizationOrCreateCvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_digitization_or_create_cv is invalid. Received: " + tag);
      }
      // For id 165, (165-1)/50 = 3. Its tag doubles as this layout's getLayoutId key.
      case  LAYOUT_SHEETBOTTOMEDUCATIONLEVEL: {
        if ("layout/sheet_bottom_education_level_0".equals(tag)) {
          return new SheetBottomEducationLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_education_level is invalid. Received: " + tag);
      }
      // Id 166, and (166-1)/50 = 3 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_SHEETBOTTOMEDUCATIONNAME: {
        if ("layout/sheet_bottom_education_name_0".equals(tag)) {
          return new SheetBottomEducationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_education_name is invalid. Received: " + tag);
      }
      // Reached with internal id 167 because (167-1)/50 = 3. Any other tag throws.
      case  LAYOUT_SHEETBOTTOMLANGUAGEPICKER: {
        if ("layout/sheet_bottom_language_picker_0".equals(tag)) {
          return new SheetBottomLanguagePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_language_picker is invalid. Received: " + tag);
      }
      // Id 168, and (168-1)/50 = 3. A match builds a new binding each time.
      case  LAYOUT_SHEETBOTTOMLOGINEMPLOYER: {
        if ("layout/sheet_bottom_login_employer_0".equals(tag)) {
          return new SheetBottomLoginEmployerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_login_employer is invalid. Received: " + tag);
      }
      // Internal id 169 falls in block 3, since (169-1)/50 = 3.
      case  LAYOUT_SHEETBOTTOMMONTHYEARDATEPICKER: {
        if ("layout/sheet_bottom_month_year_date_picker_0".equals(tag)) {
          return new SheetBottomMonthYearDatePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_month_year_date_picker is invalid. Received: " + tag);
      }
      // For id 170, (170-1)/50 = 3. The compared tag is also a getLayoutId key.
      case  LAYOUT_SHEETBOTTOMPOSITIONSEARCH: {
        if ("layout/sheet_bottom_position_search_0".equals(tag)) {
          return new SheetBottomPositionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_position_search is invalid. Received: " + tag);
      }
      // Id 171, and (171-1)/50 = 3 routes it here. A mismatch throws.
      case  LAYOUT_SHEETBOTTOMSEARCHSENDEMAIL: {
        if ("layout/sheet_bottom_search_send_email_0".equals(tag)) {
          return new SheetBottomSearchSendEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_search_send_email is invalid. Received: " + tag);
      }
      // Reached with internal id 172 because (172-1)/50 = 3. Only the exact tag passes.
      case  LAYOUT_SHEETBOTTOMSEARCHSUBSCRIPTION: {
        if ("layout/sheet_bottom_search_subscription_0".equals(tag)) {
          return new SheetBottomSearchSubscriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_search_subscription is invalid. Received: " + tag);
      }
      // Id 173, and (173-1)/50 = 3. A matching tag returns a new binding.
      case  LAYOUT_SHEETBOTTOMSEARCHSUBSCRIPTIONABTEST: {
        if ("layout/sheet_bottom_search_subscription_ab_test_0".equals(tag)) {
          return new SheetBottomSearchSubscriptionAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_search_subscription_ab_test is invalid. Received: " + tag);
      }
      // Internal id 174 sits in block 3, since (174-1)/50 = 3.
      case  LAYOUT_SHEETBOTTOMVERIFICATIONPHONE: {
        if ("layout/sheet_bottom_verification_phone_0".equals(tag)) {
          return new SheetBottomVerificationPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_verification_phone is invalid. Received: " + tag);
      }
      // For id 175, (175-1)/50 = 3. Its tag must match its InnerLayoutIdLookup key exactly.
      case  LAYOUT_SHEETBOTTOMYEARPICKER: {
        if ("layout/sheet_bottom_year_picker_0".equals(tag)) {
          return new SheetBottomYearPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sheet_bottom_year_picker is invalid. Received: " + tag);
      }
      // Id 176, and (176-1)/50 = 3 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_SPLASHFRAGMENTFIRSTSCREEN: {
        if ("layout/splash_fragment_first_screen_0".equals(tag)) {
          return new SplashFragmentFirstScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment_first_screen is invalid. Received: " + tag);
      }
      // Reached with internal id 177 because (177-1)/50 = 3. Any other tag throws.
      case  LAYOUT_SPLASHFRAGMENTSECONDSCREEN: {
        if ("layout/splash_fragment_second_screen_0".equals(tag)) {
          return new SplashFragmentSecondScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment_second_screen is invalid. Received: " + tag);
      }
      // Id 178, and (178-1)/50 = 3. A match constructs a separate binding per call.
      case  LAYOUT_SPLASHFRAGMENTTHIRDSCREEN: {
        if ("layout/splash_fragment_third_screen_0".equals(tag)) {
          return new SplashFragmentThirdScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_fragment_third_screen is invalid. Received: " + tag);
      }
      // Internal id 179 is in block 3, since (179-1)/50 = 3.
      case  LAYOUT_VACANCYDETAILSSHORTITEMVIEW: {
        if ("layout/vacancy_details_short_item_view_0".equals(tag)) {
          return new VacancyDetailsShortItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vacancy_details_short_item_view is invalid. Received: " + tag);
      }
      // For id 180, (180-1)/50 = 3. Its tag is also the getLayoutId key for this layout.
      case  LAYOUT_VACANCYSEEKERSALARYTABVIEW: {
        if ("layout/vacancy_seeker_salary_tab_view_0".equals(tag)) {
          return new VacancySeekerSalaryTabViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vacancy_seeker_salary_tab_view is invalid. Received: " + tag);
      }
      // Id 181, and (181-1)/50 = 3 routes it here. It is the first of the ids numbered after the
      // rest. A mismatch throws.
      case  LAYOUT_ITEMCHATWIZARDEDUCATIONCITY: {
        if ("layout/item_chat_wizard_education_city_0".equals(tag)) {
          return new ItemChatWizardEducationCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_education_city is invalid. Received: " + tag);
      }
      // Reached with internal id 182 because (182-1)/50 = 3. Only the exact tag passes.
      case  LAYOUT_ITEMCHATWIZARDEDUCATIONFACULTY: {
        if ("layout/item_chat_wizard_education_faculty_0".equals(tag)) {
          return new ItemChatWizardEducationFacultyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_education_faculty is invalid. Received: " + tag);
      }
      // Id 183, and (183-1)/50 = 3. A matching tag returns a fresh binding over the view.
      case  LAYOUT_ITEMCHATWIZARDEMPLOYMENTTYPE: {
        if ("layout/item_chat_wizard_employment_type_0".equals(tag)) {
          return new ItemChatWizardEmploymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_employment_type is invalid. Received: " + tag);
      }
      // Internal id 184 falls in block 3, since (184-1)/50 = 3.
      case  LAYOUT_ITEMCHATWIZARDEXPLASTCOMPANY: {
        if ("layout/item_chat_wizard_exp_last_company_0".equals(tag)) {
          return new ItemChatWizardExpLastCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_exp_last_company is invalid. Received: " + tag);
      }
      // For id 185, (185-1)/50 = 3. The tag here must stay in step with its InnerLayoutIdLookup
      // key.
      case  LAYOUT_ITEMCHATWIZARDEXPLASTPOSITION: {
        if ("layout/item_chat_wizard_exp_last_position_0".equals(tag)) {
          return new ItemChatWizardExpLastPositionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_exp_last_position is invalid. Received: " + tag);
      }
      // Id 186, and (186-1)/50 = 3 routes it here. A wrong tag ends in IllegalArgumentException.
      case  LAYOUT_ITEMCHATWIZARDEXPSPHERE: {
        if ("layout/item_chat_wizard_exp_sphere_0".equals(tag)) {
          return new ItemChatWizardExpSphereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_exp_sphere is invalid. Received: " + tag);
      }
      // Reached with internal id 187 because (187-1)/50 = 3. Any other tag throws.
      case  LAYOUT_ITEMCHATWIZARDNOPOSSPHERE: {
        if ("layout/item_chat_wizard_no_pos_sphere_0".equals(tag)) {
          return new ItemChatWizardNoPosSphereBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_no_pos_sphere is invalid. Received: " + tag);
      }
      // Id 188, and (188-1)/50 = 3. A match builds the binding with the given component.
      case  LAYOUT_ITEMCHATWIZARDNOPOSSPHERESUBRUBRUBRIC: {
        if ("layout/item_chat_wizard_no_pos_sphere_sub_rubrubric_0".equals(tag)) {
          return new ItemChatWizardNoPosSphereSubRubrubricBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_no_pos_sphere_sub_rubrubric is invalid. Received: " + tag);
      }
      // Internal id 189 sits in block 3, since (189-1)/50 = 3.
      case  LAYOUT_ITEMCHATWIZARDPOSSPHERERUBRICS: {
        if ("layout/item_chat_wizard_pos_sphere_rubrics_0".equals(tag)) {
          return new ItemChatWizardPosSphereRubricsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_pos_sphere_rubrics is invalid. Received: " + tag);
      }
      // For id 190, (190-1)/50 = 3. Its tag doubles as a getLayoutId key.
      case  LAYOUT_ITEMCHATWIZARDPOSITIONADDITIONALCITY: {
        if ("layout/item_chat_wizard_position_additional_city_0".equals(tag)) {
          return new ItemChatWizardPositionAdditionalCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_position_additional_city is invalid. Received: " + tag);
      }
      // Id 191, and (191-1)/50 = 3 routes it here. A mismatch throws rather than returning null.
      case  LAYOUT_ITEMCHATWIZARDPOSITIONCLUSTERSKILL: {
        if ("layout/item_chat_wizard_position_cluster_skill_0".equals(tag)) {
          return new ItemChatWizardPositionClusterSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_position_cluster_skill is invalid. Received: " + tag);
      }
      // Reached with internal id 192 because (192-1)/50 = 3. Only the exact tag passes.
      case  LAYOUT_ITEMCHATWIZARDPOSITIONCLUSTERSKILLABTEST: {
        if ("layout/item_chat_wizard_position_cluster_skill_ab_test_0".equals(tag)) {
          return new ItemChatWizardPositionClusterSkillAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_position_cluster_skill_ab_test is invalid. Received: " + tag);
      }
      // Id 193, and (193-1)/50 = 3. A matching tag returns a new binding.
      case  LAYOUT_ITEMCHATWIZARDPOSITIONREGULARCITY: {
        if ("layout/item_chat_wizard_position_regular_city_0".equals(tag)) {
          return new ItemChatWizardPositionRegularCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_position_regular_city is invalid. Received: " + tag);
      }
      // Internal id 194 is in block 3, since (194-1)/50 = 3.
      case  LAYOUT_ITEMCHATWIZARDSALARYWITHPROZORA: {
        if ("layout/item_chat_wizard_salary_with_prozora_0".equals(tag)) {
          return new ItemChatWizardSalaryWithProzoraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_salary_with_prozora is invalid. Received: " + tag);
      }
      // For id 195, (195-1)/50 = 3. Its tag must match its InnerLayoutIdLookup key exactly.
      case  LAYOUT_ITEMCHATWIZARDSELECTEDPOSITIONCLUSTERSKILL: {
        if ("layout/item_chat_wizard_selected_position_cluster_skill_0".equals(tag)) {
          return new ItemChatWizardSelectedPositionClusterSkillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_selected_position_cluster_skill is invalid. Received: " + tag);
      }
      // Id 196, the highest internal id and the last case, since (196-1)/50 = 3. A wrong tag ends
      // in IllegalArgumentException.
      case  LAYOUT_ITEMCHATWIZARDSELECTEDPOSITIONCLUSTERSKILLABTEST: {
        if ("layout/item_chat_wizard_selected_position_cluster_skill_ab_test_0".equals(tag)) {
          return new ItemChatWizardSelectedPositionClusterSkillAbTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_wizard_selected_position_cluster_skill_ab_test is invalid. Received: " + tag);
      }
    }
    // Reached only for an internal id with no case above. Ids 151 to 196 each have one, so a call
    // routed by getDataBinder returns a binding or throws.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for a view inflated from it. The resource id is
   * first mapped to an internal id, and 0 means the layout is not in the table, so the method
   * returns null. A null root tag throws RuntimeException. Otherwise (id-1)/50 picks one of four
   * methods: ids 1 and 50 give 0, id 51 gives 1, id 150 gives 2, and id 196 gives 3. That method
   * checks the tag and constructs the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get yields 0 for an unknown layoutId, and every stored internal id is 1 or
    // more, so this test separates known layouts from unknown ones.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked before any block is chosen. A null tag is reported here, so the
      // per-layout comparisons never see null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Subtracting 1 first makes ids 1 to 50 all give 0. Without it, id 50 would give 1, go to
      // internalGetViewDataBinding1, which has no case for it, and come back as null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP. The quotient above can only be 0 to 3
    // for the stored ids 1 to 196, so no known layout arrives here.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. Null or empty input returns null.
   * For a known layout it still requires a tag on the first view and throws RuntimeException
   * without one. Every path that does not throw returns null, so no layout in these tables gets a
   * binding through this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; no other element of the array is read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its R.layout id, read from InnerLayoutIdLookup. Null
   * and unknown tags both give 0. Keys must match exactly: "layout/page_login_0" returns
   * R.layout.page_login, while "layout/page_login_1" or "page_login" return 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early keeps a null tag from reaching the map and from initializing
    // InnerLayoutIdLookup just to answer 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block. The 196-entry map is
    // therefore built on the first non-null call, not when this class is initialized.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent tag is turned into 0
    // before the return.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a name for a binding-variable id in InnerBrLookup. Only id 0 has an entry, mapped to
   * "_all". SparseArray.get returns null for any other id, and that null is passed straight back
   * to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the data binding runtime should also consult: here a single mapper
   * from the androidx baseAdapters library. A new list and a new mapper instance are created on
   * each call, so a caller may keep or change the list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in its own nested class so its table is built only when convertBrIdToString first reads
   * it. Java class initialization runs the static block once, before that read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Key 0 is the only entry, so lookups for any other id return null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used by getLayoutId. Its keys are the same strings the switch cases
   * compare against. If a tag is changed in one place but not the other, getLayoutId and
   * getDataBinder disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 180 is a starting capacity only; HashMap resizes as the static block adds its 196
     * entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(180);

    static {
      // Each key is the tag a layout's root view carries, and each value is the resource id
      // INTERNAL_LAYOUT_ID_LOOKUP is keyed by. Calling getLayoutId and then getDataBinder
      // therefore goes from tag to resource id to internal id to binding.
      sKeys.put("layout/alerts_favorites_tab_view_0", R.layout.alerts_favorites_tab_view);
      sKeys.put("layout/apply_tab_view_0", R.layout.apply_tab_view);
      sKeys.put("layout/block_header_cv_apply_recomend_0", R.layout.block_header_cv_apply_recomend);
      sKeys.put("layout/block_header_cv_views_recommend_0", R.layout.block_header_cv_views_recommend);
      sKeys.put("layout/block_recommended_divider_0", R.layout.block_recommended_divider);
      sKeys.put("layout/block_recommended_instant_footer_0", R.layout.block_recommended_instant_footer);
      sKeys.put("layout/block_search_company_slider_0", R.layout.block_search_company_slider);
      sKeys.put("layout/block_search_null_recom_divider_0", R.layout.block_search_null_recom_divider);
      sKeys.put("layout/block_search_telegram_bot_0", R.layout.block_search_telegram_bot);
      sKeys.put("layout/bottom_sheet_change_email_0", R.layout.bottom_sheet_change_email);
      sKeys.put("layout/bottom_sheet_delete_account_dialog_0", R.layout.bottom_sheet_delete_account_dialog);
      sKeys.put("layout/bottom_sheet_delete_account_send_email_0", R.layout.bottom_sheet_delete_account_send_email);
      sKeys.put("layout/bottom_sheet_district_selection_0", R.layout.bottom_sheet_district_selection);
      sKeys.put("layout/bottom_sheet_pub_time_selection_0", R.layout.bottom_sheet_pub_time_selection);
      sKeys.put("layout/bottom_sheet_rubric_selection_0", R.layout.bottom_sheet_rubric_selection);
      sKeys.put("layout/bottom_sheet_seach_messengers_subscribe_0", R.layout.bottom_sheet_seach_messengers_subscribe);
      sKeys.put("layout/cluster_bottom_sheet_fragment_0", R.layout.cluster_bottom_sheet_fragment);
      sKeys.put("layout/delete_cv_vote_fragment_0", R.layout.delete_cv_vote_fragment);
      sKeys.put("layout/dialog_experience_level_0", R.layout.dialog_experience_level);
      sKeys.put("layout/dialog_seach_messengers_subscribe_0", R.layout.dialog_seach_messengers_subscribe);
      sKeys.put("layout/dialog_seach_slide_onboarding_0", R.layout.dialog_seach_slide_onboarding);
      sKeys.put("layout/dialog_set_location_permission_0", R.layout.dialog_set_location_permission);
      sKeys.put("layout/dialog_vacancy_image_view_pager_0", R.layout.dialog_vacancy_image_view_pager);
      sKeys.put("layout/filters_city_fragment_0", R.layout.filters_city_fragment);
      sKeys.put("layout/fragment_apply_cv_0", R.layout.fragment_apply_cv);
      sKeys.put("layout/fragment_rubric_selection_0", R.layout.fragment_rubric_selection);
      sKeys.put("layout/fragment_sub_rubric_selection_0", R.layout.fragment_sub_rubric_selection);
      sKeys.put("layout/item_alert_0", R.layout.item_alert);
      sKeys.put("layout/item_alert_tag_0", R.layout.item_alert_tag);
      sKeys.put("layout/item_alerts_favorites_tab_view_tab_0", R.layout.item_alerts_favorites_tab_view_tab);
      sKeys.put("layout/item_apply_add_attach_cv_adapter_0", R.layout.item_apply_add_attach_cv_adapter);
      sKeys.put("layout/item_apply_additional_question_experience_0", R.layout.item_apply_additional_question_experience);
      sKeys.put("layout/item_apply_additional_question_language_0", R.layout.item_apply_additional_question_language);
      sKeys.put("layout/item_apply_attach_cv_0", R.layout.item_apply_attach_cv);
      sKeys.put("layout/item_apply_create_prof_cv_adapter_0", R.layout.item_apply_create_prof_cv_adapter);
      sKeys.put("layout/item_apply_prof_cv_0", R.layout.item_apply_prof_cv);
      sKeys.put("layout/item_autocomplete_0", R.layout.item_autocomplete);
      sKeys.put("layout/item_bottom_sheet_city_0", R.layout.item_bottom_sheet_city);
      sKeys.put("layout/item_bottom_sheet_language_0", R.layout.item_bottom_sheet_language);
      sKeys.put("layout/item_chat_apply_0", R.layout.item_chat_apply);
      sKeys.put("layout/item_chat_cv_0", R.layout.item_chat_cv);
      sKeys.put("layout/item_chat_date_header_0", R.layout.item_chat_date_header);
      sKeys.put("layout/item_chat_employer_0", R.layout.item_chat_employer);
      sKeys.put("layout/item_chat_list_0", R.layout.item_chat_list);
      sKeys.put("layout/item_chat_progress_0", R.layout.item_chat_progress);
      sKeys.put("layout/item_chat_seeker_0", R.layout.item_chat_seeker);
      sKeys.put("layout/item_chat_vacancy_0", R.layout.item_chat_vacancy);
      sKeys.put("layout/item_chat_wizard_education_level_0", R.layout.item_chat_wizard_education_level);
      sKeys.put("layout/item_chat_wizard_education_name_0", R.layout.item_chat_wizard_education_name);
      // Entry for the layout with internal id 50. Entries are in the same order as the internal
      // ids, though HashMap order plays no part in lookups.
      sKeys.put("layout/item_chat_wizard_position_0", R.layout.item_chat_wizard_position);
      // Entry for the layout with internal id 51, whose binding is built in
      // internalGetViewDataBinding1.
      sKeys.put("layout/item_company_0", R.layout.item_company);
      sKeys.put("layout/item_company_checkbox_0", R.layout.item_company_checkbox);
      sKeys.put("layout/item_cv_apply_vacancy_0", R.layout.item_cv_apply_vacancy);
      sKeys.put("layout/item_cv_contact_0", R.layout.item_cv_contact);
      sKeys.put("layout/item_cv_short_0", R.layout.item_cv_short);
      sKeys.put("layout/item_cv_view_0", R.layout.item_cv_view);
      sKeys.put("layout/item_email_subs_personal_0", R.layout.item_email_subs_personal);
      sKeys.put("layout/item_login_register_view_tab_0", R.layout.item_login_register_view_tab);
      sKeys.put("layout/item_metro_station_branch_tab_0", R.layout.item_metro_station_branch_tab);
      sKeys.put("layout/item_news_0", R.layout.item_news);
      sKeys.put("layout/item_pos_sphere_0", R.layout.item_pos_sphere);
      sKeys.put("layout/item_profile_benefits_0", R.layout.item_profile_benefits);
      sKeys.put("layout/item_prozora_cv_tab_0", R.layout.item_prozora_cv_tab);
      sKeys.put("layout/item_prozora_prof_suggest_0", R.layout.item_prozora_prof_suggest);
      sKeys.put("layout/item_prozora_vacancy_tab_0", R.layout.item_prozora_vacancy_tab);
      sKeys.put("layout/item_recom_settings_0", R.layout.item_recom_settings);
      sKeys.put("layout/item_recom_tag_0", R.layout.item_recom_tag);
      sKeys.put("layout/item_recom_tag_header_0", R.layout.item_recom_tag_header);
      sKeys.put("layout/item_recom_tag_old_0", R.layout.item_recom_tag_old);
      sKeys.put("layout/item_recom_with_tags_near_tab_view_tab_0", R.layout.item_recom_with_tags_near_tab_view_tab);
      sKeys.put("layout/item_resume_0", R.layout.item_resume);
      sKeys.put("layout/item_search_slide_company_0", R.layout.item_search_slide_company);
      sKeys.put("layout/item_search_tab_0", R.layout.item_search_tab);
      sKeys.put("layout/item_skill_0", R.layout.item_skill);
      sKeys.put("layout/item_social_contact_0", R.layout.item_social_contact);
      sKeys.put("layout/item_suggest_0", R.layout.item_suggest);
      sKeys.put("layout/item_suggest_company_0", R.layout.item_suggest_company);
      sKeys.put("layout/item_suggest_last_search_0", R.layout.item_suggest_last_search);
      sKeys.put("layout/item_suggest_last_searches_0", R.layout.item_suggest_last_searches);
      sKeys.put("layout/item_suggest_profession_0", R.layout.item_suggest_profession);
      sKeys.put("layout/item_suggest_skill_0", R.layout.item_suggest_skill);
      sKeys.put("layout/item_tab_0", R.layout.item_tab);
      sKeys.put("layout/item_vacancy_0", R.layout.item_vacancy);
      sKeys.put("layout/item_vacancy_badges_0", R.layout.item_vacancy_badges);
      sKeys.put("layout/item_vacancy_image_0", R.layout.item_vacancy_image);
      sKeys.put("layout/item_vacancy_list_badges_0", R.layout.item_vacancy_list_badges);
      sKeys.put("layout/item_vacancy_new_0", R.layout.item_vacancy_new);
      sKeys.put("layout/item_vacancy_search_with_map_0", R.layout.item_vacancy_search_with_map);
      sKeys.put("layout/item_vacancy_top_banner_image_0", R.layout.item_vacancy_top_banner_image);
      sKeys.put("layout/item_vacancy_top_banner_video_0", R.layout.item_vacancy_top_banner_video);
      sKeys.put("layout/login_tab_view_0", R.layout.login_tab_view);
      sKeys.put("layout/metro_selection_bottom_sheet_0", R.layout.metro_selection_bottom_sheet);
      sKeys.put("layout/metro_station_branch_tab_view_0", R.layout.metro_station_branch_tab_view);
      sKeys.put("layout/page_alerts_favorites_0", R.layout.page_alerts_favorites);
      sKeys.put("layout/page_alerts_filter_0", R.layout.page_alerts_filter);
      sKeys.put("layout/page_alerts_vacancies_0", R.layout.page_alerts_vacancies);
      sKeys.put("layout/page_change_user_email_0", R.layout.page_change_user_email);
      sKeys.put("layout/page_change_user_password_0", R.layout.page_change_user_password);
      sKeys.put("layout/page_chat_list_0", R.layout.page_chat_list);
      sKeys.put("layout/page_chat_wizard_0", R.layout.page_chat_wizard);
      // Entry for the layout with internal id 101, built in internalGetViewDataBinding2.
      sKeys.put("layout/page_company_alert_filter_0", R.layout.page_company_alert_filter);
      sKeys.put("layout/page_cv_applies_0", R.layout.page_cv_applies);
      sKeys.put("layout/page_cv_apply_0", R.layout.page_cv_apply);
      sKeys.put("layout/page_cv_views_0", R.layout.page_cv_views);
      sKeys.put("layout/page_cv_views_full_0", R.layout.page_cv_views_full);
      sKeys.put("layout/page_disliked_recommended_0", R.layout.page_disliked_recommended);
      sKeys.put("layout/page_district_selection_0", R.layout.page_district_selection);
      sKeys.put("layout/page_edit_subscription_0", R.layout.page_edit_subscription);
      sKeys.put("layout/page_filters_0", R.layout.page_filters);
      sKeys.put("layout/page_filters_v2_0", R.layout.page_filters_v2);
      sKeys.put("layout/page_formatter_text_0", R.layout.page_formatter_text);
      sKeys.put("layout/page_instant_recommended_0", R.layout.page_instant_recommended);
      sKeys.put("layout/page_login_0", R.layout.page_login);
      sKeys.put("layout/page_login_register_main_page_0", R.layout.page_login_register_main_page);
      sKeys.put("layout/page_metro_selection_0", R.layout.page_metro_selection);
      sKeys.put("layout/page_news_0", R.layout.page_news);
      sKeys.put("layout/page_news_webview_0", R.layout.page_news_webview);
      sKeys.put("layout/page_photo_gallery_0", R.layout.page_photo_gallery);
      sKeys.put("layout/page_prof_level_selection_0", R.layout.page_prof_level_selection);
      sKeys.put("layout/page_prozora_0", R.layout.page_prozora);
      sKeys.put("layout/page_prozora_autocomplete_0", R.layout.page_prozora_autocomplete);
      sKeys.put("layout/page_pub_time_selection_0", R.layout.page_pub_time_selection);
      sKeys.put("layout/page_recom_with_tags_0", R.layout.page_recom_with_tags);
      sKeys.put("layout/page_recom_with_tags_old_0", R.layout.page_recom_with_tags_old);
      sKeys.put("layout/page_recommended_0", R.layout.page_recommended);
      sKeys.put("layout/page_recommended_near_0", R.layout.page_recommended_near);
      sKeys.put("layout/page_recommended_old_0", R.layout.page_recommended_old);
      sKeys.put("layout/page_recommended_regular_0", R.layout.page_recommended_regular);
      sKeys.put("layout/page_recommended_settings_0", R.layout.page_recommended_settings);
      sKeys.put("layout/page_register_0", R.layout.page_register);
      sKeys.put("layout/page_restore_password_0", R.layout.page_restore_password);
      sKeys.put("layout/page_rubric_selection_0", R.layout.page_rubric_selection);
      sKeys.put("layout/page_saved_0", R.layout.page_saved);
      sKeys.put("layout/page_schedule_selection_0", R.layout.page_schedule_selection);
      sKeys.put("layout/page_search_ab_test_0", R.layout.page_search_ab_test);
      sKeys.put("layout/page_search_expensive_ab_test_0", R.layout.page_search_expensive_ab_test);
      sKeys.put("layout/page_search_regular_ab_test_0", R.layout.page_search_regular_ab_test);
      sKeys.put("layout/page_search_relevant_ab_test_0", R.layout.page_search_relevant_ab_test);
      sKeys.put("layout/page_search_with_map_ab_test_0", R.layout.page_search_with_map_ab_test);
      sKeys.put("layout/page_search_work_near_ab_test_0", R.layout.page_search_work_near_ab_test);
      sKeys.put("layout/page_sub_rubric_selection_0", R.layout.page_sub_rubric_selection);
      sKeys.put("layout/page_subscriptions_0", R.layout.page_subscriptions);
      sKeys.put("layout/page_suggest_0", R.layout.page_suggest);
      sKeys.put("layout/page_suggest_v2_0", R.layout.page_suggest_v2);
      sKeys.put("layout/page_tab_alerts_0", R.layout.page_tab_alerts);
      sKeys.put("layout/page_user_profile_settings_0", R.layout.page_user_profile_settings);
      sKeys.put("layout/recommend_tags_near_tab_view_0", R.layout.recommend_tags_near_tab_view);
      sKeys.put("layout/registration_set_name_bottom_sheet_0", R.layout.registration_set_name_bottom_sheet);
      sKeys.put("layout/restore_password_bottom_sheet_0", R.layout.restore_password_bottom_sheet);
      sKeys.put("layout/rubric_bottom_sheet_fragment_0", R.layout.rubric_bottom_sheet_fragment);
      // Entry for the layout with internal id 151, built in internalGetViewDataBinding3.
      sKeys.put("layout/schedule_bottom_sheet_fragment_0", R.layout.schedule_bottom_sheet_fragment);
      sKeys.put("layout/search_page_tab_view_0", R.layout.search_page_tab_view);
      sKeys.put("layout/sheet_bottom_attach_or_create_cv_0", R.layout.sheet_bottom_attach_or_create_cv);
      sKeys.put("layout/sheet_bottom_birth_date_picker_0", R.layout.sheet_bottom_birth_date_picker);
      sKeys.put("layout/sheet_bottom_chat_wizard_close_0", R.layout.sheet_bottom_chat_wizard_close);
      sKeys.put("layout/sheet_bottom_city_picker_0", R.layout.sheet_bottom_city_picker);
      sKeys.put("layout/sheet_bottom_clone_or_create_cv_0", R.layout.sheet_bottom_clone_or_create_cv);
      sKeys.put("layout/sheet_bottom_company_search_0", R.layout.sheet_bottom_company_search);
      sKeys.put("layout/sheet_bottom_company_sphere_0", R.layout.sheet_bottom_company_sphere);
      sKeys.put("layout/sheet_bottom_create_or_continue_chat_bot_0", R.layout.sheet_bottom_create_or_continue_chat_bot);
      sKeys.put("layout/sheet_bottom_cv_contact_0", R.layout.sheet_bottom_cv_contact);
      sKeys.put("layout/sheet_bottom_delete_alert_0", R.layout.sheet_bottom_delete_alert);
      sKeys.put("layout/sheet_bottom_delete_data_0", R.layout.sheet_bottom_delete_data);
      sKeys.put("layout/sheet_bottom_digitization_or_create_cv_0", R.layout.sheet_bottom_digitization_or_create_cv);
      sKeys.put("layout/sheet_bottom_education_level_0", R.layout.sheet_bottom_education_level);
      sKeys.put("layout/sheet_bottom_education_name_0", R.layout.sheet_bottom_education_name);
      sKeys.put("layout/sheet_bottom_language_picker_0", R.layout.sheet_bottom_language_picker);
      sKeys.put("layout/sheet_bottom_login_employer_0", R.layout.sheet_bottom_login_employer);
      sKeys.put("layout/sheet_bottom_month_year_date_picker_0", R.layout.sheet_bottom_month_year_date_picker);
      sKeys.put("layout/sheet_bottom_position_search_0", R.layout.sheet_bottom_position_search);
      sKeys.put("layout/sheet_bottom_search_send_email_0", R.layout.sheet_bottom_search_send_email);
      sKeys.put("layout/sheet_bottom_search_subscription_0", R.layout.sheet_bottom_search_subscription);
      sKeys.put("layout/sheet_bottom_search_subscription_ab_test_0", R.layout.sheet_bottom_search_subscription_ab_test);
      sKeys.put("layout/sheet_bottom_verification_phone_0", R.layout.sheet_bottom_verification_phone);
      sKeys.put("layout/sheet_bottom_year_picker_0", R.layout.sheet_bottom_year_picker);
      sKeys.put("layout/splash_fragment_first_screen_0", R.layout.splash_fragment_first_screen);
      sKeys.put("layout/splash_fragment_second_screen_0", R.layout.splash_fragment_second_screen);
      sKeys.put("layout/splash_fragment_third_screen_0", R.layout.splash_fragment_third_screen);
      sKeys.put("layout/vacancy_details_short_item_view_0", R.layout.vacancy_details_short_item_view);
      sKeys.put("layout/vacancy_seeker_salary_tab_view_0", R.layout.vacancy_seeker_salary_tab_view);
      // Entries for internal ids 181 to 196 follow. Like every key here, each must equal the
      // string its switch case tests, or getLayoutId and getDataBinder disagree.
      sKeys.put("layout/item_chat_wizard_education_city_0", R.layout.item_chat_wizard_education_city);
      sKeys.put("layout/item_chat_wizard_education_faculty_0", R.layout.item_chat_wizard_education_faculty);
      sKeys.put("layout/item_chat_wizard_employment_type_0", R.layout.item_chat_wizard_employment_type);
      sKeys.put("layout/item_chat_wizard_exp_last_company_0", R.layout.item_chat_wizard_exp_last_company);
      sKeys.put("layout/item_chat_wizard_exp_last_position_0", R.layout.item_chat_wizard_exp_last_position);
      sKeys.put("layout/item_chat_wizard_exp_sphere_0", R.layout.item_chat_wizard_exp_sphere);
      sKeys.put("layout/item_chat_wizard_no_pos_sphere_0", R.layout.item_chat_wizard_no_pos_sphere);
      sKeys.put("layout/item_chat_wizard_no_pos_sphere_sub_rubrubric_0", R.layout.item_chat_wizard_no_pos_sphere_sub_rubrubric);
      sKeys.put("layout/item_chat_wizard_pos_sphere_rubrics_0", R.layout.item_chat_wizard_pos_sphere_rubrics);
      sKeys.put("layout/item_chat_wizard_position_additional_city_0", R.layout.item_chat_wizard_position_additional_city);
      sKeys.put("layout/item_chat_wizard_position_cluster_skill_0", R.layout.item_chat_wizard_position_cluster_skill);
      sKeys.put("layout/item_chat_wizard_position_cluster_skill_ab_test_0", R.layout.item_chat_wizard_position_cluster_skill_ab_test);
      sKeys.put("layout/item_chat_wizard_position_regular_city_0", R.layout.item_chat_wizard_position_regular_city);
      sKeys.put("layout/item_chat_wizard_salary_with_prozora_0", R.layout.item_chat_wizard_salary_with_prozora);
      sKeys.put("layout/item_chat_wizard_selected_position_cluster_skill_0", R.layout.item_chat_wizard_selected_position_cluster_skill);
      // Last key, for internal id 196. If two keys were ever the same string, the later put would
      // replace the earlier value, and getLayoutId would return the later resource id for both.
      sKeys.put("layout/item_chat_wizard_selected_position_cluster_skill_ab_test_0", R.layout.item_chat_wizard_selected_position_cluster_skill_ab_test);
    }
  }
}
