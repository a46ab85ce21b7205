/*
 * Dagger factory for VacancySalaryStatisticsService that builds it with the no-argument
 * constructor, while create() always returns the same lazily built factory.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class VacancySalaryStatisticsService_Factory implements Factory<VacancySalaryStatisticsService> {
  @Override
  public VacancySalaryStatisticsService get() {
    // Every call goes through newInstance and yields a separate service object.
    return newInstance();
  }

  public static VacancySalaryStatisticsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VacancySalaryStatisticsService newInstance() {
    return new VacancySalaryStatisticsService();
  }

  private static final class InstanceHolder {
    private static final VacancySalaryStatisticsService_Factory INSTANCE = new VacancySalaryStatisticsService_Factory();
  }
}
