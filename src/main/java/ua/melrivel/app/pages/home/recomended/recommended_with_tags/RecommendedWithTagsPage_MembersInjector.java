/*
 * Dagger field injector that gives a RecommendedWithTagsPage the SharedPreferencesPaperDB from its
 * provider. injectMembers asks the provider for an instance on every call. It passes that instance
 * to the static injectPreferencesPaperDB, which can also be called with a given instance.
 */
package ua.melrivel.app.pages.home.recomended.recommended_with_tags;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

/**
 * Field injector for RecommendedWithTagsPage. It assigns preferencesPaperDB directly, so that field
 * must stay non-private and keep this name.
 */
public final class RecommendedWithTagsPage_MembersInjector implements MembersInjector<RecommendedWithTagsPage> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedWithTagsPage_MembersInjector(Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedWithTagsPage> create(Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedWithTagsPage_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedWithTagsPage instance) {
    // There is one get() per injection. Whether two pages receive the same instance depends on the
    // provider's scope.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedWithTagsPage instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
