/*
 * Dagger factory for SeekerSalaryStatisticsService that constructs it without arguments; create()
 * hands out one shared factory held in a lazily loaded holder class.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class SeekerSalaryStatisticsService_Factory implements Factory<SeekerSalaryStatisticsService> {
  @Override
  public SeekerSalaryStatisticsService get() {
    // Delegates to newInstance, so get() and the static path always build services the same way.
    return newInstance();
  }

  public static SeekerSalaryStatisticsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SeekerSalaryStatisticsService newInstance() {
    return new SeekerSalaryStatisticsService();
  }

  private static final class InstanceHolder {
    private static final SeekerSalaryStatisticsService_Factory INSTANCE = new SeekerSalaryStatisticsService_Factory();
  }
}
