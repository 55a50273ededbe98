/*
 * Supplies a RewardSuccessFragment with seven dependencies held as providers. injectMembers first
 * sets the four supertype members through the shared setters. It then sets three members declared
 * by the success screen: an image loader, a screen navigator and a settings view model. The
 * fragment thus holds two navigator types, the FragmentNavigator set by the redeem-base setter and
 * a separate ScreenNavigator set here. Every call reads each provider exactly once.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed;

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

public final class RewardSuccessFragment_MembersInjector implements MembersInjector<RewardSuccessFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * This is the only injector in this group that holds a SettingsViewModel provider. The success
   * screen therefore has settings state in addition to the reward view model.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public RewardSuccessFragment_MembersInjector(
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
   * Creates an injector over the seven providers without reading any of them, which makes the
   * returned object suitable to reuse across fragments.
   */
  public static MembersInjector<RewardSuccessFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new RewardSuccessFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider, settingsViewModelProvider);
  }

  @Override
  public void injectMembers(RewardSuccessFragment instance) {
    // The fixed order puts the supertype members first. By the time the success screen's own
    // fields are set, the android injector, analytics, navigator and reward view model are already
    // in place.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The settings view model is injected last. An exception from any earlier provider leaves
    // settingsViewModel null.
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
  }

  public static void injectImageLoader(RewardSuccessFragment instance,
      NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * This writes screenNavigator directly and replaces any value that is already there. It does not
   * touch the FragmentNavigator set through the redeem-base setter.
   */
  public static void injectScreenNavigator(RewardSuccessFragment instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * This is a plain assignment without a null check. The fragment gets exactly the
   * SettingsViewModel instance passed in.
   */
  public static void injectSettingsViewModel(RewardSuccessFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
