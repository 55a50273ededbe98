/*
 * Fills the injected fields of an OfferRewardSuccessFragment that already exists, without creating
 * one. It keeps seven providers, supplied through the constructor or create. injectMembers takes
 * one value from each provider and passes it to the static inject methods of the DaggerFragment,
 * TrackingFragment, RedeemBaseFragment and RewardSuccessFragment injectors, in that order. It
 * differs from the donation injector only by also supplying a SettingsViewModel. Calling
 * injectMembers again on the same fragment asks every provider again.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment_MembersInjector;

public final class OfferRewardSuccessFragment_MembersInjector implements MembersInjector<OfferRewardSuccessFragment> {
  /**
   * Values come from these providers on each injectMembers call, not when the injector is built.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * This is the seventh provider, which the donation injector does not have, and its value goes
   * through the RewardSuccessFragment injector.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * The providers are kept without null checks, so a null one fails only when injectMembers
   * reaches it.
   */
  public OfferRewardSuccessFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  /**
   * The result is typed as the MembersInjector interface, so callers see only injectMembers, and
   * the seven arguments keep the constructor's order.
   */
  public static MembersInjector<OfferRewardSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new OfferRewardSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider, settingsViewModelProvider);
  }

  @Override
  public void injectMembers(OfferRewardSuccessFragment instance) {
    // The instance must already be constructed and non-null. The steps run in the same order as
    // OfferRewardSuccessFragment_Factory.get(), which makes seven provider calls for each
    // injectMembers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RewardSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RewardSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The settings view model is set last, after the image loader and screen navigator from the
    // same RewardSuccessFragment injector.
    RewardSuccessFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }
}
