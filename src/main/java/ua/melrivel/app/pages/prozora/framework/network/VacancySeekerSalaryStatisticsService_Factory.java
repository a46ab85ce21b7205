/*
 * Dagger factory for VacancySeekerSalaryStatisticsService: newInstance calls the no-argument
 * constructor, and create() returns one factory kept in a holder class.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class VacancySeekerSalaryStatisticsService_Factory implements Factory<VacancySeekerSalaryStatisticsService> {
  @Override
  public VacancySeekerSalaryStatisticsService get() {
    return newInstance();
  }

  public static VacancySeekerSalaryStatisticsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VacancySeekerSalaryStatisticsService newInstance() {
    return new VacancySeekerSalaryStatisticsService();
  }

  /**
   * Class initialization of this holder builds the shared factory once, on the first create()
   * call, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final VacancySeekerSalaryStatisticsService_Factory INSTANCE = new VacancySeekerSalaryStatisticsService_Factory();
  }
}
