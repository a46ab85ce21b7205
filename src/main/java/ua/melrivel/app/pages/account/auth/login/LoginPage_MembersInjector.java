/*
 * Fills the paperDB and localBroadcastManager fields of a LoginPage for Dagger. The constructor
 * stores one Provider per field, and injectMembers pulls a value from each provider and passes it
 * to the matching static setter, preferences store first, then broadcast manager. The static
 * setters assign one field each and can be called on their own.
 */
package ua.melrivel.app.pages.account.auth.login;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class LoginPage_MembersInjector implements MembersInjector<LoginPage> {
  private final Provider<SharedPreferencesPaperDB> paperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public LoginPage_MembersInjector(Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.paperDBProvider = paperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  /**
   * The argument order matches the constructor, with the paperDB provider first, the reverse of
   * the web-view login injector.
   */
  public static MembersInjector<LoginPage> create(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new LoginPage_MembersInjector(paperDBProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(LoginPage instance) {
    injectPaperDB(instance, paperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPaperDB(LoginPage instance, SharedPreferencesPaperDB paperDB) {
    instance.paperDB = paperDB;
  }

  public static void injectLocalBroadcastManager(LoginPage instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
