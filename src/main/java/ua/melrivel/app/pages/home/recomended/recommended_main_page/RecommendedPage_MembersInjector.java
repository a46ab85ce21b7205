/*
 * Sets the preferencesPaperDB field of a RecommendedPage from a Provider. create builds the
 * injector. injectMembers fetches a value each time and passes it to the static setter, which can
 * also be called on an instance that already exists.
 */
package ua.melrivel.app.pages.home.recomended.recommended_main_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RecommendedPage_MembersInjector implements MembersInjector<RecommendedPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedPage instance) {
    // Whether pages share one storage object depends on the provider's scope, because get() runs
    // on each injection.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
