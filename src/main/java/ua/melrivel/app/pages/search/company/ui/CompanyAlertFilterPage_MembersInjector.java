/*
 * Dagger members injector for the company alert filter page. It sets the page's preferences
 * storage field from a provider. create wraps the provider, injectMembers asks it for a value on
 * each call, and the static inject method does the assignment and can also be called with an
 * instance obtained elsewhere.
 */
package ua.melrivel.app.pages.search.company.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class CompanyAlertFilterPage_MembersInjector implements MembersInjector<CompanyAlertFilterPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public CompanyAlertFilterPage_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<CompanyAlertFilterPage> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new CompanyAlertFilterPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(CompanyAlertFilterPage instance) {
    // The provider is queried on every injection, so whether pages share one storage object
    // depends on how that binding is scoped.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(CompanyAlertFilterPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    // Direct assignment requires the page's field to be non-private and accessible from this
    // package.
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
