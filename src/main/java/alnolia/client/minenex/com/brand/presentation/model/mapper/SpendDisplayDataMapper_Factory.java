/*
 * Supplies SpendDisplayDataMapper objects, which take no dependencies, so one shared factory
 * instance serves every caller.
 */
package alnolia.client.minenex.com.brand.presentation.model.mapper;

import dagger.internal.Factory;

public final class SpendDisplayDataMapper_Factory implements Factory<SpendDisplayDataMapper> {
  /**
   * The factory holds no state, so create() returns this single instance instead of allocating a
   * new one.
   */
  private static final SpendDisplayDataMapper_Factory INSTANCE =
      new SpendDisplayDataMapper_Factory();

  @Override
  public SpendDisplayDataMapper get() {
    return newInstance();
  }

  public static SpendDisplayDataMapper_Factory create() {
    return INSTANCE;
  }

  public static SpendDisplayDataMapper newInstance() {
    return new SpendDisplayDataMapper();
  }
}
