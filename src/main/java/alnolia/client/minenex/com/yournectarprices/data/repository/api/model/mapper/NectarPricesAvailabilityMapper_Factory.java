/*
 * Supplies NectarPricesAvailabilityMapper objects to the dependency graph through one shared
 * factory that builds a new mapper on each get(), since the mapper needs no arguments.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository.api.model.mapper;

import dagger.internal.Factory;

public final class NectarPricesAvailabilityMapper_Factory implements Factory {
  @Override
  public NectarPricesAvailabilityMapper get() {
    return newInstance();
  }

  public static NectarPricesAvailabilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NectarPricesAvailabilityMapper newInstance() {
    return new NectarPricesAvailabilityMapper();
  }

  /**
   * The holder class defers building the single factory until create() first reads INSTANCE, and
   * class initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final NectarPricesAvailabilityMapper_Factory INSTANCE = new NectarPricesAvailabilityMapper_Factory();
  }
}
