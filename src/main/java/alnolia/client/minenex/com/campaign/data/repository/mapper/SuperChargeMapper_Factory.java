/*
 * Supplies SuperChargeMapper objects through javax.inject's Provider interface; one shared factory
 * exists, but every get() builds a new mapper that needs no dependencies.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import javax.inject.Provider;

public final class SuperChargeMapper_Factory implements Provider<SuperChargeMapper> {
  @Override
  public SuperChargeMapper get() {
    return newInstance();
  }

  public static SuperChargeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuperChargeMapper newInstance() {
    return new SuperChargeMapper();
  }

  /**
   * The shared factory is created when create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final SuperChargeMapper_Factory INSTANCE = new SuperChargeMapper_Factory();
  }
}
