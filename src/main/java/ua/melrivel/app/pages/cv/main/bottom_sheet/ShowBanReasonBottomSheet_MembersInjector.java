/*
 * Dagger members injector that fills the preferencesPaperDB field of a ShowBanReasonBottomSheet.
 * The constructor or create stores a provider. Each injectMembers call then takes one instance
 * from that provider and passes it to the static injectPreferencesPaperDB. That static method can
 * also be called directly with an instance already at hand.
 */
package ua.melrivel.app.pages.cv.main.bottom_sheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class ShowBanReasonBottomSheet_MembersInjector implements MembersInjector<ShowBanReasonBottomSheet> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public ShowBanReasonBottomSheet_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<ShowBanReasonBottomSheet> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new ShowBanReasonBottomSheet_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(ShowBanReasonBottomSheet instance) {
    // get is called on every injection, so whether sheets share one preferences object depends on
    // the provider behind it.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(ShowBanReasonBottomSheet instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
