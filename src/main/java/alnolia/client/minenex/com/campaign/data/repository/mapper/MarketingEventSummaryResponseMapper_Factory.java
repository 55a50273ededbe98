/*
 * Supplies MarketingEventSummaryResponseMapper objects to Dagger. The factory itself is one
 * instance kept in InstanceHolder, and each get() builds a new mapper through newInstance().
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class MarketingEventSummaryResponseMapper_Factory implements Factory {
  public static MarketingEventSummaryResponseMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static MarketingEventSummaryResponseMapper newInstance() {
    return new MarketingEventSummaryResponseMapper();
  }

  @Override
  public MarketingEventSummaryResponseMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder; class initialization guarantees that every
     * caller sees this same factory.
     */
    private static final MarketingEventSummaryResponseMapper_Factory INSTANCE = new MarketingEventSummaryResponseMapper_Factory();

    static MarketingEventSummaryResponseMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
