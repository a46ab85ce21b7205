/*
 * Dagger members injector that sets the preferencesPaperDB field of a HomePagePresenter. A
 * provider is stored at construction or through create. injectMembers then pulls one value from it
 * per call and assigns it through the static injectPreferencesPaperDB, which callers may also use
 * directly with their own value.
 */
package ua.melrivel.app.pages.home.home_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class HomePagePresenter_MembersInjector implements MembersInjector<HomePagePresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public HomePagePresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<HomePagePresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new HomePagePresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(HomePagePresenter instance) {
    // get runs on every injection, so sharing of the preferences object follows the provider's
    // binding.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(HomePagePresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
