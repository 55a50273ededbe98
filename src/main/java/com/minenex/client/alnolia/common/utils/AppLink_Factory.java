/*
 * Supplies AppLink objects, which need no dependencies; create hands out one shared factory, while
 * get and newInstance build a new AppLink on each call.
 */
package com.minenex.client.alnolia.common.utils;

import dagger.internal.Factory;

public final class AppLink_Factory implements Factory<AppLink> {
  @Override
  public AppLink get() {
    return newInstance();
  }

  public static AppLink_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppLink newInstance() {
    return new AppLink();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final AppLink_Factory INSTANCE = new AppLink_Factory();
  }
}
