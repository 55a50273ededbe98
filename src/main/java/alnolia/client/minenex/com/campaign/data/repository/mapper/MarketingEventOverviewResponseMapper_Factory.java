/*
 * Provides new MarketingEventOverviewResponseMapper objects to Dagger through a singleton factory
 * reached via create(). Both get() and the static newInstance() construct a fresh mapper that
 * takes no dependencies.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class MarketingEventOverviewResponseMapper_Factory implements Factory {
  public static MarketingEventOverviewResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  /**
   * This is static, so callers can construct the mapper without first holding a factory instance.
   */
  public static MarketingEventOverviewResponseMapper newInstance() {
    return new MarketingEventOverviewResponseMapper();
  }

  @Override
  public MarketingEventOverviewResponseMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final MarketingEventOverviewResponseMapper_Factory INSTANCE = new MarketingEventOverviewResponseMapper_Factory();

    static MarketingEventOverviewResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
