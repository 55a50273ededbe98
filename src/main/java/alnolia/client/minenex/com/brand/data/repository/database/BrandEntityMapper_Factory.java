/*
 * Supplies BrandEntityMapper for Dagger. create returns one shared factory held in a lazily loaded
 * holder class, while get and newInstance build a new mapper on each call.
 */
package alnolia.client.minenex.com.brand.data.repository.database;

import dagger.internal.Factory;

public final class BrandEntityMapper_Factory implements Factory<BrandEntityMapper> {
  @Override
  public BrandEntityMapper get() {
    return newInstance();
  }

  public static BrandEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BrandEntityMapper newInstance() {
    return new BrandEntityMapper();
  }

  private static final class InstanceHolder {
    private static final BrandEntityMapper_Factory INSTANCE = new BrandEntityMapper_Factory();
  }
}
