/*
 * Fills SplashPresenter's paperDB and localBroadcastManager fields from providers. The constructor
 * or create keeps one provider per dependency, and injectMembers calls get on each and assigns the
 * value through the static helpers. Direct assignment needs those fields to be non-private and in
 * this package. Nothing here runs until injectMembers is called on an existing presenter.
 */
package ua.melrivel.app.pages.splash;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class SplashPresenter_MembersInjector implements MembersInjector<SplashPresenter> {
  private final Provider<SharedPreferencesPaperDB> paperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public SplashPresenter_MembersInjector(Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.paperDBProvider = paperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<SplashPresenter> create(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new SplashPresenter_MembersInjector(paperDBProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // paperDB is set first, then localBroadcastManager, and each value comes from a new provider
    // get() call.
    injectPaperDB(instance, paperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPaperDB(SplashPresenter instance, SharedPreferencesPaperDB paperDB) {
    instance.paperDB = paperDB;
  }

  public static void injectLocalBroadcastManager(SplashPresenter instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
