/*
 * Supplies SuperChargeDetailsMapper objects through javax.inject's Provider interface; one shared
 * factory exists, but every get() builds a new, dependency-free mapper.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import javax.inject.Provider;

public final class SuperChargeDetailsMapper_Factory implements Provider<SuperChargeDetailsMapper> {
  @Override
  public SuperChargeDetailsMapper get() {
    return newInstance();
  }

  public static SuperChargeDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SuperChargeDetailsMapper newInstance() {
    return new SuperChargeDetailsMapper();
  }

  /**
   * The holder class defers creating the shared factory until create() first reads it, and JVM
   * class initialisation runs that creation once.
   */
  private static final class InstanceHolder {
    private static final SuperChargeDetailsMapper_Factory INSTANCE = new SuperChargeDetailsMapper_Factory();
  }
}
