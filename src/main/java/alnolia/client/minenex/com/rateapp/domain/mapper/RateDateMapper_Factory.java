package alnolia.client.minenex.com.rateapp.domain.mapper;

import dagger.internal.Factory;

/**
 * Supplies RateDateMapper objects with no dependencies. create() returns one shared factory, and
 * get() returns a newly built mapper on each call.
 */
public final class RateDateMapper_Factory implements Factory<RateDateMapper> {
  @Override
  public RateDateMapper get() {
    return newInstance();
  }

  public static RateDateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RateDateMapper newInstance() {
    return new RateDateMapper();
  }

  private static final class InstanceHolder {
    private static final RateDateMapper_Factory INSTANCE = new RateDateMapper_Factory();
  }
}
