/*
 * Supplies CampaignHowItWorksMapper objects through Dagger's Factory interface. create() always
 * returns one shared factory held in a nested class, while get() and newInstance() build a new
 * mapper on every call, so mappers are never shared.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class CampaignHowItWorksMapper_Factory implements Factory {
  public static CampaignHowItWorksMapper_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static CampaignHowItWorksMapper newInstance() {
    return new CampaignHowItWorksMapper();
  }

  @Override
  public CampaignHowItWorksMapper get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final CampaignHowItWorksMapper_Factory INSTANCE = new CampaignHowItWorksMapper_Factory();

    static CampaignHowItWorksMapper_Factory getInstance() {
      return INSTANCE;
    }
  }
}
