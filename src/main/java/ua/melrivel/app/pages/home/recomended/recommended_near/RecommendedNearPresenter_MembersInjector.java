/*
 * Fills the preferencesPaperDB field of a RecommendedNearPresenter with a
 * SharedPreferencesPaperDB, taken from the Provider in injectMembers or passed directly to the
 * static helper.
 */
package ua.melrivel.app.pages.home.recomended.recommended_near;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RecommendedNearPresenter_MembersInjector implements MembersInjector<RecommendedNearPresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedNearPresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedNearPresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedNearPresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedNearPresenter instance) {
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedNearPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // A plain field write, so the field must be reachable from this package; the value is stored
    // as given with no null check, and a second call simply overwrites it.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
