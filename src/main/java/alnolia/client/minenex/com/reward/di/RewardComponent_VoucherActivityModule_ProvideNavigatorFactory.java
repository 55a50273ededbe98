/*
 * Builds a FragmentNavigator for a VoucherActivity by handing the activity to
 * VoucherActivityModule.provideNavigator. The factory stores the module and activity provider, and
 * each get() resolves the activity and calls the static provideNavigator, which rejects null. No
 * instance is kept, so repeated calls produce whatever provideNavigator returns each time.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity;

public final class RewardComponent_VoucherActivityModule_ProvideNavigatorFactory implements Factory<FragmentNavigator> {
  private final RewardComponent.VoucherActivityModule module;

  /**
   * Activity provider read at each get(), so the navigator is tied to the activity resolved at
   * call time.
   */
  private final Provider<VoucherActivity> activityProvider;

  public RewardComponent_VoucherActivityModule_ProvideNavigatorFactory(
      RewardComponent.VoucherActivityModule module,
      Provider<VoucherActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public FragmentNavigator get() {
    // Delegates to the static form so direct callers and this provider path share the same null
    // check.
    return provideNavigator(module, activityProvider.get());
  }

  public static RewardComponent_VoucherActivityModule_ProvideNavigatorFactory create(
      RewardComponent.VoucherActivityModule module,
      Provider<VoucherActivity> activityProvider) {
    return new RewardComponent_VoucherActivityModule_ProvideNavigatorFactory(module, activityProvider);
  }

  public static FragmentNavigator provideNavigator(RewardComponent.VoucherActivityModule instance,
      VoucherActivity activity) {
    // A null navigator from the module becomes a NullPointerException here rather than a later
    // failure at the injection site.
    return Preconditions.checkNotNull(instance.provideNavigator(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
