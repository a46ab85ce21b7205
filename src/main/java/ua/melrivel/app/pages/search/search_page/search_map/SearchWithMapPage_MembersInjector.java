/*
 * Dagger members injector that sets the preferencesPaperDB field of a SearchWithMapPage instance.
 * injectMembers takes a value from the held provider on each call and hands it to the static
 * injectPreferencesPaperDB, which can also be called directly.
 */
package ua.melrivel.app.pages.search.search_page.search_map;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchWithMapPage_MembersInjector implements MembersInjector<SearchWithMapPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchWithMapPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchWithMapPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchWithMapPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchWithMapPage instance) {
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(SearchWithMapPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // Direct field assignment, so the field in SearchWithMapPage cannot be private.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
