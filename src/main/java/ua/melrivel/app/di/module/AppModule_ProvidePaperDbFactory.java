package ua.melrivel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.melrivel.app.storage.SharedPreferencesPaperDB;

/**
 * Dagger factory for AppModule.providePaperDb(). The component calls the static method;
 * a null result fails there with a NullPointerException.
 */
public final class AppModule_ProvidePaperDbFactory implements Factory<SharedPreferencesPaperDB> {
  private final AppModule module;

  public AppModule_ProvidePaperDbFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferencesPaperDB get() {
    return providePaperDb(module);
  }

  public static AppModule_ProvidePaperDbFactory create(AppModule module) {
    return new AppModule_ProvidePaperDbFactory(module);
  }

  public static SharedPreferencesPaperDB providePaperDb(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePaperDb());
  }
}
