/*
 * Sets the preferences store and the LocalBroadcastManager on a RestorePasswordPresenter that
 * already exists. Each value comes from a Provider that is stored when the injector is built. A
 * caller makes the injector with create or the constructor, then calls injectMembers on each
 * presenter instance.
 */
package ua.melrivel.app.pages.account.reset_password_old;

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
   * The providers are queried here, not at construction, so each call takes whatever the binding
   * yields at that moment. The preferences store is assigned before the broadcast manager.
   */
  @Override
  public void injectMembers(RestorePasswordPresenter instance) {
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  /**
   * Writes the field directly, so the presenter field must be non-private and visible in this
   * package. The static form lets a caller supply a value without a Provider.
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
