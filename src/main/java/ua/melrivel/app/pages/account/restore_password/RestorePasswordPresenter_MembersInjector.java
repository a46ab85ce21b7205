/*
 * Fills two fields of an already built RestorePasswordPresenter in this package: a
 * SharedPreferencesPaperDB store and a LocalBroadcastManager. The Providers are kept from
 * construction. Each injectMembers call draws one value from each Provider and passes it to the
 * matching static setter.
 */
package ua.melrivel.app.pages.account.restore_password;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RestorePasswordPresenter_MembersInjector implements MembersInjector<RestorePasswordPresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public RestorePasswordPresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<RestorePasswordPresenter> create(
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new RestorePasswordPresenter_MembersInjector(preferencesPaperDBProvider, localBroadcastManagerProvider);
  }

  /**
   * Pulls from the providers only when called. Calling again on the same presenter overwrites both
   * fields. Preferences are set first, then the broadcast manager.
   */
  @Override
  public void injectMembers(RestorePasswordPresenter instance) {
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  /**
   * A direct field assignment with no null check, so a null argument leaves the field null. The
   * field must be visible to this class.
   */
  public static void injectPreferencesPaperDB(RestorePasswordPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }

  public static void injectLocalBroadcastManager(RestorePasswordPresenter instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
