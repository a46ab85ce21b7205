/*
 * Sets HomeTabsActivity's LocalBroadcastManager and SharedPreferencesPaperDB fields from two
 * Dagger providers. create or the constructor keeps the providers, and injectMembers asks each
 * provider for a value and passes it to a static setter. Either setter can also be called alone to
 * set one field.
 */
package ua.melrivel.app.activities.home_tabs;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

/**
 * Field injector for HomeTabsActivity. It assigns the lateinit backing fields directly, so both
 * names must stay as they are.
 */
public final class HomeTabsActivity_MembersInjector implements MembersInjector<HomeTabsActivity> {
  /**
   * get() is called on each injection, so whether activities share one instance depends on how the
   * component scopes the binding.
   */
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public HomeTabsActivity_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<HomeTabsActivity> create(Provider<LocalBroadcastManager> localBroadcastManagerProvider,
      Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new HomeTabsActivity_MembersInjector(localBroadcastManagerProvider, preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(HomeTabsActivity instance) {
    // The broadcast manager is set before the preferences store. The setters do not check for
    // null, so a provider that returns null leaves that field null.
    injectLocalBroadcastManager(instance, localBroadcastManagerProvider.get());
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectLocalBroadcastManager(HomeTabsActivity instance,
      LocalBroadcastManager localBroadcastManager) {
    instance.localBroadcastManager = localBroadcastManager;
  }

  public static void injectPreferencesPaperDB(HomeTabsActivity instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
