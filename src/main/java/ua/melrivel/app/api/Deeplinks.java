/*
 * Maps route strings to page classes and to the activity that hosts each route, and finds the
 * router of the activity behind a context. A table filled once when the class loads links each
 * route to one or more fully qualified class names. fragmentForLink tries them in order by
 * reflection and returns a fresh instance of the first one that loads. defaultActivityForLink
 * picks the host from the home-tab set, one vacancy route and the no-toolbar set, and falls back
 * to BarActivity. open and ProxyRouter pass a route with no named host through that choice before
 * the activity's router handles it.
 */
package ua.melrivel.app.api;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ua.melrivel.app.activities.BarActivity;
import ua.melrivel.app.activities.BarActivityForVacancy;
import ua.melrivel.app.activities.NoBarActivity;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity;
import ua.melrivel.app.pages.Base;
import ua.melrivel.app.utils.Utils;

/**
 * Routes: each page is reached by the string its deeplink() or LINK gives, e.g. "/vacancy". The
 * host activity receives the route as the "url" extra and shows fragmentForLink(url) in it.
 */
public final class Deeplinks {

    /**
     * Only static lookups live here, so the private constructor keeps the class from being
     * instantiated.
     */
    private Deeplinks() {
    }

    /**
     * Route to page class. Pages are named, not imported, so a page the build leaves out only
     * closes its own route. Where two pages share a route, the first one that loads is used.
     */
    private static final Map<String, String[]> PAGES = new HashMap<>();

    /**
     * Map.put replaces an earlier entry, so registering a route a second time keeps only the later
     * class list. The varargs order is the order in which fragmentForLink tries the classes.
     */
    private static void page(String route, String... classNames) {
        PAGES.put(route, classNames);
    }

    static {
        // Shared prefix of the class names below. Class.forName needs the full binary name, so
        // each entry joins this prefix with the package path and class name relative to it.
        String p = "ua.melrivel.app.pages.";
        // home and recommendations
        page("/home_page", p + "home.home_page.HomePage");
        page("/recommended", p + "home.recomended.recommended_main_page.RecommendedPage");
        page("/recom_with_tags", p + "home.recomended.recommended_with_tags.RecommendedWithTagsPage");
        page("/recom_regular", p + "home.recomended.recommended_regular.RecommendedRegularPage");
        page("/recom_with_keyword_new", p + "home.recomended.recommended_24.Recommended24Page");
        page("/recom_with_keyword_near", p + "home.recomended.recommended_near.RecommendedNearPage");
        page("/instant_recommended", p + "home.recomended.instant.InstantRecommendedPage");
        page("/disliked_recommended", p + "home.recomended.recommended_dislike.DislikedPage");
        page("/recommended_settings", p + "home.recomended.recommended_settings.RecommendedSettingsPage");
        page("/rubrics", p + "home.RubricsPage");
        // ProfileFragmentV2 is tried first, and ProfileFragment is loaded only when the V2 class
        // cannot be found in the build.
        page("/user", p + "home.profile.ProfileFragmentV2", p + "home.profile.ProfileFragment");
        page("/my_cvs", p + "home.my_cvs.MyCVsPage");
        // search and vacancy
        page("/search_ab_test", p + "search.search_page.search_main_page.SearchPageABTest");
        page("/search_regular", p + "search.search_page.search_regular.SearchRegularPage");
        page("/search_relevant", p + "search.search_page.relevant.SearchRelevantPage");
        page("/search_expensive", p + "search.search_page.search_expensive.SearchExpensivePage");
        page("/search_work_near", p + "search.search_page.search_work_near.SearchWorkNearPage");
        page("/search_with_map", p + "search.search_page.search_map.SearchWithMapPage");
        // FiltersPage opens this route for a result; SuggestFragment is the page that returns it.
        page("/search_suggest", p + "suggest.SuggestFragment", p + "search.filter_v2.suggest.SuggestFragmentV2");
        page("/filters", p + "search.filter_page.FiltersPage");
        page("/rubric_selection_page", p + "search.filter_page.rubric_page.RubricSelectionPage");
        page("/sub_rubric_selection_page", p + "search.filter_page.rubric_page.SubrubricSelectionPage");
        page("/district_page", p + "search.filter_page.ui.district_page.DistrictSelectionPage");
        page("/set_location_page", p + "search.SetLocationPage");
        page("/vacancy", p + "search.vacancy.VacancyFragment");
        page("/vacancy_page_view", p + "search.vacancy.VacancyViewPage");
        page("/vacancy_google_maps", p + "search.VacancyGoogleMapsPage");
        page("/company", p + "search.company.ui.CompanyPage");
        page("/company_alerts_filter_page", p + "search.company.ui.CompanyAlertFilterPage");
        // applying
        page("/apply_form", p + "account.apply_cv.ui.ApplyCvPage");
        page("/apply_no_cv_phone_confirm", p + "account.apply_cv.ui.ConfirmPhoneFragment");
        page("/apply_v2", p + "account.apply_v2.ApplyCvPageV2");
        page("/apply_second_step", p + "account.apply_v2.ApplyCvSecondStepPage");
        page("/apply_without_cv", p + "account.apply_v2.ApplyWithoutCvPageV2");
        page("/apply_no_cv_phone_confirm_v2", p + "account.apply_v2.ConfirmPhoneFragmentV2");
        page("/thanks_for_apply", p + "account.tnx_for_apply.ThanksForApplyFragment");
        page("/applies", p + "account.cv_applies.CVAppliesPage");
        page("/cv_apply", p + "account.cv_applies.apply.CVApplyPage");
        page("/apply_resume_view", p + "account.cv_applies.resume.ApplyResumeViewPage");
        // account
        page("/login_register_main_page", p + "account.auth.LoginRegisterMainPage");
        page("/login", p + "account.auth.login.LoginPage");
        page("/register", p + "account.auth.register.RegisterPage");
        page("/login_confirm_phone", p + "account.auth.otp.OTPInputPage");
        // LoginPage opens the one-time code screen under this route, with the "phone" argument
        // that OTPInputPage reads.
        page("/otp_code", p + "account.auth.otp.OTPInputPage");
        page("/login_select_account", p + "account.auth.account_list.AccountChoosePage");
        page("/web_view_login", p + "account.auth.WebViewLogin");
        // The same fallback applies here: the restore_password page wins over the one in
        // reset_password_old whenever both classes are present.
        page("/link_forgot", p + "account.restore_password.RestorePasswordPage",
                p + "account.reset_password_old.RestorePasswordPage");
        page("/verification_email", p + "account.VerificationEmailPage");
        page("/verification_phone", p + "account.VerificationPhonePage");
        page("/change_user_email_page", p + "account.change_email.ChangeUserEmailPage");
        page("/change_user_password_page", p + "account.change_password.ChangeUserPasswordPage");
        page("/account_settings", p + "account.user_profile.UserProfileSettingsPage");
        page("/feedbeck", p + "feedback.FeedbackPage");
        page("/settings_page", p + "settings.SettingsPage");
        page("/about_us", p + "about_us.AboutUsPage");
        page("/web_view", p + "web_view.WebViewPage");
        page("/privacy_policy", p + "account.PrivacyPolicyPage");
        page("/notification_setting", p + "account.notification_settings.NotificationSettingsPage");
        page("/photogallery", p + "account.photo_gallery.ui.PhotoGalleryPage");
        page("/cv_views", p + "account.cv_views.CvViewsPage");
        page("/cv_views_full", p + "account.cv_views.CvViewsFullListPage");
        page("/saved", p + "account.favorites_vacancies.FavoritesPage");
        page("/alerts", p + "account.alerts.ui.SubscriptionsPage");
        page("/alert", p + "account.SubscriptionPage");
        page("/alerts_filter_page", p + "account.alerts.ui.AlertsFilterPage");
        page("/alerts_vacancies_page", p + "account.alerts.ui.AlertsVacanciesPage");
        page("/alerts_home_tab", p + "account.alerts_favorites.AlertsTabPage");
        page("/alerts_favorites_page", p + "account.alerts_favorites.parent.AlertsFavoritesTabMainPage");
        // Keys are matched exactly, so this route and the few like it below are found only when
        // looked up without a leading slash, e.g. "new_subscriptions" rather than
        // "/new_subscriptions".
        page("new_subscriptions", p + "account.subscriptions.NewSubscriptionsPage");
        page("/auto_complete", p + "account.AutoCompleteKeywordCityPage");
        page("/auto_complete_position", p + "account.AutocompletePositionPage");
        page("/auto_complete_company", p + "account.AutocompleteCompanyPage");
        // CV
        page("/cv", p + "cv.main.CVMainFragment");
        page("/cv_position", p + "cv.position.CVPositionFragment");
        page("/cv_about", p + "cv.CVAboutPage");
        page("/cv_contacts", p + "cv.contact_page.CVContactsPage");
        page("/cv_experience", p + "cv.experience.CVExperiencePage");
        page("/cv_education", p + "cv.CVEducationPage");
        page("/cv_settings", p + "cv.setting_page.CVSettingsPage");
        page("/cv_dia_certificate", p + "cv.dia_certificate.CvDiaCertificatePage");
        page("cv_lang", p + "cv.CVLanguagePage");
        page("cv_trainings", p + "cv.trainigs_page.CVTrainingsPage");
        page("cv_additional", p + "cv.CVAdditionalPage");
        page("cv_skill", p + "cv.skill_page.CVSkillPage");
        page("formatter_text", p + "FormatterTextPage");
        page("/recom_resume", p + "cv.recomended.CvRecomendedPage");
        page("/two_step_builder", p + "chat_wizard.TwoStepBuilderPage");
        page("/chat_wizard", p + "chat_wizard.ChatWizardPage");
        page("/welcome", p + "welcome.WelcomePage");
        page("/quiz", p + "quiz.QuizPage");
        // chat and notifications
        page("/chat_list_page", p + "chat.chat_list.ChatListPage");
        page("/chat", p + "chat.chat_room.ChatRoomPage");
        page("/chat_apply", p + "chat.chat_room.apply.ChatApplyPage");
        page("/chat_question_step", p + "chat.chat_room.apply.ChatQuestionsPage");
        page("/notification_centre", p + "notifications.NotificationsPage");
        page("/notification_interview", p + "notifications.interview.NotificationInterviewPage");
        // salary statistics and pickers
        page("/prozora", p + "prozora.ui.prozora_main_page.ProzoraPage");
        page("/prozora_keyword_autocomplete", p + "prozora.ui.keyword_autocomplete.ProzoraKeywordAutocompletePage");
        page("/branch", p + "picker.BranchPickerPage");
        page("/rubric", p + "picker.RubricPickerPage");
        page("/subrubric", p + "picker.SubrubricPickerPage");
        page("/sphere_picker", p + "picker.SpherePickerPage");
    }

    /**
     * Routes that the home tabs show; HomeTabsActivity's router turns them into a tab switch.
     */
    private static final Set<String> HOME_TAB_LINKS = new HashSet<>(Arrays.asList(
            "/home_page", "/recommended", "/chat_list_page", "/user"));

    /**
     * Full-screen pages, hosted without a toolbar.
     */
    private static final Set<String> NO_BAR_LINKS = new HashSet<>(Arrays.asList(
            "/search_ab_test", "/search_suggest", "/set_location_page", "/vacancy_google_maps",
            "/company", "/apply_form", "/apply_second_step", "/apply_without_cv",
            "/thanks_for_apply", "/cv_apply", "/apply_resume_view", "/login_register_main_page",
            "/otp_code", "/alerts", "/auto_complete", "/auto_complete_position",
            "/auto_complete_company", "/recom_resume", "/two_step_builder", "/chat",
            "/notification_interview"));

    /**
     * A new page for the route, or null when no page of the build has it.
     */
    public static Base fragmentForLink(String url) {
        // A null url returns null here before any lookup. An unregistered route gets a null array
        // from the map and returns the same way.
        String[] classNames = url == null ? null : PAGES.get(url);
        if (classNames == null) {
            return null;
        }
        // Candidates are tried in registration order, so the first loadable class wins. For
        // example, for "/user" without ProfileFragmentV2 the first attempt throws
        // ClassNotFoundException and the loop moves on to ProfileFragment.
        for (String className : classNames) {
            try {
                // newInstance needs an accessible no-argument constructor, and the cast needs a
                // subclass of Base. A failure of either, or an exception from the constructor,
                // lands in the general catch below. Errors such as NoClassDefFoundError are caught
                // by neither clause and reach the caller.
                return (Base) Class.forName(className).newInstance();
            } catch (ClassNotFoundException e) {
                // not in this build: try the next page of the route
            } catch (Exception e) {
                // Any failure other than a missing class stops the search: it is logged with the
                // route, and null is returned without trying the later candidates.
                Utils.log("fragmentForLink " + url + ": " + e);
                return null;
            }
        }
        // Reached when each candidate threw ClassNotFoundException, so none of the route's pages
        // is in the build.
        return null;
    }

    /**
     * The activity that hosts the route when the caller names none.
     */
    public static Class<?> defaultActivityForLink(String url) {
        // Checks run in this order, and the first match decides. For example, "/chat_list_page"
        // goes to HomeTabsActivity, "/chat" to NoBarActivity and "/vacancy" to BarActivity.
        if (HOME_TAB_LINKS.contains(url)) {
            return HomeTabsActivity.class;
        }
        // This one route has its own host. Calling equals on the literal keeps a null url from
        // throwing.
        if ("/vacancy_page_view".equals(url)) {
            return BarActivityForVacancy.class;
        }
        if (NO_BAR_LINKS.contains(url)) {
            return NoBarActivity.class;
        }
        // Unregistered and null routes end here too, because HashSet.contains(null) is false for
        // these sets and the literal comparison above is false.
        return BarActivity.class;
    }

    /**
     * Opens the route from the activity in its default host, through the activity's router.
     */
    public static void open(Context activity, String url) {
        // No params are passed, so the page starts without arguments. The host comes from the
        // router's open(url, params), which ProxyRouter resolves with defaultActivityForLink.
        // getRouter throws if no Routable activity stands behind the context.
        getRouter(activity).open(url, null);
    }

    /**
     * The router of the activity behind the context; views may hold a wrapper of it.
     */
    public static Router getRouter(Context context) {
        // Each pass peels one wrapper, for example a ContextThemeWrapper that a view holds around
        // its activity. The loop ends when a Routable is found or the context is no longer a
        // ContextWrapper.
        Context c = context;
        while (!(c instanceof Routable) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        // The loop also ends on a context with nothing Routable beneath it, such as this app's
        // Application, which does not implement Routable. Callers must pass a context that is tied
        // to a Routable activity.
        if (!(c instanceof Routable)) {
            throw new IllegalStateException("Context must implement Deeplinks.Routable.");
        }
        return ((Routable) c).getRouter();
    }

    /**
     * Navigation of one activity: pages in place, other activities by route.
     */
    public interface Router {

        /**
         * Shows the page inside the current activity with the given transition.
         */
        void open(Base fragment, Base.NavigationAnimation animation);

        void open(Base fragment);

        void popOrClose();

        /**
         * True when a page was popped.
         */
        boolean popPage();

        /**
         * Opens a route in a host that the implementation picks; ProxyRouter picks
         * defaultActivityForLink(url).
         */
        void open(String url, Bundle params);

        /**
         * Here the caller chooses the host, so defaultActivityForLink is bypassed.
         */
        void open(Class<?> activityClass, String url, Bundle params);

        void closeWithResult(int result, Intent param);
    }

    /**
     * Hands every call to another router; subclasses override the calls they handle themselves.
     * A route opened without a host goes through this router's own open(Class, url, params).
     */
    public static class ProxyRouter implements Router {

        /**
         * Target of the forwarded calls. The constructor does not check it for null, so a null
         * router fails on the first forwarded call.
         */
        private final Router router;

        public ProxyRouter(Router router) {
            this.router = router;
        }

        @Override
        public void open(Base fragment, Base.NavigationAnimation animation) {
            router.open(fragment, animation);
        }

        @Override
        public void open(Base fragment) {
            router.open(fragment);
        }

        @Override
        public void popOrClose() {
            router.popOrClose();
        }

        @Override
        public boolean popPage() {
            return router.popPage();
        }

        @Override
        public void open(String url, Bundle params) {
            // This calls this object's open(Class, url, params), not the wrapped router's
            // open(url, params). A subclass that overrides the three-argument open therefore also
            // sees routes opened without a host, and the wrapped router's own host choice is never
            // used.
            open(defaultActivityForLink(url), url, params);
        }

        @Override
        public void open(Class<?> activityClass, String url, Bundle params) {
            // Reached both from callers that name a host and from open(url, params) above.
            router.open(activityClass, url, params);
        }

        @Override
        public void closeWithResult(int result, Intent param) {
            router.closeWithResult(result, param);
        }
    }

    /**
     * Whatever can route: the page-hosting activities.
     */
    public interface Routable {
        /**
         * getRouter(Context) unwraps a context until it finds an implementer and returns the
         * router that this method gives.
         */
        Router getRouter();
    }
}
