/*
 * Dagger members injector that puts a SharedPreferencesPaperDB into the preferencesPaperDB field
 * of a SearchRelevantPage. injectMembers asks the provider for a value on every call, while the
 * static injectPreferencesPaperDB assigns a given value directly.
 */
package ua.melrivel.app.pages.search.search_page.relevant;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchRelevantPage_MembersInjector implements MembersInjector<SearchRelevantPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchRelevantPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchRelevantPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchRelevantPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchRelevantPage instance) {
    // The provider is queried per injection, so each instance gets whatever the provider returns
    // at that moment.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(SearchRelevantPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
