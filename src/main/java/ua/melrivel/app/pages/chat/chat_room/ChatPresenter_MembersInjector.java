/*
 * Assigns the socket notification source, the LocalBroadcastManager and the
 * SharedPreferencesPaperDB store to an already constructed ChatPresenter. The three Providers are
 * stored when the injector is made through create or the constructor. The caller then runs
 * injectMembers on each presenter, which reads one value from each Provider and writes it through
 * a static setter.
 */
package ua.melrivel.app.pages.chat.chat_room;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<RxSocketNotification> rxSocketNotificationProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public ChatPresenter_MembersInjector(
      Provider<RxSocketNotification> rxSocketNotificationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.rxSocketNotificationProvider = rxSocketNotificationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<ChatPresenter> create(
      Provider<RxSocketNotification> rxSocketNotificationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new ChatPresenter_MembersInjector(rxSocketNotificationProvider, localBroadcastManagerProvider, preferencesPaperDBProvider);
  }

  /**
   * The providers are read at call time, in the order socket, broadcast manager, preferences.
   * Repeating the call on one presenter overwrites the earlier values.
   */
  @Override
  public void injectMembers(ChatPresenter instance) {
    injectRxSocketNotification(instance, rxSocketNotificationProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  /**
   * The static setters take a value directly, with no Provider and no null check. The target
   * fields must be visible to this class in the same package.
   */
  public static void injectRxSocketNotification(ChatPresenter instance,
      RxSocketNotification rxSocketNotification) {
    instance.rxSocketNotification = rxSocketNotification;
  }

  public static void injectLocalBroadcastManager(ChatPresenter instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectPreferencesPaperDB(ChatPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
