/*
 * Fills the fields of a RedeemBaseFragment that has already been constructed, beginning with those
 * of its base types and ending with its own navigator and view model. injectMembers reads each of
 * the four Providers once and passes the values to static setters. The navigator and view model
 * setters are also called by the injectors and factory of fragments in the save package, so they
 * must stay public and static.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class RedeemBaseFragment_MembersInjector implements MembersInjector<RedeemBaseFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  public RedeemBaseFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<RedeemBaseFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider) {
    return new RedeemBaseFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(RedeemBaseFragment instance) {
    // DaggerFragment's android injector and the analytics field set through
    // TrackingFragment_MembersInjector are written before this class's own fields.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectNavigator(RedeemBaseFragment instance, FragmentNavigator navigator) {
    // The field is written directly, so it must not become private; fragments in other packages
    // reach it only through this method.
    instance.navigator = navigator;
  }

  public static void injectViewModel(RedeemBaseFragment instance, RewardViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
