/*
 * Lets a Dagger component get an RxSocketNotification from an AppModule instance. create() binds a
 * factory to one module. Both get() and the static method end in the module's
 * provideRxSocketNotification() and its null check.
 */
package ua.melrivel.app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ua.melrivel.app.websockets.RxSocketNotification;

/**
 * Dagger factory for AppModule.provideRxSocketNotification(). The component calls the static method;
 * a null result fails there with a NullPointerException.
 */
public final class AppModule_ProvideRxSocketNotificationFactory implements Factory<RxSocketNotification> {
  private final AppModule module;

  public AppModule_ProvideRxSocketNotificationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RxSocketNotification get() {
    // Goes through the static method so both routes behave the same.
    return provideRxSocketNotification(module);
  }

  public static AppModule_ProvideRxSocketNotificationFactory create(AppModule module) {
    return new AppModule_ProvideRxSocketNotificationFactory(module);
  }

  public static RxSocketNotification provideRxSocketNotification(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRxSocketNotification());
  }
}
