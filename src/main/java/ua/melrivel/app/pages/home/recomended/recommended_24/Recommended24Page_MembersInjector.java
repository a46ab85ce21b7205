/*
 * Sets the preferencesPaperDB field of a Recommended24Page from a Provider. create wraps the
 * provider in an injector. Each injectMembers call then asks the provider for a value and passes
 * it to the static setter. Callers that already hold a SharedPreferencesPaperDB can call the
 * setter directly.
 */
package ua.melrivel.app.pages.home.recomended.recommended_24;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class Recommended24Page_MembersInjector implements MembersInjector<Recommended24Page> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public Recommended24Page_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<Recommended24Page> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new Recommended24Page_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(Recommended24Page instance) {
    // get() runs once per injection, so whether two pages share one storage object depends on how
    // the provider scopes its value.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(Recommended24Page instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // Writes the field directly, so it must be visible from this package. Nothing here checks for
    // null.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
