/*
 * Dagger factory for ProfessionSuggestionsService. get() and newInstance() both call the
 * no-argument constructor, while create() shares one factory instance.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class ProfessionSuggestionsService_Factory implements Factory<ProfessionSuggestionsService> {
  @Override
  public ProfessionSuggestionsService get() {
    // A fresh service is returned on every call; keeping a single service is left to whoever uses
    // the factory.
    return newInstance();
  }

  public static ProfessionSuggestionsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfessionSuggestionsService newInstance() {
    return new ProfessionSuggestionsService();
  }

  private static final class InstanceHolder {
    private static final ProfessionSuggestionsService_Factory INSTANCE = new ProfessionSuggestionsService_Factory();
  }
}
