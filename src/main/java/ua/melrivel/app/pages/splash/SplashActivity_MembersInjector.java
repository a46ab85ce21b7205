/*
 * Fills SplashActivity's two @Inject fields from providers. The constructor or create keeps one
 * provider per dependency, and injectMembers calls get on each and writes the value into the
 * instance through the static helpers. Direct field writes need the fields to be non-private and
 * in this package, which is why they are protected in SplashActivity.
 */
package ua.melrivel.app.pages.splash;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPreferencesPaperDB> paperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public SplashActivity_MembersInjector(Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.paperDBProvider = paperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new SplashActivity_MembersInjector(paperDBProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // paperDB is written before localBroadcastManager, and each call takes a fresh get() from its
    // provider.
    injectPaperDB(instance, paperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPaperDB(SplashActivity instance, SharedPreferencesPaperDB paperDB) {
    instance.paperDB = paperDB;
  }

  public static void injectLocalBroadcastManager(SplashActivity instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
