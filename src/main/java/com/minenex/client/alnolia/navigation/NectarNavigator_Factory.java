/*
 * Supplies NectarNavigator objects that take no dependencies, so one factory is shared while get
 * still builds a new navigator per call.
 */
package com.minenex.client.alnolia.navigation;

import dagger.internal.Factory;

public final class NectarNavigator_Factory implements Factory<NectarNavigator> {
  @Override
  public NectarNavigator get() {
    return newInstance();
  }

  public static NectarNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NectarNavigator newInstance() {
    return new NectarNavigator();
  }

  /**
   * The holder defers creating the shared factory until create first reads INSTANCE, and the JVM
   * runs that initialization once.
   */
  private static final class InstanceHolder {
    private static final NectarNavigator_Factory INSTANCE = new NectarNavigator_Factory();
  }
}
