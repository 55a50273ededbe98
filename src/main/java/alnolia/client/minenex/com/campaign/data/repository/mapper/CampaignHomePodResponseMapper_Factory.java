/*
 * Supplies CampaignHomePodResponseMapper to Dagger: get delegates to newInstance, which builds a
 * fresh mapper on every call, while create returns one shared factory.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper;

import dagger.internal.Factory;

public final class CampaignHomePodResponseMapper_Factory
    implements Factory<CampaignHomePodResponseMapper> {
  @Override
  public CampaignHomePodResponseMapper get() {
    return newInstance();
  }

  public static CampaignHomePodResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignHomePodResponseMapper newInstance() {
    return new CampaignHomePodResponseMapper();
  }

  /**
   * The JVM initializes INSTANCE only when create first touches this holder class, once and
   * thread-safely, without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CampaignHomePodResponseMapper_Factory INSTANCE = new CampaignHomePodResponseMapper_Factory();
  }
}
