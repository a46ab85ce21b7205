/*
 * Fills the paperDB and localBroadcastManager fields of a RegisterPage for Dagger. It stores one
 * Provider per field, and injectMembers pulls a value from each provider and hands it to the
 * matching static setter, preferences store first, then broadcast manager. The same setters can
 * assign a field directly without going through a provider.
 */
package ua.melrivel.app.pages.account.auth.register;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class RegisterPage_MembersInjector implements MembersInjector<RegisterPage> {
  private final Provider<SharedPreferencesPaperDB> paperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public RegisterPage_MembersInjector(Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.paperDBProvider = paperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<RegisterPage> create(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new RegisterPage_MembersInjector(paperDBProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(RegisterPage instance) {
    // Providers are queried anew on each injection; nothing is cached in this class, so the result
    // depends on how each provider is bound.
    injectPaperDB(instance, paperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPaperDB(RegisterPage instance, SharedPreferencesPaperDB paperDB) {
    instance.paperDB = paperDB;
  }

  public static void injectLocalBroadcastManager(RegisterPage instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
