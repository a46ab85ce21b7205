/*
 * Dagger members injector for AlertsTabPage. injectMembers takes a value from the stored Provider
 * on each call and writes it into the page's preferencesPaperDB field. The static
 * injectPreferencesPaperDB performs that same write for a value supplied directly.
 */
package ua.melrivel.app.pages.account.alerts_favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class AlertsTabPage_MembersInjector implements MembersInjector<AlertsTabPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public AlertsTabPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<AlertsTabPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new AlertsTabPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(AlertsTabPage instance) {
    // The provider is asked once per injection, so each injected page gets whatever instance the
    // provider returns at that moment.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(
      AlertsTabPage instance, SharedPreferencesPaperDB preferencesPaperDB) {
    // A direct assignment works because the field is protected and this class shares the page's
    // package.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
