/*
 * Holds only string constants, with no methods or state, naming analytics events, categories,
 * actions and parameter keys for the apply, vacancy, CV, account and feedback flows. Editing a
 * value here changes it for every reader of that constant. Many constants share one value:
 * LOG_EVENT_VACANCY_VIEW, LOG_EVENT_VACANCY_COMPANY_MORE, EVENT_CATEGORY_VACANCY_VIEWS,
 * EVENT_CATEGORY_REPORT_VACANCY, EVENT_CATEGORY_VACANCY_COMPANY_MORE and LOG_EVENT_REPORT_VACANCY
 * are all "vacancy_view". Code that compares by value cannot tell such constants apart.
 */
package ua.melrivel.app.pages.account.apply_cv;

public class AnalyticConst {
    //Logged&Not Logged user
    public final static String ANALYTIC_EVENT_LOGGED = "apply-logged-user";
    /**
     * Case differs between the two values, "Logged" and "notLogged", and String.equals is
     * case-sensitive, so matches must keep the exact spelling.
     */
    public final static String LOGGED = "Logged";
    public final static String NOT_LOGGED = "notLogged";

    //Logged event
    public final static String APPLY_CREATE_CV = "apply-create-cv";
    public final static String APPLY_PARENT_SCREEN = "apply";

    //Not Logged event
    public final static String APPLY_NOT_REGISTERED_USER_EVENT = "apply-new-user";
    public final static String APPLY_LOGIN_USER = "apply-login-user";
    public final static String PLACE = "place";

    //Transactions
    public final static String TRANSACTION_ID = "transactionId";
    /**
     * These keys are camelCase, unlike the snake_case event names, and are used as written.
     */
    public final static String TRANSACTION_VACANCY_ID = "vacancyId";
    public final static String TRANSACTION_USER_ID = "userId";
    public final static String TRANSACTION_SCREEN_NAME = "screenName";

    public final static String EVENT_ACTION_PROMETHEUS = "prometheus";
    public final static String EVENT_ACTION_VACANCY_CARD = "vacancy_card";
    /**
     * Holds "applied_cv", the same value as EVENT_ACTION_APPLIED_CV further down.
     */
    public static final String APPLIED_CV_EVENT = "applied_cv";

    /**
     * Same value, "state", as EVENT_ACTION_STATE further down.
     */
    public final static String EVENT_ACTION_CV_STATE = "state";
    public final static String EVENT_ACTION_PHONE_SHOW = "phone_show";

    public static final String EVENT_ACTION_RELEVANT = "relevant";
    public static final String EVENT_ACTION_EXPENSIVE = "expensive";
    public static final String EVENT_ACTION_WORK_NEAR = "near";
    public static final String EVENT_ACTION_NEW = "new";
    public final static String TRANSACTION_VACANCY_NAME = "vacancyName";
    public final static String TRANSACTION_CITY_ID = "cityId";

    //Vacancy event
    public final static String LOG_EVENT_VACANCY_VIEW = "vacancy_view";
    /**
     * Holds the same "vacancy_view" as LOG_EVENT_VACANCY_VIEW, so the two produce identical event
     * names.
     */
    public final static String LOG_EVENT_VACANCY_COMPANY_MORE = "vacancy_view";
    /**
     * Same value as EVENT_CATEGORY_APPLY_FROM_TEXT, "send_resume".
     */
    public final static String LOG_EVENT_VACANCY_APPLY_FROM_TEXT = "send_resume";
    public final static String LOG_EVENT_VACANCY_PHONE_SHOW = "vacancy_phone_show";
    public final static String LOG_EVENT_ADD_FAVORITE = "vacancy_add_favorites";
    public final static String LOG_EVENT_DISLIKE_VACANCY = "vacancy_dislike";
    public final static String LOG_EVENT_DONT_SUBSCRIBE_ME = "dont_subscribe_me";
    /**
     * "cover_letter_add" is also the value of EVENT_ACTION_APPLY.
     */
    public final static String LOG_EVENT_COVER_LATTER_ADD = "cover_letter_add";
    public final static String REG_EMAIL_ACTION = "reg_email";
    public final static String CV_LABEL = "CV";
    public final static String CV_ATTACH_LABEL = "CV_A";
    public final static String HAS_RESUME = "hasResume";
    public final static String WITHOUT_CV = "withoutCV";
    public final static String ATTACHED_CV = "attachedCV";
    /**
     * The value is literal text: HAS_RESUME, then " + " with its spaces, then ATTACHED_CV, giving
     * "hasResume + attachedCV". It is not built from the other constants, so editing either one
     * leaves this value unchanged.
     */
    public final static String HAS_RESUME_ATTACHED_CV = "hasResume + attachedCV";

    //Save vacancy event
    public final static String EVENT_CATEGORY_VACANCY_ADD_FAVORITE = "vacancy_add_favorites";
    public final static String EVENT_ACTION_VACANCY_ADD_FAVORITE = "favorites_on_vacancy";

    //Rate vacancy event
    public final static String EVENT_CATEGORY_DISLIKE_VACANCY = "vacancy_dislike";
    public final static String EVENT_ACTION_DISLIKE_VACANCY = "dislike_on_vacancy";

    //Don't subscribe me
    public final static String EVENT_ACTION_DONT_SUBSCRIBE_ME = "dont_subscribe_me";

    //Share vacancy event
    public final static String EVENT_ACTION_VACANCY_SHARE = "vacancy_share";

    //Apply event
    public final static String EVENT_CATEGORY_APPLY = "applyForm";
    public final static String EVENT_CATEGORY_APPLY_FROM_TEXT = "send_resume";
    /**
     * Shares "apply_no_cv" with EVENT_ACTION_APPLY_NO_CV. LOG_EVENT_APPLY_NO_CV below spells out
     * that value, "_" and EVENT_ACTION_APPLY_WITHOUT_CV, giving "apply_no_cv_apply_without_cv".
     */
    public final static String EVENT_CATEGORY_APPLY_NO_CV = "apply_no_cv";
    public final static String LOG_EVENT_APPLY_APPLIED_CV = "apply_applied_cv";
    public final static String LOG_EVENT_APPLY_APPLIED_CV_ATTACH = "apply_applied_cv_attach";
    public final static String LOG_EVENT_APPLY_NO_CV = "apply_no_cv_apply_without_cv";
    public final static String LOG_EVENT_APPLY_FUNNEL = "applyFunnel";
    public final static String LOG_EVENT_APPLY_CLICK = "apply_click";
    /**
     * The next four values are the EVENT_CATEGORY_APPLY text "applyForm", an underscore and an
     * action value written out by hand. For example, "applyForm_create_new_cv" ends with
     * EVENT_ACTION_PROF_CV and "applyForm_myAttachCVs" ends with EVENT_ACTION_TAB_ATTACH.
     */
    public final static String LOG_EVENT_OPEN_WIZARD_CLICK = "applyForm_create_new_cv";
    public final static String LOG_EVENT_OPEN_ATTACH_CLICK = "applyForm_attach_cv";
    public final static String LOG_EVENT_TAB_PROF_CV_CLICK = "applyForm_myCVs";
    public final static String LOG_EVENT_TAB_ATTACH_CLICK = "applyForm_myAttachCVs";
    /**
     * Holds plain "applyForm", equal to EVENT_CATEGORY_APPLY, with no action suffix.
     */
    public final static String LOG_EVENT_APPLY_CLOSE_CLICK = "applyForm";
    public final static String CHAT_APPLY = "chat_apply";
    public final static String EVENT_ACTION_APPLY_WITHOUT_CV = "apply_without_cv";
    /**
     * EVENT_ACTION_APPLY_FROM_TEXT and EVENT_ACTION_PHONE_SHOW_FROM_TEXT are both "vacancy_text".
     */
    public final static String EVENT_ACTION_APPLY_FROM_TEXT = "vacancy_text";
    public final static String EVENT_ACTION_PHONE_SHOW_FROM_TEXT = "vacancy_text";
    public final static String EVENT_ACTION_CV_TAB = "cvs_tab";
    public final static String EVENT_ACTION_APPLY_NO_CV = "apply_no_cv";
    public final static String EVENT_ACTION_APPLY = "cover_letter_add";
    public final static String EVENT_ACTION_APPLY_CLOSE = "close";
    public final static String EVENT_ACTION_ATTACH_CV = "attach_cv";
    public final static String EVENT_ACTION_TAB_ATTACH = "myAttachCVs";
    public final static String EVENT_ACTION_TAB_PROF_CV = "myCVs";

    public static final String EVENT_ACTION_EDUCATION = "education";
    public static final String EVENT_ACTION_EXPERIENCE = "experience";
    /**
     * Two values in this group, "job preferences" and "general data", contain a space.
     */
    public static final String EVENT_ACTION_POSITON = "job preferences";
    public static final String EVENT_ACTION_SKILL = "skill";
    public static final String EVENT_ACTION_GENERAL = "general data";

    /**
     * All three of these categories are "vacancy_view".
     */
    public final static String EVENT_CATEGORY_VACANCY_VIEWS = "vacancy_view";
    public final static String EVENT_CATEGORY_REPORT_VACANCY = "vacancy_view";
    public final static String EVENT_CATEGORY_VACANCY_COMPANY_MORE = "vacancy_view";
    public final static String EVENT_CATEGORY_PHONE_SHOW = "vacancy_phone_show";

    public final static String EVENT_ACTION_COMPANY_MORE = "company_more";
    public final static String EVENT_ACTION_CONTACTS = "contacts";
    public final static String EVENT_ACTION_MAP = "map";

    public final static String EVENT_ACTION_SCREEN = "firebase_screen";

    public final static String EVENT_ACTION_REPORT_VACANCY = "complaint";

    //Applied cv event
    public final static String ON_VACANCY = "on_vacancy";
    public final static String SWIPE = "swipe";
    public final static String EVENT_CATEGORY_VACANCY = "vacancy";
    public final static String CLICK = "click";
    /**
     * APPLIED_CV_ATTACH_EVENT and EVENT_ACTION_APPLIED_CV_ATTACH hold the same value.
     */
    public final static String APPLIED_CV_ATTACH_EVENT = "applied_cv_attach";
    public final static String EVENT_ACTION_APPLIED_CV = "applied_cv";
    public final static String EVENT_ACTION_APPLIED_CV_ATTACH = "applied_cv_attach";

    public final static String EVENT_ACTION_ANOTHER_CV = "another_cv";
    public final static String LOG_EVENT_ANOTHER_CV = "another_cv";
    public final static String FAST_APPLY = "fast_apply";
    /**
     * The value is FAST_APPLY's text, "_" and the another_cv value, written as one literal.
     */
    public final static String FAST_APPLY_ANOTHER_CV = "fast_apply_another_cv";
    public final static String FAST_APPLY_CHANGE = "fast_apply_change";
    /**
     * "click_another_cv" is CLICK's value, "_" and "another_cv".
     */
    public final static String CLICK_ENOTHER_CV = "click_another_cv";

    //CV create event
    public static final String EVENT_CATEGORY_CV_BUILDER = "cv_builder";
    public static final String LOG_EVENT_CV_BUILDER = "cv_builder";
    public static final String EVENT_CATEGORY_BUDNI = "budni";
    public static final String LOG_EVENT_BUDNI = "budni";
    public static final String EVENT_CATEGORY_EDVICE = "cv_builder_advice";
    public static final String LOG_EVENT_EDVICE = "cv_builder_advice";
    public static final String EVENT_CATEGORY_CV_BUILDER_ERROR = "cv_builder_error";
    public static final String LOG_EVENT_CV_BUILDER_ERROR = "cv_builder_error";

    public static final String EVENT_CATEGORY_ABOUT_US = "about_us";
    public final static String LOG_EVENT_ABOUT_US = "about_us";
    public static final String EVENT_ACTION_TELEGRAM_CHANNEL = "telegram_channel_robotaNow";
    /**
     * These two action values contain spaces.
     */
    public static final String EVENT_ACTION_TERMS_OF_USE = "terms of use";
    public static final String EVENT_ACTION_PRIVACY_POLICY = "privacy policy";
    public static final String EVENT_ACTION_TELEGRAM_BOT = "telegram_bot_robotaNow";



    public static final String EVENT_CATEGORY_CHECK_STAT = "check_stat";
    /**
     * Same value as EVENT_CATEGORY_CHECK_STAT.
     */
    public static final String LOG_EVENT_CHECK_STAT = "check_stat";

    public static final String EVENT_ACTION_STATE = "state";

    public static final String LOG_EVENT_CREATE_CV = "create_cv";
    public static final String EVENT_CATEGORY_CREATE_CV = "create_cv";
    /**
     * "create_new_cv" differs from the "create_cv" in the two lines above and matches the tail of
     * LOG_EVENT_OPEN_WIZARD_CLICK.
     */
    public static final String EVENT_ACTION_PROF_CV = "create_new_cv";

    public static final String LOG_EVENT_DUPLICATE = "duplicate_resume";
    public static final String EVENT_CATEGORY_DUPLICATE = "duplicate_resume";

    public static final String LOG_EVENT_EDIT_CV = "edit_resume";
    public static final String EVENT_CATEGORY_EDIT_CV_MENU = "edit_resume";
    /**
     * Holds "cv", not "edit_resume", the same value as LOG_EVENT_OPEN_CV and
     * EVENT_CATEGORY_OPEN_CV.
     */
    public static final String EVENT_CATEGORY_EDIT_CV = "cv";

    public static final String LOG_EVENT_DELETE_CV = "delete_resume";
    public static final String EVENT_CATEGORY_DELETE_CV = "delete_resume";

    public static final String LOG_EVENT_PUBLISH_CV = "publish_resume";
    public static final String EVENT_CATEGORY_PUBLISH_CV = "publish_resume";

    public static final String LOG_EVENT_HIDE_CV = "hide_resume";
    public static final String EVENT_CATEGORY_HIDE_CV = "hide_resume";

    public static final String LOG_EVENT_OPEN_CV = "cv";
    public static final String EVENT_CATEGORY_OPEN_CV = "cv";

    public static final String LOG_EVENT_SHARE_CV = "share_resume";
    public static final String EVENT_CATEGORY_SHARE_CV = "share_resume";

    public static final String LOG_EVENT_DOWNLOAD_CV = "download_resume";
    public static final String EVENT_CATEGORY_DOWNLOAD_CV = "download_resume";

    /**
     * One more "vacancy_view", the same value as EVENT_CATEGORY_REPORT_VACANCY.
     */
    public static final String LOG_EVENT_REPORT_VACANCY = "vacancy_view";

    public static final String LOG_EVENT_STAT_RESULT = "stat_result";
    public static final String EVENT_CATEGORY_STAT_RESULT = "stat_result";

    public final static String LOG_EVENT_BLOCKING_REASON = "blocking_reason";
    public final static String LOG_EVENT_BACK = "back";

    public final static String EVENT_CATEGORY_BLOCKING_REASON = "blocking_reason";
    /**
     * "back_from_thanks" begins with LOG_EVENT_BACK's value, "back".
     */
    public final static String EVENT_CATEGORY_BACK_FOM_THANKS = "back_from_thanks";

    /**
     * A camelCase key, like the TRANSACTION_ keys above.
     */
    public final static String FIRST_APPLY_EVENT = "isFirstApply";

    public final static String LOG_EVENT_LOGOUT = "exit";
    public final static String EVENT_CATEGORY_LOGOUT = "exit";
    public final static String LOG_EVENT_LOGIN_USER = "entrance";
    public final static String EVENT_CATEGORY_LOGIN_USER = "entrance";
    public final static String LOG_EVENT_REGISTER_USER = "register";
    public final static String EVENT_CATEGORY_REGISTER_USER = "register";

    /**
     * The two values differ only in their last word, "try" or "done".
     */
    public final static String EVENT_CATEGORY_DELETE_PROFILE_TRY = "delete_profile_try";
    public final static String EVENT_CATEGORY_DELETE_PROFILE_DONE = "delete_profile_done";

    public final static String EVENT_CATEGORY_COMPLETE_CV = "complete_resume";
    public final static String LOG_EVENT_COMPLETE_CV = "complete_resume";
    public final static String EVENT_CATEGORY_CONTINUE_CREATE_CV = "continue_create_cv";
    public final static String LOG_EVENT_CONTINUE_CREATE_CV = "continue_create_cv";

    /**
     * Each category in this block and the next equals its LOG_EVENT_ counterpart.
     */
    public static final String EVENT_CATEGORY_CV_VIEW = "cv_view";
    public static final String LOG_EVENT_CV_VIEW = "cv_view";
    public static final String LOG_EVENT_UPDATE_CV = "update_resume";
    public static final String EVENT_CATEGORY_UPDATE_CV = "update_resume";

    public final static String LOG_EVENT_PROMO_LINK = "promo_link";
    public final static String EVENT_CATEGORY_PROMO_LINK = "promo_link";

    public static final String EVENT_CATEGORY_SUPPORT = "support";
    public final static String EVENT_ACTION_LINK = "link";
    public static final String EVENT_CATEGORY_FEDBACK = "feedback";
    public static final String LOG_EVENT_FEEDBACK = "feedback";
    /**
     * These two extend "feedback" with "_error" and "_send".
     */
    public static final String EVENT_CATEGORY_FEDBACK_ERROR = "feedback_error";
    public static final String EVENT_CATEGORY_FEDBACK_SEND = "feedback_send";
    public static final String LOG_EVENT_SHOW_MORE = "show_more";
    public static final String EVENT_CATEGORY_SHOW_MORE = "show_more";
    public static final String EVENT_ACTION_ADDITIONAL = "additional";

    public static final String EVENT_CATEGORY_CHECK_REASON = "check_reason";
    /**
     * The category and the log event share one value.
     */
    public static final String EVENT_CATEGORY_VISITCA = "published_vizitka";
    public static final String LOG_EVENT_CREATE_VISITCA = "published_vizitka";

    /**
     * "prometheus_course" is EVENT_ACTION_PROMETHEUS's "prometheus" followed by "_course".
     */
    public static final String EVENT_CATEGORY_PROMETHEUS = "prometheus_course";
}
