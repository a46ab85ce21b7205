/*
 * Assembles the application's dependency graph with Dagger. A Builder takes an AppModule, and the
 * resulting component lazily creates three shared objects and hands them out: a
 * LocalBroadcastManager, a SharedPreferencesPaperDB store and an RxSocketNotification. Each object
 * is built by a SwitchingProvider chosen by an integer id and wrapped in DoubleCheck, so the
 * matching AppModule method runs at most once per component and later requests get the cached
 * object. Each inject overload sends its screen, presenter or service to a private helper, which
 * reads the needed providers and writes the results into the target through its MembersInjector.
 * The providers live in the component instance, so two components built separately hold separate
 * copies of all three objects.
 */
package ua.melrivel.app.di.component;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ua.melrivel.app.activities.MelrivelApplication;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity;
import ua.melrivel.app.activities.home_tabs.HomeTabsActivity_MembersInjector;
import ua.melrivel.app.di.module.AppModule;
import ua.melrivel.app.di.module.AppModule_ProvideLocalBroadcastManagerFactory;
import ua.melrivel.app.di.module.AppModule_ProvidePaperDbFactory;
import ua.melrivel.app.di.module.AppModule_ProvideRxSocketNotificationFactory;
import ua.melrivel.app.pages.account.alerts_favorites.AlertsTabPage;
import ua.melrivel.app.pages.account.alerts_favorites.AlertsTabPage_MembersInjector;
import ua.melrivel.app.pages.account.apply_cv.presenter.ApplyCvPagePresenterV2;
import ua.melrivel.app.pages.account.apply_cv.presenter.ApplyCvPagePresenterV2_MembersInjector;
import ua.melrivel.app.pages.account.apply_cv.presenter.ConfirmPhonePresenter;
import ua.melrivel.app.pages.account.apply_cv.presenter.ConfirmPhonePresenter_MembersInjector;
import ua.melrivel.app.pages.account.auth.WebViewLogin;
import ua.melrivel.app.pages.account.auth.WebViewLogin_MembersInjector;
import ua.melrivel.app.pages.account.auth.login.LoginPage;
import ua.melrivel.app.pages.account.auth.login.LoginPage_MembersInjector;
import ua.melrivel.app.pages.account.auth.register.RegisterPage;
import ua.melrivel.app.pages.account.auth.register.RegisterPage_MembersInjector;
import ua.melrivel.app.pages.account.favorites_vacancies.FavoritesPage;
import ua.melrivel.app.pages.account.reset_password_old.RestorePasswordPresenter;
import ua.melrivel.app.pages.account.reset_password_old.RestorePasswordPresenter_MembersInjector;
import ua.melrivel.app.pages.chat.chat_list.ChatListPresenter;
import ua.melrivel.app.pages.chat.chat_list.ChatListPresenter_MembersInjector;
import ua.melrivel.app.pages.chat.chat_room.ChatPresenter;
import ua.melrivel.app.pages.chat.chat_room.ChatPresenter_MembersInjector;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPage_MembersInjector;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPresenter;
import ua.melrivel.app.pages.chat_wizard.ChatWizardPresenter_MembersInjector;
import ua.melrivel.app.pages.cv.main.bottom_sheet.ShowBanReasonBottomSheet;
import ua.melrivel.app.pages.cv.main.bottom_sheet.ShowBanReasonBottomSheet_MembersInjector;
import ua.melrivel.app.pages.home.home_page.HomePagePresenter;
import ua.melrivel.app.pages.home.home_page.HomePagePresenter_MembersInjector;
import ua.melrivel.app.pages.home.recomended.instant.InstantRecommendedPresenter;
import ua.melrivel.app.pages.home.recomended.instant.InstantRecommendedPresenter_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Page;
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Page_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Presenter;
import ua.melrivel.app.pages.home.recomended.recommended_24.Recommended24Presenter_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPage;
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPagePresenter;
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPagePresenter_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_main_page.RecommendedPage_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPage;
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPage_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPresenter;
import ua.melrivel.app.pages.home.recomended.recommended_near.RecommendedNearPresenter_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPage;
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPage_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPresenter;
import ua.melrivel.app.pages.home.recomended.recommended_regular.RecommendedRegularPresenter_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPage;
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPage_MembersInjector;
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPresenter;
import ua.melrivel.app.pages.home.recomended.recommended_with_tags.RecommendedWithTagsPresenter_MembersInjector;
import ua.melrivel.app.pages.search.company.ui.CompanyAlertFilterPage;
import ua.melrivel.app.pages.search.company.ui.CompanyAlertFilterPage_MembersInjector;
import ua.melrivel.app.pages.search.filter_page.FiltersPage;
import ua.melrivel.app.pages.search.filter_page.FiltersPage_MembersInjector;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPage;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPage_MembersInjector;
import ua.melrivel.app.pages.search.search_page.relevant.SearchRelevantPresenter;
import ua.melrivel.app.pages.search.search_page.search_expensive.SearchExpensivePage;
import ua.melrivel.app.pages.search.search_page.search_expensive.SearchExpensivePage_MembersInjector;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest;
import ua.melrivel.app.pages.search.search_page.search_main_page.SearchPageABTest_MembersInjector;
import ua.melrivel.app.pages.search.search_page.search_map.SearchWithMapPage;
import ua.melrivel.app.pages.search.search_page.search_map.SearchWithMapPage_MembersInjector;
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage;
import ua.melrivel.app.pages.search.search_page.search_regular.SearchRegularPage_MembersInjector;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPage;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPage_MembersInjector;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPresenter;
import ua.melrivel.app.pages.search.search_page.search_work_near.SearchWorkNearPresenter_MembersInjector;
import ua.melrivel.app.pages.search.vacancy.VacancyFragment;
import ua.melrivel.app.pages.splash.SplashActivity;
import ua.melrivel.app.pages.splash.SplashActivity_MembersInjector;
import ua.melrivel.app.pages.splash.SplashPresenter;
import ua.melrivel.app.pages.splash.SplashPresenter_MembersInjector;
import ua.melrivel.app.service.LiveMonitoring;
import ua.melrivel.app.service.LiveMonitoring_MembersInjector;
import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

/**
 * The unchecked conversions this covers are the casts to T in SwitchingProvider.get, where each
 * factory result is returned through a generic Provider.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent {
  // Cannot be instantiated, so builder() is the only entry point and every component passes
  // through the module check in Builder.build.
  private DaggerAppComponent() {
  }

  // Returns a new, empty Builder on each call, so no state is shared between builders.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the one module the graph needs. appModule must be called before build, and calling it
  // again replaces the stored module.
  public static final class Builder {
    /**
     * Stays null until appModule is called, because build checks this field instead of falling
     * back to a default module.
     */
    private AppModule appModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // A null module is rejected here with a NullPointerException, so null never reaches build.
      // The builder returns itself for chaining.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent build() {
      // Throws an IllegalStateException when appModule was never called, so a missing module fails
      // now rather than later inside a factory call.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Each call creates a new implementation. Calling build twice on one builder gives two
      // components that share the module but each cache their own three objects.
      return new AppComponentImpl(appModule);
    }
  }

  // Holds the module and the three caching providers. Every public accessor and every inject
  // helper reads these same providers, which is why all injected targets of one component see the
  // same three objects.
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Self-reference passed to each SwitchingProvider. Field initializers run before the
     * constructor body, so this is already set when initialize uses it.
     */
    private final AppComponentImpl appComponentImpl = this;

    /**
     * Read by SwitchingProvider.get each time a provider builds its object, which only happens on
     * that provider's first get.
     */
    private final AppModule appModule;

    /**
     * Lazily creates and then caches the broadcast manager; bound to id 0 in initialize.
     */
    private Provider<LocalBroadcastManager> provideLocalBroadcastManagerProvider;

    /**
     * Lazily creates and then caches the storage object; bound to id 1 in initialize.
     */
    private Provider<SharedPreferencesPaperDB> providePaperDbProvider;

    /**
     * Lazily creates and then caches the socket notifier; bound to id 2 in initialize.
     */
    private Provider<RxSocketNotification> provideRxSocketNotificationProvider;

    /**
     * The module is stored before initialize, so it is in place for any SwitchingProvider.
     * initialize itself wires the providers but creates none of the three objects.
     */
    private AppComponentImpl(AppModule appModule) {
      this.appModule = appModule;
      initialize(appModule);

    }

    /**
     * Wires each provider field to a SwitchingProvider id wrapped in DoubleCheck, and no factory
     * runs here. Example: the first providePaperDbProvider.get() finds no cached value and calls
     * SwitchingProvider.get with id 1. That calls
     * AppModule_ProvidePaperDbFactory.providePaperDb(appModule), and the result is cached. A
     * second get() returns the cached result without calling the module again.
     */
    private void initialize(final AppModule appModule) {
      // Id 0 must stay paired with case 0 of SwitchingProvider.get. The cast there is unchecked,
      // so a mismatched id would return an object of another type that fails only where a caller
      // uses it as a LocalBroadcastManager.
      this.provideLocalBroadcastManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocalBroadcastManager>(appComponentImpl, 0));
      this.providePaperDbProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferencesPaperDB>(appComponentImpl, 1));
      this.provideRxSocketNotificationProvider = DoubleCheck.provider(new SwitchingProvider<RxSocketNotification>(appComponentImpl, 2));
    }

    /**
     * Creates the broadcast manager on the first call from any accessor or inject helper; later
     * calls return the same object.
     */
    @Override
    public LocalBroadcastManager localBroadcastManager() {
      return provideLocalBroadcastManagerProvider.get();
    }

    /**
     * Returns the same object that every inject helper passes to its PaperDB or PreferencesPaperDB
     * setter.
     */
    @Override
    public SharedPreferencesPaperDB paperDb() {
      return providePaperDbProvider.get();
    }

    /**
     * This call, or the first injection of a target that takes a socket notifier, triggers
     * provideRxSocketNotification. Injecting only targets that never take it leaves it unbuilt.
     */
    @Override
    public RxSocketNotification rxSocketNotification() {
      return provideRxSocketNotificationProvider.get();
    }

    /**
     * Sets nothing on the application object and reads no provider, so this call creates none of
     * the shared objects.
     */
    @Override
    public void inject(MelrivelApplication melrivelApplication) {
    }

    /**
     * Delegates to injectLiveMonitoring, which sets all three shared objects on the service.
     */
    @Override
    public void inject(LiveMonitoring liveMonitoring) {
      injectLiveMonitoring(liveMonitoring);
    }

    /**
     * Delegates to injectChatPresenter, which sets all three shared objects.
     */
    @Override
    public void inject(ChatPresenter chatPresenter) {
      injectChatPresenter(chatPresenter);
    }

    /**
     * Delegates to injectChatListPresenter, which sets all three shared objects.
     */
    @Override
    public void inject(ChatListPresenter chatListPresenter) {
      injectChatListPresenter(chatListPresenter);
    }

    /**
     * Only the storage object is set on this page, while ChatWizardPresenter below also receives
     * the socket notifier and the broadcast manager.
     */
    @Override
    public void inject(ChatWizardPage chatWizardPage) {
      injectChatWizardPage(chatWizardPage);
    }

    @Override
    public void inject(ChatWizardPresenter chatWizardPresenter) {
      injectChatWizardPresenter(chatWizardPresenter);
    }

    /**
     * Sets storage and the broadcast manager; this call does not build the socket notifier.
     */
    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(LoginPage loginPage) {
      injectLoginPage(loginPage);
    }

    @Override
    public void inject(RegisterPage registerPage) {
      injectRegisterPage(registerPage);
    }

    /**
     * Sets only the storage object, as do the search and recommendation overloads that follow.
     */
    @Override
    public void inject(SearchPageABTest searchPageABTest) {
      injectSearchPageABTest(searchPageABTest);
    }

    @Override
    public void inject(HomePagePresenter homePagePresenter) {
      injectHomePagePresenter(homePagePresenter);
    }

    /**
     * Sets the broadcast manager and storage on the tab host activity.
     */
    @Override
    public void inject(HomeTabsActivity homeTabsActivity) {
      injectHomeTabsActivity(homeTabsActivity);
    }

    @Override
    public void inject(SplashPresenter splashPresenter) {
      injectSplashPresenter(splashPresenter);
    }

    @Override
    public void inject(RecommendedPagePresenter recommendedPagePresenter) {
      injectRecommendedPagePresenter(recommendedPagePresenter);
    }

    @Override
    public void inject(SearchExpensivePage searchExpensivePage) {
      injectSearchExpensivePage(searchExpensivePage);
    }

    @Override
    public void inject(SearchRegularPage searchRegularPage) {
      injectSearchRegularPage(searchRegularPage);
    }

    @Override
    public void inject(SearchWorkNearPage searchWorkNearPage) {
      injectSearchWorkNearPage(searchWorkNearPage);
    }

    @Override
    public void inject(SearchWithMapPage searchWithMapPage) {
      injectSearchWithMapPage(searchWithMapPage);
    }

    @Override
    public void inject(CompanyAlertFilterPage companyAlertFilterPage) {
      injectCompanyAlertFilterPage(companyAlertFilterPage);
    }

    @Override
    public void inject(SearchWorkNearPresenter searchWorkNearPresenter) {
      injectSearchWorkNearPresenter(searchWorkNearPresenter);
    }

    @Override
    public void inject(SearchRelevantPage searchRelevantPage) {
      injectSearchRelevantPage(searchRelevantPage);
    }

    /**
     * Like the MelrivelApplication overload, this sets nothing and creates no shared object.
     */
    @Override
    public void inject(SearchRelevantPresenter searchRelevantPresenter) {
    }

    /**
     * Sets nothing on the fragment and reads no provider.
     */
    @Override
    public void inject(VacancyFragment vacancyFragment) {
    }

    @Override
    public void inject(InstantRecommendedPresenter instantRecommendedPresenter) {
      injectInstantRecommendedPresenter(instantRecommendedPresenter);
    }

    @Override
    public void inject(RecommendedWithTagsPage recommendedWithTagsPage) {
      injectRecommendedWithTagsPage(recommendedWithTagsPage);
    }

    @Override
    public void inject(RecommendedNearPage recommendedNearPage) {
      injectRecommendedNearPage(recommendedNearPage);
    }

    @Override
    public void inject(RecommendedRegularPage recommendedRegularPage) {
      injectRecommendedRegularPage(recommendedRegularPage);
    }

    @Override
    public void inject(Recommended24Page recommended24Page) {
      injectRecommended24Page(recommended24Page);
    }

    @Override
    public void inject(Recommended24Presenter recommended24Presenter) {
      injectRecommended24Presenter(recommended24Presenter);
    }

    @Override
    public void inject(RecommendedNearPresenter recommendedNearPresenter) {
      injectRecommendedNearPresenter(recommendedNearPresenter);
    }

    @Override
    public void inject(RecommendedRegularPresenter recommendedRegularPresenter) {
      injectRecommendedRegularPresenter(recommendedRegularPresenter);
    }

    /**
     * Takes the RestorePasswordPresenter imported from reset_password_old. The next overload takes
     * the class with the same simple name from restore_password, and Java picks between them by
     * parameter type.
     */
    @Override
    public void inject(RestorePasswordPresenter restorePasswordPresenter) {
      injectRestorePasswordPresenter(restorePasswordPresenter);
    }

    /**
     * Written with the fully qualified name because the simple name is already imported for the
     * other package. Delegates to injectRestorePasswordPresenter2.
     */
    @Override
    public void inject(
        ua.melrivel.app.pages.account.restore_password.RestorePasswordPresenter restorePasswordPresenter) {
      injectRestorePasswordPresenter2(restorePasswordPresenter);
    }

    @Override
    public void inject(RecommendedWithTagsPresenter recommendedWithTagsPresenter) {
      injectRecommendedWithTagsPresenter(recommendedWithTagsPresenter);
    }

    /**
     * Sets nothing on the page and reads no provider.
     */
    @Override
    public void inject(FavoritesPage favoritesPage) {
    }

    /**
     * Delegates to injectAlertsTabPage, which sets only storage.
     */
    @Override
    public void inject(AlertsTabPage alertsTabPage) {
      injectAlertsTabPage(alertsTabPage);
    }

    @Override
    public void inject(ConfirmPhonePresenter confirmPhonePresenter) {
      injectConfirmPhonePresenter(confirmPhonePresenter);
    }

    @Override
    public void inject(ApplyCvPagePresenterV2 applyCvPagePresenterV2) {
      injectApplyCvPagePresenterV2(applyCvPagePresenterV2);
    }

    @Override
    public void inject(ShowBanReasonBottomSheet showBanReasonBottomSheet) {
      injectShowBanReasonBottomSheet(showBanReasonBottomSheet);
    }

    @Override
    public void inject(FiltersPage filtersPage) {
      injectFiltersPage(filtersPage);
    }

    @Override
    public void inject(RecommendedPage recommendedPage) {
      injectRecommendedPage(recommendedPage);
    }

    /**
     * Delegates to injectWebViewLogin, which sets the broadcast manager and storage.
     */
    @Override
    public void inject(WebViewLogin webViewLogin) {
      injectWebViewLogin(webViewLogin);
    }

    /**
     * Runs three setters in order. Each get() creates its object on first use or returns the
     * cached one, so the service ends up holding the same instances as every other target of this
     * component.
     */
    private LiveMonitoring injectLiveMonitoring(LiveMonitoring instance) {
      LiveMonitoring_MembersInjector.injectSharedStorage(instance, providePaperDbProvider.get());
      LiveMonitoring_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      LiveMonitoring_MembersInjector.injectRxSocketNotification(instance, provideRxSocketNotificationProvider.get());
      return instance;
    }

    /**
     * Uses the same three providers as injectLiveMonitoring in a different order. After the first
     * get() each returns its cached object, so the order only decides which object is created
     * first when none exist yet.
     */
    private ChatPresenter injectChatPresenter(ChatPresenter instance) {
      ChatPresenter_MembersInjector.injectRxSocketNotification(instance, provideRxSocketNotificationProvider.get());
      ChatPresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      ChatPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Same three setters as injectChatPresenter; the list and the room share one socket notifier
     * and one broadcast manager.
     */
    private ChatListPresenter injectChatListPresenter(ChatListPresenter instance) {
      ChatListPresenter_MembersInjector.injectRxSocketNotification(instance, provideRxSocketNotificationProvider.get());
      ChatListPresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      ChatListPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Reads only providePaperDbProvider, so injecting this page by itself builds neither the
     * broadcast manager nor the socket notifier.
     */
    private ChatWizardPage injectChatWizardPage(ChatWizardPage instance) {
      ChatWizardPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Receives the same three objects as ChatPresenter. The storage setter here is named
     * injectPaperDB but gets the one shared SharedPreferencesPaperDB.
     */
    private ChatWizardPresenter injectChatWizardPresenter(ChatWizardPresenter instance) {
      ChatWizardPresenter_MembersInjector.injectRxSocketNotification(instance, provideRxSocketNotificationProvider.get());
      ChatWizardPresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      ChatWizardPresenter_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Storage is requested before the broadcast manager, so on a fresh component the storage
     * factory runs first.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      SplashActivity_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    /**
     * Sets storage and the broadcast manager; RegisterPage below takes the same pair in the same
     * order.
     */
    private LoginPage injectLoginPage(LoginPage instance) {
      LoginPage_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      LoginPage_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    private RegisterPage injectRegisterPage(RegisterPage instance) {
      RegisterPage_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      RegisterPage_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    /**
     * Single setter: the page needs only the shared storage object.
     */
    private SearchPageABTest injectSearchPageABTest(SearchPageABTest instance) {
      SearchPageABTest_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Single setter for storage; no broadcast manager or socket notifier is touched.
     */
    private HomePagePresenter injectHomePagePresenter(HomePagePresenter instance) {
      HomePagePresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Asks for the broadcast manager before storage, the reverse of the splash and login helpers.
     * This matters only for which factory runs first on a fresh component.
     */
    private HomeTabsActivity injectHomeTabsActivity(HomeTabsActivity instance) {
      HomeTabsActivity_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      HomeTabsActivity_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Same pair and order as injectSplashActivity, so the splash activity and its presenter share
     * one storage object and one broadcast manager.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
      SplashPresenter_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      SplashPresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    /**
     * Storage only, like each recommendation page and presenter helper in this component.
     */
    private RecommendedPagePresenter injectRecommendedPagePresenter(
        RecommendedPagePresenter instance) {
      RecommendedPagePresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Each search page helper from here on sets only storage through its own MembersInjector.
     */
    private SearchExpensivePage injectSearchExpensivePage(SearchExpensivePage instance) {
      SearchExpensivePage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private SearchRegularPage injectSearchRegularPage(SearchRegularPage instance) {
      SearchRegularPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private SearchWorkNearPage injectSearchWorkNearPage(SearchWorkNearPage instance) {
      SearchWorkNearPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private SearchWithMapPage injectSearchWithMapPage(SearchWithMapPage instance) {
      SearchWithMapPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * The company alert filter page receives the same storage object the search pages use.
     */
    private CompanyAlertFilterPage injectCompanyAlertFilterPage(CompanyAlertFilterPage instance) {
      CompanyAlertFilterPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private SearchWorkNearPresenter injectSearchWorkNearPresenter(SearchWorkNearPresenter instance) {
      SearchWorkNearPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Storage only; the matching SearchRelevantPresenter overload sets nothing.
     */
    private SearchRelevantPage injectSearchRelevantPage(SearchRelevantPage instance) {
      SearchRelevantPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Storage only for the instant recommendation presenter.
     */
    private InstantRecommendedPresenter injectInstantRecommendedPresenter(
        InstantRecommendedPresenter instance) {
      InstantRecommendedPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private RecommendedWithTagsPage injectRecommendedWithTagsPage(RecommendedWithTagsPage instance) {
      RecommendedWithTagsPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private RecommendedNearPage injectRecommendedNearPage(RecommendedNearPage instance) {
      RecommendedNearPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private RecommendedRegularPage injectRecommendedRegularPage(RecommendedRegularPage instance) {
      RecommendedRegularPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private Recommended24Page injectRecommended24Page(Recommended24Page instance) {
      Recommended24Page_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Presenter and page for this list both receive the same cached storage object.
     */
    private Recommended24Presenter injectRecommended24Presenter(Recommended24Presenter instance) {
      Recommended24Presenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private RecommendedNearPresenter injectRecommendedNearPresenter(
        RecommendedNearPresenter instance) {
      RecommendedNearPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    private RecommendedRegularPresenter injectRecommendedRegularPresenter(
        RecommendedRegularPresenter instance) {
      RecommendedRegularPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Handles the reset_password_old class, setting storage then the broadcast manager.
     */
    private RestorePasswordPresenter injectRestorePasswordPresenter(
        RestorePasswordPresenter instance) {
      RestorePasswordPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      RestorePasswordPresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    /**
     * The suffix 2 only separates this helper from injectRestorePasswordPresenter, which takes the
     * reset_password_old class. Both set the same storage object and broadcast manager.
     */
    private ua.melrivel.app.pages.account.restore_password.RestorePasswordPresenter injectRestorePasswordPresenter2(
        ua.melrivel.app.pages.account.restore_password.RestorePasswordPresenter instance) {
      ua.melrivel.app.pages.account.restore_password.RestorePasswordPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      ua.melrivel.app.pages.account.restore_password.RestorePasswordPresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    private RecommendedWithTagsPresenter injectRecommendedWithTagsPresenter(
        RecommendedWithTagsPresenter instance) {
      RecommendedWithTagsPresenter_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Storage only for the alerts tab.
     */
    private AlertsTabPage injectAlertsTabPage(AlertsTabPage instance) {
      AlertsTabPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Sets storage through injectPaperDB, then the broadcast manager.
     */
    private ConfirmPhonePresenter injectConfirmPhonePresenter(ConfirmPhonePresenter instance) {
      ConfirmPhonePresenter_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      ConfirmPhonePresenter_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    /**
     * Same pair and order as injectConfirmPhonePresenter.
     */
    private ApplyCvPagePresenterV2 injectApplyCvPagePresenterV2(ApplyCvPagePresenterV2 instance) {
      ApplyCvPagePresenterV2_MembersInjector.injectPaperDB(instance, providePaperDbProvider.get());
      ApplyCvPagePresenterV2_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      return instance;
    }

    /**
     * Storage only for the bottom sheet.
     */
    private ShowBanReasonBottomSheet injectShowBanReasonBottomSheet(
        ShowBanReasonBottomSheet instance) {
      ShowBanReasonBottomSheet_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Storage only for the filters page.
     */
    private FiltersPage injectFiltersPage(FiltersPage instance) {
      FiltersPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Storage only, matching RecommendedPagePresenter, so the page and its presenter share one
     * storage object.
     */
    private RecommendedPage injectRecommendedPage(RecommendedPage instance) {
      RecommendedPage_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * Broadcast manager first, then storage, in the same order as injectHomeTabsActivity.
     */
    private WebViewLogin injectWebViewLogin(WebViewLogin instance) {
      WebViewLogin_MembersInjector.injectLocalBroadcastManager(instance, provideLocalBroadcastManagerProvider.get());
      WebViewLogin_MembersInjector.injectPreferencesPaperDB(instance, providePaperDbProvider.get());
      return instance;
    }

    /**
     * One class serves all three bindings by switching on id. It keeps no cache, so without the
     * DoubleCheck wrapper every get() would call the module method again and return a new object.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Gives get access to the component's module.
       */
      private final AppComponentImpl appComponentImpl;

      /**
       * Fixed at construction. initialize only passes 0, 1 or 2.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the module method through its static factory and casts the result to T
        // without a check.
        switch (id) {
          case 0:
          return (T) AppModule_ProvideLocalBroadcastManagerFactory.provideLocalBroadcastManager(appComponentImpl.appModule);

          case 1:
          return (T) AppModule_ProvidePaperDbFactory.providePaperDb(appComponentImpl.appModule);

          case 2:
          return (T) AppModule_ProvideRxSocketNotificationFactory.provideRxSocketNotification(appComponentImpl.appModule);

          // Reached for any id other than 0, 1 or 2, such as one added in initialize without a
          // case here. The AssertionError carries the offending id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
