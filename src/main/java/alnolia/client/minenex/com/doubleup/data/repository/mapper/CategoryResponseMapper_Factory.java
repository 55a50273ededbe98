/*
 * Supplies CategoryResponseMapper objects to Dagger: get() and newInstance() each construct a new
 * mapper on every call, while create() returns one shared factory object.
 */
package alnolia.client.minenex.com.doubleup.data.repository.mapper;

import dagger.internal.Factory;

public final class CategoryResponseMapper_Factory implements Factory<CategoryResponseMapper> {
  @Override
  public CategoryResponseMapper get() {
    return newInstance();
  }

  public static CategoryResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryResponseMapper newInstance() {
    return new CategoryResponseMapper();
  }

  /**
   * Holder idiom: INSTANCE is built once, when create() first loads this nested class.
   */
  private static final class InstanceHolder {
    private static final CategoryResponseMapper_Factory INSTANCE =
        new CategoryResponseMapper_Factory();
  }
}
