/*
 * Sets the preferencesPaperDB field of a RecommendedPagePresenter from a Provider. The presenter's
 * constructor asks the app component to inject it, and that must happen before it reads the field.
 * injectMembers gets one value per call and passes it to the static setter.
 */
package ua.melrivel.app.pages.home.recomended.recommended_main_page;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RecommendedPagePresenter_MembersInjector implements MembersInjector<RecommendedPagePresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedPagePresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedPagePresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedPagePresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedPagePresenter instance) {
    // A fresh get() on each call. Sharing across presenters depends on the provider's scope.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedPagePresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // Assigns the field directly. The field is protected, which gives access from this package.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
