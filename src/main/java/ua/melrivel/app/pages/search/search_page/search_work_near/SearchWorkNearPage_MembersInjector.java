/*
 * Sets the preferencesPaperDB field of a SearchWorkNearPage from a Provider. injectMembers takes
 * one SharedPreferencesPaperDB from the provider and passes it to the static
 * injectPreferencesPaperDB, which does the plain field assignment. The static create factory and
 * the static setter can also be called without keeping an injector instance.
 */
package ua.melrivel.app.pages.search.search_page.search_work_near;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchWorkNearPage_MembersInjector implements MembersInjector<SearchWorkNearPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchWorkNearPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchWorkNearPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchWorkNearPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchWorkNearPage instance) {
    // get() is called once per injection, so whether pages share one SharedPreferencesPaperDB
    // depends on the provider.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(
      SearchWorkNearPage instance, SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
