/*
 * Supplies argument-free RewardRedemptionMapper objects through one shared factory, and each get
 * builds a new mapper.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper;

import dagger.internal.Factory;

public final class RewardRedemptionMapper_Factory implements Factory<RewardRedemptionMapper> {
  @Override
  public RewardRedemptionMapper get() {
    return newInstance();
  }

  public static RewardRedemptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardRedemptionMapper newInstance() {
    return new RewardRedemptionMapper();
  }

  /**
   * The holder class is initialized on first access from create, so the shared factory is built
   * lazily.
   */
  private static final class InstanceHolder {
    private static final RewardRedemptionMapper_Factory INSTANCE = new RewardRedemptionMapper_Factory();
  }
}
