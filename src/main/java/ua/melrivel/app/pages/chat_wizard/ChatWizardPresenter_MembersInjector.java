/*
 * Fills three fields of a ChatWizardPresenter, its socket notification source, a
 * LocalBroadcastManager and a SharedPreferencesPaperDB, by direct assignment through Dagger's
 * MembersInjector contract. The three providers are stored at construction and each is asked for
 * one value per injectMembers call, so the presenter receives whatever instances the providers
 * hand out at that moment. The static inject methods set one field each and can be called without
 * an injector instance.
 */
package ua.melrivel.app.pages.chat_wizard;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;
import ua.melrivel.app.websockets.RxSocketNotification;

public final class ChatWizardPresenter_MembersInjector implements MembersInjector<ChatWizardPresenter> {
    private final Provider<RxSocketNotification> rxSocketNotificationProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    private final Provider<SharedPreferencesPaperDB> paperDBProvider;

    public ChatWizardPresenter_MembersInjector(
            Provider<RxSocketNotification> rxSocketNotificationProvider,
            Provider<LocalBroadcastManager> localBroadcastManagerProvider,
            Provider<SharedPreferencesPaperDB> paperDBProvider) {
        this.rxSocketNotificationProvider = rxSocketNotificationProvider;
        this.localBroadcastManagerProvider = localBroadcastManagerProvider;
        this.paperDBProvider = paperDBProvider;
    }

    public static MembersInjector<ChatWizardPresenter> create(
            Provider<RxSocketNotification> rxSocketNotificationProvider,
            Provider<LocalBroadcastManager> localBroadcastManagerProvider,
            Provider<SharedPreferencesPaperDB> paperDBProvider) {
        return new ChatWizardPresenter_MembersInjector(rxSocketNotificationProvider, localBroadcastManagerProvider, paperDBProvider);
    }

    @Override
    public void injectMembers(ChatWizardPresenter instance) {
        // Providers are queried one after another in this fixed order; a provider that throws
        // leaves the fields after it unset.
        injectRxSocketNotification(instance, rxSocketNotificationProvider.get());
        injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
        injectPaperDB(instance, paperDBProvider.get());
    }

    /**
     * This and the two setters below write package-visible fields of the presenter directly; a
     * null value is stored without a check.
     */
    public static void injectRxSocketNotification(ChatWizardPresenter instance, RxSocketNotification rxSocketNotification) {
        instance.rxSocketNotification = rxSocketNotification;
    }

    public static void injectLocalBroadcastManager(ChatWizardPresenter instance, LocalBroadcastManager localBroadcastManager) {
        instance.localBroadcastManager = localBroadcastManager;
    }

    public static void injectPaperDB(ChatWizardPresenter instance, SharedPreferencesPaperDB paperDB) {
        instance.paperDB = paperDB;
    }
}
