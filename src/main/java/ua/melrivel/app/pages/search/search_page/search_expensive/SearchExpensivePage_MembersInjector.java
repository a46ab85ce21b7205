/*
 * Dagger member injector that fills the preferences field of a SearchExpensivePage. injectMembers
 * asks the provider for a value on each call and passes it to the static setter. The setter writes
 * the field directly, so that field must stay non-private and visible from this package.
 */
package ua.melrivel.app.pages.search.search_page.search_expensive;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchExpensivePage_MembersInjector implements MembersInjector<SearchExpensivePage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchExpensivePage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchExpensivePage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchExpensivePage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchExpensivePage instance) {
    // The provider is read at injection time, not when the injector is built.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(SearchExpensivePage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
