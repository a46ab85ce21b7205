/*
 * Sets the two injected fields of ApplyCvPagePresenterV2, a SharedPreferencesPaperDB and a
 * LocalBroadcastManager, from the providers it is built with. create only stores the providers.
 * injectMembers then takes one value from each provider and passes it to a static setter, which
 * writes the field directly. Those direct writes need the target fields to be visible from this
 * package, so making them private breaks this class.
 */
package ua.melrivel.app.pages.account.apply_cv.presenter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class ApplyCvPagePresenterV2_MembersInjector implements MembersInjector<ApplyCvPagePresenterV2> {
  private final Provider<SharedPreferencesPaperDB> paperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public ApplyCvPagePresenterV2_MembersInjector(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.paperDBProvider = paperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<ApplyCvPagePresenterV2> create(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new ApplyCvPagePresenterV2_MembersInjector(paperDBProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(ApplyCvPagePresenterV2 instance) {
    // The providers are asked again on each call, so whether two presenters share one instance
    // depends on how the providers are scoped.
    injectPaperDB(instance, paperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPaperDB(ApplyCvPagePresenterV2 instance,
      SharedPreferencesPaperDB paperDB) {
    instance.paperDB = paperDB;
  }

  public static void injectLocalBroadcastManager(ApplyCvPagePresenterV2 instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
