/*
 * Sets the preferencesPaperDB field of a Recommended24Presenter from a Provider. create builds the
 * injector around the provider. injectMembers fetches a value on every call and delegates to the
 * static setter, which can also be used on its own. The field stays unset until one of these runs.
 */
package ua.melrivel.app.pages.home.recomended.recommended_24;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class Recommended24Presenter_MembersInjector implements MembersInjector<Recommended24Presenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public Recommended24Presenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<Recommended24Presenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new Recommended24Presenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(Recommended24Presenter instance) {
    // A new get() per call means repeated injection may hand out different objects, depending on
    // the provider.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(Recommended24Presenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
