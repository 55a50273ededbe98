/*
 * Supplies DaysLeftResolver objects with no dependencies: create always returns the single factory
 * kept in the holder class, and get or newInstance builds a new resolver per call.
 */
package alnolia.client.minenex.com.doubleup.domain;

import dagger.internal.Factory;

public final class DaysLeftResolver_Factory implements Factory<DaysLeftResolver> {
  @Override
  public DaysLeftResolver get() {
    return newInstance();
  }

  public static DaysLeftResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DaysLeftResolver newInstance() {
    return new DaysLeftResolver();
  }

  private static final class InstanceHolder {
    private static final DaysLeftResolver_Factory INSTANCE = new DaysLeftResolver_Factory();
  }
}
