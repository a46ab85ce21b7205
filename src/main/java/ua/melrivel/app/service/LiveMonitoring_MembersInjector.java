/*
 * Puts a LiveMonitoring object's shared storage, local broadcast manager and socket notification
 * source straight into its fields. The constructor or create() keeps one Dagger provider per
 * dependency. injectMembers() asks each provider for a value at call time and passes it to the
 * matching static setter. The static setters can also be called on their own to set a single field
 * without going through the providers.
 */
package ua.melrivel.app.service;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

/**
 * Fills the three injected fields of LiveMonitoring in a fixed order: preferences, broadcast
 * manager, socket notifications.
 */
public final class LiveMonitoring_MembersInjector implements MembersInjector<LiveMonitoring> {
  /**
   * Providers are held, not values, so nothing is resolved until injectMembers() runs.
   */
  private final Provider<SharedPreferencesPaperDB> sharedStorageProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<RxSocketNotification> rxSocketNotificationProvider;

  public LiveMonitoring_MembersInjector(Provider<SharedPreferencesPaperDB> sharedStorageProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<RxSocketNotification> rxSocketNotificationProvider) {
    this.sharedStorageProvider = sharedStorageProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.rxSocketNotificationProvider = rxSocketNotificationProvider;
  }

  public static MembersInjector<LiveMonitoring> create(Provider<SharedPreferencesPaperDB> sharedStorageProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<RxSocketNotification> rxSocketNotificationProvider) {
    return new LiveMonitoring_MembersInjector(sharedStorageProvider, localBroadcastManagerProvider, rxSocketNotificationProvider);
  }

  @Override
  public void injectMembers(LiveMonitoring instance) {
    // get() is called on every injection, so whether two LiveMonitoring objects share one
    // dependency depends on the provider's scope, not on this class.
    injectSharedStorage(instance, sharedStorageProvider.get());
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectRxSocketNotification(instance, rxSocketNotificationProvider.get());
  }

  public static void injectSharedStorage(LiveMonitoring instance,
      SharedPreferencesPaperDB sharedStorage) {
    // A plain field write, so the target field has to be non-private and reachable from this
    // package for this line to compile.
    instance.sharedStorage = sharedStorage;
  }

  public static void injectLocalBroadcastManager(LiveMonitoring instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectRxSocketNotification(LiveMonitoring instance,
      RxSocketNotification rxSocketNotification) {
    instance.rxSocketNotification = rxSocketNotification;
  }
}
