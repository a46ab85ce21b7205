/*
 * Dagger members injector that puts a SharedPreferencesPaperDB into the preferencesPaperDB field
 * of a SearchRegularPage. That field must not be private so this class can assign it directly.
 */
package ua.melrivel.app.pages.search.search_page.search_regular;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchRegularPage_MembersInjector implements MembersInjector<SearchRegularPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchRegularPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchRegularPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchRegularPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchRegularPage instance) {
    // The provider is asked for a value on each injection. Whether that value is a shared instance
    // depends on how the binding is scoped.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(SearchRegularPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
