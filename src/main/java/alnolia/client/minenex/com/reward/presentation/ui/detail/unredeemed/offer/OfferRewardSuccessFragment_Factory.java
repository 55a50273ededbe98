/*
 * Builds a ready-to-use OfferRewardSuccessFragment on demand from seven stored providers. The
 * constructor and create only keep the providers. get() constructs a bare fragment through
 * newInstance and passes it one dependency at a time to the static inject methods of the
 * DaggerFragment, TrackingFragment, RedeemBaseFragment and RewardSuccessFragment injectors. It
 * matches the donation factory step for step, except that it also supplies a SettingsViewModel.
 * Each call to get() returns a separate fragment and asks every provider once.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.offer;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.RewardSuccessFragment_MembersInjector;

public final class OfferRewardSuccessFragment_Factory implements Factory<OfferRewardSuccessFragment> {
  /**
   * These fields hold providers rather than values, so each dependency is looked up when get()
   * runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * This is the one dependency beyond the six used for the donation fragment, and it is injected
   * through the RewardSuccessFragment injector.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * The providers are stored without null checks, so a null provider only fails with a
   * NullPointerException when get() calls it.
   */
  public OfferRewardSuccessFragment_Factory(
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

  @Override
  public OfferRewardSuccessFragment get() {
    // Each get() starts from a new fragment, so repeated calls never return the same instance.
    OfferRewardSuccessFragment instance = newInstance();
    // The android injector is set first, then analytics, the navigator and view model, then the
    // RewardSuccessFragment members, which makes seven provider calls for each get().
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    RewardSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RewardSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    // The settings view model is the last value set, so it is in place when the fragment is
    // returned.
    RewardSuccessFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModelProvider.get());
    return instance;
  }

  /**
   * This static method works the same as the constructor and takes the seven providers in the same
   * order.
   */
  public static OfferRewardSuccessFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new OfferRewardSuccessFragment_Factory(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider, settingsViewModelProvider);
  }

  /**
   * The returned fragment has none of its injected fields set, including the settings view model,
   * so code that uses it directly must inject it itself, for example through
   * OfferRewardSuccessFragment_MembersInjector.
   */
  public static OfferRewardSuccessFragment newInstance() {
    return new OfferRewardSuccessFragment();
  }
}
