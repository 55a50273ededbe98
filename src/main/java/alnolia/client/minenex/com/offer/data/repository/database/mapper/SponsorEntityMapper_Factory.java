/*
 * Supplies SponsorEntityMapper instances, which need no dependencies, so one shared factory serves
 * every caller.
 */
package alnolia.client.minenex.com.offer.data.repository.database.mapper;

import dagger.internal.Factory;

public final class SponsorEntityMapper_Factory implements Factory {
  @Override
  public SponsorEntityMapper get() {
    return newInstance();
  }

  public static SponsorEntityMapper_Factory create() {
    // The holder class is initialised on first access, so the single factory is created lazily and
    // only once; get still builds a new mapper on every call.
    return InstanceHolder.INSTANCE;
  }

  public static SponsorEntityMapper newInstance() {
    return new SponsorEntityMapper();
  }

  private static final class InstanceHolder {
    private static final SponsorEntityMapper_Factory INSTANCE = new SponsorEntityMapper_Factory();
  }
}
