/*
 * Fills the injected fields of a BrandRewardSuccessFragment that already exists, instead of
 * building a new one as the factory does. injectMembers reads each of the seven stored providers
 * once and passes each value to the helper that owns the field. The order matches the factory:
 * Android injector, analytics, navigator and view model first, then image loader, screen navigator
 * and settings view model. Only the final provider references are kept, so the same injector can
 * be reused across fragments.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand;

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

public final class BrandRewardSuccessFragment_MembersInjector implements MembersInjector<BrandRewardSuccessFragment> {
  /**
   * Kept exactly as passed, with no null check, so a null provider fails only when injectMembers
   * reaches it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The extra provider compared with the donation success injector. It supplies the settings view
   * model written in the final step.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public BrandRewardSuccessFragment_MembersInjector(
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
   * Hands back the injector through the MembersInjector interface, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<BrandRewardSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new BrandRewardSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider, settingsViewModelProvider);
  }

  @Override
  public void injectMembers(BrandRewardSuccessFragment instance) {
    // Each provider runs on every call. If one throws, injection stops at that point and the later
    // fields are not set by this call.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RewardSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RewardSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The settings view model is written last through the RewardSuccessFragment helper, matching
    // the final step of the factory's get().
    RewardSuccessFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }
}
