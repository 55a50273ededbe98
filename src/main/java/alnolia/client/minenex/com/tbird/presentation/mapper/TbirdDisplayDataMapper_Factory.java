/*
 * Creates TbirdDisplayDataMapper objects, which take no dependencies, through one shared factory
 * instance.
 */
package alnolia.client.minenex.com.tbird.presentation.mapper;

import dagger.internal.Factory;

public final class TbirdDisplayDataMapper_Factory implements Factory<TbirdDisplayDataMapper> {
  @Override
  public TbirdDisplayDataMapper get() {
    return newInstance();
  }

  public static TbirdDisplayDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TbirdDisplayDataMapper newInstance() {
    return new TbirdDisplayDataMapper();
  }

  /**
   * Class initialization runs the INSTANCE initializer once, on first use of this holder, so
   * create always returns the same factory.
   */
  private static final class InstanceHolder {
    private static final TbirdDisplayDataMapper_Factory INSTANCE = new TbirdDisplayDataMapper_Factory();
  }
}
