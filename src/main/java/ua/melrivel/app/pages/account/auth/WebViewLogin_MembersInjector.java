/*
 * Fills the two field dependencies of a WebViewLogin instance for Dagger. It keeps one Provider
 * per dependency, and injectMembers asks each provider for a value and hands it to a static setter
 * that assigns the matching field, broadcast manager first, then preferences store. The static
 * setters can also be called directly with ready-made values, bypassing the providers.
 */
package ua.melrivel.app.pages.account.auth;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class WebViewLogin_MembersInjector implements MembersInjector<WebViewLogin> {
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public WebViewLogin_MembersInjector(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<WebViewLogin> create(
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new WebViewLogin_MembersInjector(localBroadcastManagerProvider, preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(WebViewLogin instance) {
    // A value is fetched from each provider on every injectMembers call; this class keeps no
    // instance of its own between calls.
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectLocalBroadcastManager(WebViewLogin instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectPreferencesPaperDB(WebViewLogin instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
