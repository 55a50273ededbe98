/*
 * Supplies DoubleUpEntityMapper objects that need no dependencies: create returns one shared
 * factory held in a holder class loaded on first use, while get and newInstance construct a new
 * mapper on every call.
 */
package alnolia.client.minenex.com.doubleup.data.repository.database.mapper;

import dagger.internal.Factory;

public final class DoubleUpEntityMapper_Factory implements Factory<DoubleUpEntityMapper> {
  @Override
  public DoubleUpEntityMapper get() {
    return newInstance();
  }

  public static DoubleUpEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DoubleUpEntityMapper newInstance() {
    return new DoubleUpEntityMapper();
  }

  private static final class InstanceHolder {
    private static final DoubleUpEntityMapper_Factory INSTANCE = new DoubleUpEntityMapper_Factory();
  }
}
