/*
 * Puts a SharedPreferencesPaperDB into a ChatWizardPage by writing the page's field directly,
 * through Dagger's MembersInjector contract. The provider is held and queried only when
 * injectMembers runs, so each injection stores whatever instance the provider returns at that
 * moment.
 */
package ua.melrivel.app.pages.chat_wizard;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

public final class ChatWizardPage_MembersInjector implements MembersInjector<ChatWizardPage> {
    private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

    public ChatWizardPage_MembersInjector(
            Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
        this.preferencesPaperDBProvider = preferencesPaperDBProvider;
    }

    public static MembersInjector<ChatWizardPage> create(
            Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
        return new ChatWizardPage_MembersInjector(preferencesPaperDBProvider);
    }

    @Override
    public void injectMembers(ChatWizardPage instance) {
        injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
    }

    /**
     * Assigns the field directly, so it must stay visible to this package; any argument, null
     * included, is stored as is.
     */
    public static void injectPreferencesPaperDB(ChatWizardPage instance, SharedPreferencesPaperDB preferencesPaperDB) {
        instance.preferencesPaperDB = preferencesPaperDB;
    }
}
