/*
 * Dagger members injector for the search filters page. It assigns the page's preferences storage
 * field from a provider when injectMembers runs. The static inject method holds the assignment
 * itself, so it can also be called directly with a ready storage instance.
 */
package ua.melrivel.app.pages.search.filter_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class FiltersPage_MembersInjector implements MembersInjector<FiltersPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public FiltersPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<FiltersPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new FiltersPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(FiltersPage instance) {
    // A fresh provider lookup happens per injection, and the scope of the binding decides whether
    // the same storage object comes back.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(FiltersPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // The page must declare this field as non-private for this assignment to work.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
