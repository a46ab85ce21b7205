/*
 * Fills three fields of a ChatListPresenter that already exists: a RxSocketNotification source, a
 * LocalBroadcastManager and a SharedPreferencesPaperDB store. The injector keeps the three
 * Providers from construction. Each injectMembers call pulls one value from each Provider and
 * hands it to the matching static setter. The order is fixed: socket notifications first,
 * preferences last.
 */
package ua.melrivel.app.pages.chat.chat_list;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

public final class ChatListPresenter_MembersInjector implements MembersInjector<ChatListPresenter> {
  private final Provider<RxSocketNotification> rxSocketNotificationProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public ChatListPresenter_MembersInjector(
      Provider<RxSocketNotification> rxSocketNotificationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.rxSocketNotificationProvider = rxSocketNotificationProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<ChatListPresenter> create(
      Provider<RxSocketNotification> rxSocketNotificationProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new ChatListPresenter_MembersInjector(rxSocketNotificationProvider, localBroadcastManagerProvider, preferencesPaperDBProvider);
  }

  /**
   * Values are requested from the providers on every call, not cached here. A second call on the
   * same presenter replaces all three fields.
   */
  @Override
  public void injectMembers(ChatListPresenter instance) {
    injectRxSocketNotification(instance, rxSocketNotificationProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  /**
   * Each setter is a plain field write with no null check, so a null argument leaves the field
   * null. The presenter fields must be non-private and in this package.
   */
  public static void injectRxSocketNotification(ChatListPresenter instance,
      RxSocketNotification rxSocketNotification) {
    instance.rxSocketNotification = rxSocketNotification;
  }

  public static void injectLocalBroadcastManager(ChatListPresenter instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectPreferencesPaperDB(ChatListPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
