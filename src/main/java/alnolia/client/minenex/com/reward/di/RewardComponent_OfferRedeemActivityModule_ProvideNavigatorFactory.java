/*
 * Supplies a FragmentNavigator for OfferRedeemActivity through
 * OfferRedeemActivityModule.provideNavigator. get() reads the activity from its provider and
 * passes it with the module to the static provideNavigator, which rejects a null result; create()
 * builds the same factory as the constructor, and nothing is cached between calls.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity;

public final class RewardComponent_OfferRedeemActivityModule_ProvideNavigatorFactory implements Factory<FragmentNavigator> {
  private final RewardComponent.OfferRedeemActivityModule module;

  /**
   * Resolved only when get() runs, not at construction.
   */
  private final Provider<OfferRedeemActivity> activityProvider;

  public RewardComponent_OfferRedeemActivityModule_ProvideNavigatorFactory(
      RewardComponent.OfferRedeemActivityModule module,
      Provider<OfferRedeemActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNavigator get() {
    return provideNavigator(module, activityProvider.get());
  }

  public static RewardComponent_OfferRedeemActivityModule_ProvideNavigatorFactory create(
      RewardComponent.OfferRedeemActivityModule module,
      Provider<OfferRedeemActivity> activityProvider) {
    return new RewardComponent_OfferRedeemActivityModule_ProvideNavigatorFactory(module, activityProvider);
  }

  public static FragmentNavigator provideNavigator(
      RewardComponent.OfferRedeemActivityModule instance, OfferRedeemActivity activity) {
    // A null navigator from the module throws NullPointerException here, since the provider method
    // is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
