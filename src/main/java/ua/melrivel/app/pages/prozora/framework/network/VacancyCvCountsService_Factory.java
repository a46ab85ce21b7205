/*
 * Dagger factory for VacancyCvCountsService; newInstance calls the no-argument constructor and
 * create() returns one shared factory object.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class VacancyCvCountsService_Factory implements Factory<VacancyCvCountsService> {
  @Override
  public VacancyCvCountsService get() {
    return newInstance();
  }

  public static VacancyCvCountsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VacancyCvCountsService newInstance() {
    return new VacancyCvCountsService();
  }

  /**
   * The single factory is built the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final VacancyCvCountsService_Factory INSTANCE = new VacancyCvCountsService_Factory();
  }
}
