/*
 * Dagger field injector that gives a RecommendedWithTagsPresenter the SharedPreferencesPaperDB
 * from its provider. injectMembers asks the provider for an instance on every call. It passes that
 * instance to the static injectPreferencesPaperDB, which assigns the presenter's @JvmField field
 * directly.
 */
package ua.melrivel.app.pages.home.recomended.recommended_with_tags;

import dagger.MembersInjector;

import javax.inject.Provider;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

/**
 * Field injector for RecommendedWithTagsPresenter. It assigns preferencesPaperDB directly, so that
 * field must stay non-private and keep this name.
 */
public final class RecommendedWithTagsPresenter_MembersInjector implements MembersInjector<RecommendedWithTagsPresenter> {
  private final Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider;

  public RecommendedWithTagsPresenter_MembersInjector(Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    this.preferencesPaperDBProvider = preferencesPaperDBProvider;
  }

  public static MembersInjector<RecommendedWithTagsPresenter> create(Provider<SharedPreferencesPaperDB> preferencesPaperDBProvider) {
    return new RecommendedWithTagsPresenter_MembersInjector(preferencesPaperDBProvider);
  }

  @Override
  public void injectMembers(RecommendedWithTagsPresenter instance) {
    // There is one get() per injection. Whether presenters share an instance depends on the
    // provider's scope.
    injectPreferencesPaperDB(instance, preferencesPaperDBProvider.get());
  }

  public static void injectPreferencesPaperDB(RecommendedWithTagsPresenter instance,
      SharedPreferencesPaperDB preferencesPaperDB) {
    instance.preferencesPaperDB = preferencesPaperDB;
  }
}
