/*
 * Provides MarketingEventOptInResponseMapper objects to Dagger. create() hands out a single lazily
 * initialized factory, and get() delegates to newInstance(), which calls the no-argument
 * constructor each time.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class MarketingEventOptInResponseMapper_Factory implements Factory {
  public static MarketingEventOptInResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarketingEventOptInResponseMapper newInstance() {
    return new MarketingEventOptInResponseMapper();
  }

  @Override
  public MarketingEventOptInResponseMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final MarketingEventOptInResponseMapper_Factory INSTANCE = new MarketingEventOptInResponseMapper_Factory();

    static MarketingEventOptInResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
