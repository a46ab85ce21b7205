/*
 * Lets a Dagger component get a LocalBroadcastManager from an AppModule instance. create() binds a
 * factory to one module. Both get() and the static method end in the module's
 * provideLocalBroadcastManager(), so each route applies the same null check.
 */
package ua.melrivel.app.di.module;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideLocalBroadcastManager(). The component calls the static method;
 * a null result fails there with a NullPointerException.
 */
public final class AppModule_ProvideLocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppModule module;

  public AppModule_ProvideLocalBroadcastManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LocalBroadcastManager get() {
    // Goes through the static method so the instance route also gets the null check.
    return provideLocalBroadcastManager(module);
  }

  public static AppModule_ProvideLocalBroadcastManagerFactory create(AppModule module) {
    return new AppModule_ProvideLocalBroadcastManagerFactory(module);
  }

  public static LocalBroadcastManager provideLocalBroadcastManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLocalBroadcastManager());
  }
}
