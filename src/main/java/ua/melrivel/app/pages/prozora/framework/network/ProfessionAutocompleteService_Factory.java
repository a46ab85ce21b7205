/*
 * Dagger factory for ProfessionAutocompleteService, which it builds with the no-argument
 * constructor; create() always returns the same factory object.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class ProfessionAutocompleteService_Factory implements Factory<ProfessionAutocompleteService> {
  @Override
  public ProfessionAutocompleteService get() {
    return newInstance();
  }

  public static ProfessionAutocompleteService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProfessionAutocompleteService newInstance() {
    return new ProfessionAutocompleteService();
  }

  /**
   * The holder class delays building the single factory until create() first runs, and the JVM's
   * class initialization runs it only once.
   */
  private static final class InstanceHolder {
    private static final ProfessionAutocompleteService_Factory INSTANCE = new ProfessionAutocompleteService_Factory();
  }
}
