/*
 * Dagger factory that builds CvCountsService through its no-argument constructor; the factory
 * itself is one shared instance.
 */
package ua.melrivel.app.pages.prozora.framework.network;

import dagger.internal.Factory;

public final class CvCountsService_Factory implements Factory<CvCountsService> {
  @Override
  public CvCountsService get() {
    // Each call builds a new service; this factory caches none.
    return newInstance();
  }

  public static CvCountsService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CvCountsService newInstance() {
    return new CvCountsService();
  }

  private static final class InstanceHolder {
    private static final CvCountsService_Factory INSTANCE = new CvCountsService_Factory();
  }
}
