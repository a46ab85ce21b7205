/*
 * Fills the preferencesPaperDB field of a RecommendedRegularPresenter with a
 * SharedPreferencesPaperDB, either from the Provider via injectMembers or from an instance given
 * to the static helper.
 */
package ua.melrivel.app.pages.home.recomended.recommended_regular;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RecommendedRegularPresenter_MembersInjector implements MembersInjector<RecommendedRegularPresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedRegularPresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedRegularPresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedRegularPresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedRegularPresenter instance) {
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedRegularPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // Direct assignment to the presenter's field, so that field cannot be private; the argument is
    // stored unchecked and replaces any earlier value.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
