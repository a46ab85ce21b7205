/*
 * Dagger members injector that assigns the preferencesPaperDB field of an
 * InstantRecommendedPresenter. It keeps the provider given to its constructor or to create. Each
 * injectMembers call takes a value from that provider and passes it to the static
 * injectPreferencesPaperDB, which can also be used directly with a value already in hand.
 */
package ua.melrivel.app.pages.home.recomended.instant;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class InstantRecommendedPresenter_MembersInjector implements MembersInjector<InstantRecommendedPresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public InstantRecommendedPresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<InstantRecommendedPresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new InstantRecommendedPresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(InstantRecommendedPresenter instance) {
    // get is called on each injection, so whether presenters share the same preferences object
    // depends on the provider behind it.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(InstantRecommendedPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
