/*
 * Fills the protected paperDB and localBroadcastManager fields of ConfirmPhonePresenter from two
 * providers. Because both fields are protected and this class is in the same package, the static
 * setters can assign them directly. injectMembers takes a fresh value from each provider for each
 * instance it injects. The presenter's constructor triggers this injection through the app
 * component, so these fields are set before any presenter method reads paperDB.
 */
package ua.melrivel.app.pages.account.apply_cv.presenter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class ConfirmPhonePresenter_MembersInjector implements MembersInjector<ConfirmPhonePresenter> {
  private final Provider<SharedPreferencesPaperDB> paperDBProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public ConfirmPhonePresenter_MembersInjector(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.paperDBProvider = paperDBProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  public static MembersInjector<ConfirmPhonePresenter> create(
      Provider<SharedPreferencesPaperDB> paperDBProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new ConfirmPhonePresenter_MembersInjector(paperDBProvider, localBroadcastManagerProvider);
  }

  @Override
  public void injectMembers(ConfirmPhonePresenter instance) {
    // Injects paperDB first, then localBroadcastManager. Neither setter reads the other field, so
    // the order has no effect.
    injectPaperDB(instance, paperDBProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
  }

  public static void injectPaperDB(ConfirmPhonePresenter instance, SharedPreferencesPaperDB paperDB) {
    instance.paperDB = paperDB;
  }

  public static void injectLocalBroadcastManager(ConfirmPhonePresenter instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }
}
