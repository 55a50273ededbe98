/*
 * Supplies RewardRedemptionListViewModel objects through Dagger's Factory interface: every get()
 * builds a new view model with no arguments, while the factory object itself is shared.
 */
package alnolia.client.minenex.com.reward.presentation;

import dagger.internal.Factory;

/**
 * A {@link Factory} in charge of creating {@link RewardRedemptionListViewModel} instances.
 */
public final class RewardRedemptionListViewModel_Factory
    implements Factory<RewardRedemptionListViewModel> {
  @Override
  public RewardRedemptionListViewModel get() {
    return newInstance();
  }

  public static RewardRedemptionListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RewardRedemptionListViewModel newInstance() {
    return new RewardRedemptionListViewModel();
  }

  /**
   * The JVM sets up this holder class, and so INSTANCE, only on the first create() call, which
   * makes the shared factory lazy without any locking.
   */
  private static final class InstanceHolder {
    private static final RewardRedemptionListViewModel_Factory INSTANCE =
        new RewardRedemptionListViewModel_Factory();
  }
}
