/*
 * Supplies new Reward2FaMapper objects, which need no dependencies, from a single shared factory
 * instance.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper;

import dagger.internal.Factory;

public final class Reward2FaMapper_Factory implements Factory<Reward2FaMapper> {
  @Override
  public Reward2FaMapper get() {
    return newInstance();
  }

  public static Reward2FaMapper_Factory create() {
    // Every call returns the same factory, created once when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static Reward2FaMapper newInstance() {
    return new Reward2FaMapper();
  }

  private static final class InstanceHolder {
    private static final Reward2FaMapper_Factory INSTANCE = new Reward2FaMapper_Factory();
  }
}
