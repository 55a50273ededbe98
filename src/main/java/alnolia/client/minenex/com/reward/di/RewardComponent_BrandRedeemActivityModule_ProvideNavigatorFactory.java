/*
 * Supplies a FragmentNavigator for BrandRedeemActivity by calling
 * BrandRedeemActivityModule.provideNavigator with the current activity. get() fetches the activity
 * from its provider and hands both to the static provideNavigator, which rejects null. Nothing is
 * cached, so each get() asks the module again.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity;

public final class RewardComponent_BrandRedeemActivityModule_ProvideNavigatorFactory implements Factory<FragmentNavigator> {
  private final RewardComponent.BrandRedeemActivityModule module;

  /**
   * Queried only inside get(), not at construction, so the activity is looked up at the moment a
   * navigator is requested.
   */
  private final Provider<BrandRedeemActivity> activityProvider;

  public RewardComponent_BrandRedeemActivityModule_ProvideNavigatorFactory(
      RewardComponent.BrandRedeemActivityModule module,
      Provider<BrandRedeemActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNavigator get() {
    return provideNavigator(module, activityProvider.get());
  }

  public static RewardComponent_BrandRedeemActivityModule_ProvideNavigatorFactory create(
      RewardComponent.BrandRedeemActivityModule module,
      Provider<BrandRedeemActivity> activityProvider) {
    return new RewardComponent_BrandRedeemActivityModule_ProvideNavigatorFactory(module, activityProvider);
  }

  public static FragmentNavigator provideNavigator(
      RewardComponent.BrandRedeemActivityModule instance, BrandRedeemActivity activity) {
    // Throws NullPointerException with this message when the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
