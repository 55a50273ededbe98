/*
 * Supplies NectarImageLoader objects to Dagger; the constructor takes no arguments, so one shared
 * factory suffices.
 */
package alnolia.client.minenex.com.base.presentation.ui;

import dagger.internal.Factory;

public final class NectarImageLoader_Factory implements Factory<NectarImageLoader> {
  @Override
  public NectarImageLoader get() {
    return newInstance();
  }

  public static NectarImageLoader_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NectarImageLoader newInstance() {
    return new NectarImageLoader();
  }

  /**
   * Holder class: the JVM initializes INSTANCE once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final NectarImageLoader_Factory INSTANCE = new NectarImageLoader_Factory();
  }
}
