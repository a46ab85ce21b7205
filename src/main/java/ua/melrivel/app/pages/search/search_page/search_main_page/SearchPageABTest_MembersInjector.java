/*
 * Dagger members injector that sets the preferencesPaperDB field of a SearchPageABTest instance.
 * injectMembers pulls a value from the held provider on each call and passes it to the static
 * injectPreferencesPaperDB. That static method can also be called directly with a ready value.
 */
package ua.melrivel.app.pages.search.search_page.search_main_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchPageABTest_MembersInjector implements MembersInjector<SearchPageABTest> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchPageABTest_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchPageABTest> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchPageABTest_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchPageABTest instance) {
    // A new provider lookup happens on every injection, so whether instances share one storage
    // object depends on how the provider is bound.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(SearchPageABTest instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // The field is assigned directly, so it cannot be private in SearchPageABTest.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
