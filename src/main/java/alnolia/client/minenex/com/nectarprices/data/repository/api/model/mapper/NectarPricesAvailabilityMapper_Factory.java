/*
 * Supplies NectarPricesAvailabilityMapper objects through javax.inject's Provider interface. A
 * single factory is shared by all callers, but each get() builds a new mapper that takes no
 * dependencies.
 */
package alnolia.client.minenex.com.nectarprices.data.repository.api.model.mapper;

import javax.inject.Provider;

public final class NectarPricesAvailabilityMapper_Factory implements Provider<NectarPricesAvailabilityMapper> {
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
   * The holder's static field is initialised once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final NectarPricesAvailabilityMapper_Factory INSTANCE = new NectarPricesAvailabilityMapper_Factory();
  }
}
