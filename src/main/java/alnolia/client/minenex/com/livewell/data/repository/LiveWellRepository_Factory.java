/*
 * Supplies LiveWellRepository objects that take no constructor arguments; the factory itself is
 * one lazily created instance held by InstanceHolder, but every get call constructs a new
 * repository.
 */
package alnolia.client.minenex.com.livewell.data.repository;

import dagger.internal.Factory;

public final class LiveWellRepository_Factory implements Factory<LiveWellRepository> {
  @Override
  public LiveWellRepository get() {
    return newInstance();
  }

  public static LiveWellRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveWellRepository newInstance() {
    return new LiveWellRepository();
  }

  private static final class InstanceHolder {
    private static final LiveWellRepository_Factory INSTANCE = new LiveWellRepository_Factory();
  }
}
