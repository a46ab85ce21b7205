/*
 * Fills the preferencesPaperDB field of a RecommendedNearPage with a SharedPreferencesPaperDB,
 * either from the Provider through injectMembers or from an instance passed straight to the static
 * helper.
 */
package ua.melrivel.app.pages.home.recomended.recommended_near;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RecommendedNearPage_MembersInjector implements MembersInjector<RecommendedNearPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedNearPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedNearPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedNearPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedNearPage instance) {
    // The provider is asked for a value on every injectMembers call, so whether pages share one
    // store depends on how that provider is bound.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedNearPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
