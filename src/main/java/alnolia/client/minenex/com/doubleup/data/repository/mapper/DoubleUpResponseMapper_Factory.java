/*
 * Hands DoubleUpResponseMapper objects to Dagger: get() delegates to newInstance(), so each
 * request builds a fresh mapper, and create() always returns the same factory.
 */
package alnolia.client.minenex.com.doubleup.data.repository.mapper;

import dagger.internal.Factory;

public final class DoubleUpResponseMapper_Factory implements Factory<DoubleUpResponseMapper> {
  @Override
  public DoubleUpResponseMapper get() {
    return newInstance();
  }

  public static DoubleUpResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoubleUpResponseMapper newInstance() {
    return new DoubleUpResponseMapper();
  }

  /**
   * The nested holder delays building INSTANCE until create() is first called.
   */
  private static final class InstanceHolder {
    private static final DoubleUpResponseMapper_Factory INSTANCE =
        new DoubleUpResponseMapper_Factory();
  }
}
