/*
 * Fills the preferencesPaperDB field of a RecommendedRegularPage with a SharedPreferencesPaperDB,
 * pulled from the Provider by injectMembers or handed in through the static helper.
 */
package ua.melrivel.app.pages.home.recomended.recommended_regular;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RecommendedRegularPage_MembersInjector implements MembersInjector<RecommendedRegularPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedRegularPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedRegularPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedRegularPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedRegularPage instance) {
    // A fresh provider.get() runs per call, so injecting two pages may give them the same or
    // different stores depending on the provider's binding.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedRegularPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
