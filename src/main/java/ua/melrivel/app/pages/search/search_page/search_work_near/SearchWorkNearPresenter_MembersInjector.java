/*
 * Sets the preferencesPaperDB field of a SearchWorkNearPresenter from a Provider. injectMembers
 * takes one SharedPreferencesPaperDB from the provider on each call and passes it to the static
 * injectPreferencesPaperDB, which does the plain field assignment. The static create factory
 * builds the injector from the provider; the field it writes is the one the presenter's preference
 * reads and writes use.
 */
package ua.melrivel.app.pages.search.search_page.search_work_near;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SearchWorkNearPresenter_MembersInjector implements MembersInjector<SearchWorkNearPresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public SearchWorkNearPresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<SearchWorkNearPresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new SearchWorkNearPresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(SearchWorkNearPresenter instance) {
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(
      SearchWorkNearPresenter instance, SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
