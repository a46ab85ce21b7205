/*
 * Dagger component built from AppModule that wires the app's activities, pages, presenters and
 * services. Each inject method fills the @Inject members of an object created elsewhere, and the
 * three methods at the end return objects from the graph to any caller holding the component.
 * Injection must run before the target uses those members, which stay null until then. The
 * @Singleton scope makes any @Singleton binding one shared object per component instance.
 */
package ua.melrivel.app.di.component;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.Component;

import javax.inject.Singleton;

import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity;
import ua.melrivel.app.di.module.AppModule;
import ua.melrivel.app.pages.account.alerts_favorites.AlertsTabPage;
import ua.melrivel.app.pages.account.apply_cv.presenter.ApplyCvPagePresenterV2;
import ua.melrivel.app.pages.account.apply_cv.presenter.ConfirmPhonePresenter;
import ua.melrivel.app.pages.account.auth.WebViewLogin;
import ua.melrivel.app.pages.account.auth.login.LoginPage;
import ua.melrivel.app.pages.account.auth.register.RegisterPage;
import ua.melrivel.app.pages.account.favorites_vacancies.FavoritesPage;
import ua.melrivel.app.pages.account.reset_password_old.RestorePasswordPresenter;
import ua.melrivel.app.pages.chat.chat_list.ChatListPresenter;
import ua.melrivel.app.pages.chat.chat_room.ChatPresenter;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPresenter;
import ua.melrivel.app.pages.cv.main.bottom_sheet.ShowBanReasonBottomSheet;
import ua.melrivel.app.pages.home.home_page.HomePagePresenter;
import ua.melrivel.app.pages.home.recomended.instant.InstantRecommendedPresenter;
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Page;
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Presenter;
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPage;
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPagePresenter;
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPage;
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPresenter;
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPage;
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPresenter;
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPage;
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPresenter;
import ua.melrivel.app.pages.search.company.ui.CompanyAlertFilterPage;
import ua.melrivel.app.pages.search.filter_page.FiltersPage;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPage;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPresenter;
import ua.melrivel.app.pages.search.search_page.search_expensive.SearchExpensivePage;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest;
import ua.melrivel.app.pages.search.search_page.search_map.SearchWithMapPage;
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPage;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPresenter;
import ua.melrivel.app.pages.search.vacancy.VacancyFragment;
import ua.melrivel.app.pages.splash.SplashActivity;
import ua.melrivel.app.pages.splash.SplashPresenter;
import ua.melrivel.app.service.LiveMonitoring;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

/**
 * Dagger App Component.
 */
@Singleton
@Component(modules = {AppModule.class})
public interface AppComponent {

    // Dagger matches members injection on the declared parameter type, so only members visible to
    // that exact class are filled; a subclass passed here keeps its own @Inject fields unset
    // unless it has its own method.
    void inject(MelrivelApplication app);

    void inject(HomeTabsActivity app);

    void inject(AlertsTabPage alertsTabPage);

    void inject(ApplyCvPagePresenterV2 applyCvPagePresenter);

    void inject(ConfirmPhonePresenter confirmPhonePresenter);

    void inject(WebViewLogin webViewLogin);

    void inject(LoginPage loginPage);

    void inject(RegisterPage registerPage);

    void inject(FavoritesPage favoritesPage);

    // Two classes share the simple name RestorePasswordPresenter, so this one is written fully
    // qualified; the overloads stay distinct because their parameter types differ.
    void inject(ua.melrivel.app.pages.account.restore_password.RestorePasswordPresenter restorePasswordPage);

    void inject(RestorePasswordPresenter restorePasswordPage);

    void inject(ChatListPresenter chatListPresenter);

    void inject(ChatPresenter chatPresenter);

    // A page and its presenter have separate methods; each object still needs its own inject call
    // unless Dagger itself constructs it.
    void inject(ChatWizardPage chatWizardPage);

    void inject(ChatWizardPresenter chatWizardPresenter);

    void inject(ShowBanReasonBottomSheet showBanReasonBottomSheet);

    void inject(HomePagePresenter homePagePresenter);

    void inject(InstantRecommendedPresenter instantRecommendedPresenter);

    void inject(Recommended24Page recommended24Page);

    void inject(Recommended24Presenter recommendedPresenter);

    void inject(RecommendedPage recommendedPage);

    void inject(RecommendedPagePresenter recommendedPagePresenter);

    void inject(RecommendedNearPage recommendedNearPage);

    void inject(RecommendedNearPresenter recommendedPresenter);

    void inject(RecommendedRegularPage recommendedRegularPage);

    void inject(RecommendedRegularPresenter recommendedPresenter);

    void inject(RecommendedWithTagsPage recommendedWithTagsPage);

    void inject(RecommendedWithTagsPresenter recommendedWithTagsPresenter);

    void inject(CompanyAlertFilterPage companyAlertFilterPage);

    void inject(FiltersPage filtersPage);

    void inject(SearchRelevantPage searchRelevantPage);

    void inject(SearchRelevantPresenter searchRelevantPresenter);

    void inject(SearchExpensivePage searchExpensivePage);

    // The parameter type is SearchPageABTest, so only that class's members are filled, whatever
    // the name searchMainPage suggests.
    void inject(SearchPageABTest searchMainPage);

    void inject(SearchWithMapPage searchWithMapPage);

    void inject(SearchRegularPage searchRegularPage);

    void inject(SearchWorkNearPage searchWorkNearPage);

    void inject(SearchWorkNearPresenter searchWorkNear);

    void inject(VacancyFragment vacancyFragment);

    void inject(SplashActivity splashActivity);

    void inject(SplashPresenter splashPresenter);

    // LiveMonitoring is injected like the pages, so whichever code creates it must call this
    // before using its injected members.
    void inject(LiveMonitoring liveMonitoring);

    // Provision methods let code without an inject method pull an object straight from the graph;
    // each call returns whatever binding AppModule or an @Inject constructor supplies, shared only
    // if that binding is scoped.
    LocalBroadcastManager localBroadcastManager();

    // Hands out the SharedPreferencesPaperDB binding under the name paperDb.
    SharedPreferencesPaperDB paperDb();

    // Hands out the RxSocketNotification binding the same way, so code outside injection can reach
    // it.
    RxSocketNotification rxSocketNotification();
}
