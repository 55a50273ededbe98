/*
 * Supplies a new PodsMapper on each get(); the factory itself holds no state, so create returns
 * one shared instance.
 */
package com.minenex.client.alnolia.homenew.data.repository.api.model;

import javax.inject.Provider;

public final class PodsMapper_Factory implements Provider<PodsMapper> {
  @Override
  public PodsMapper get() {
    return newInstance();
  }

  public static PodsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PodsMapper newInstance() {
    return new PodsMapper();
  }

  /**
   * The holder class builds the shared factory only when create first runs, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final PodsMapper_Factory INSTANCE = new PodsMapper_Factory();
  }
}
