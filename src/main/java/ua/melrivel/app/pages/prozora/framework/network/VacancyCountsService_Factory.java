/*
 * Dagger factory for VacancyCountsService: builds it with the no-argument constructor and exposes
 * a single shared factory through create().
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class VacancyCountsService_Factory implements Factory<VacancyCountsService> {
  @Override
  public VacancyCountsService get() {
    // Returns a new service on each call rather than a cached one.
    return newInstance();
  }

  public static VacancyCountsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VacancyCountsService newInstance() {
    return new VacancyCountsService();
  }

  private static final class InstanceHolder {
    private static final VacancyCountsService_Factory INSTANCE = new VacancyCountsService_Factory();
  }
}
