/*
 * Builds a ready-to-use BrandRewardSuccessFragment for Dagger. get() creates the fragment through
 * newInstance, then fills seven injected fields from the seven providers held by the factory. The
 * sequence matches the donation success factory, plus a settings view model set last through the
 * RewardSuccessFragment helper. The same providers are shared by all get() calls, and each call
 * asks every provider again. Whether fragments share an object therefore depends on how the
 * bindings behind the providers are scoped.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand;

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

public final class BrandRewardSuccessFragment_Factory implements Factory<BrandRewardSuccessFragment> {
  /**
   * Providers are stored as passed with no null check, so a null provider causes a failure only
   * when get() uses it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  /**
   * The one provider this factory has beyond the donation success factory. Its value is injected
   * after all the others.
   */
  private final Provider<SettingsViewModel> settingsViewModelProvider;

  public BrandRewardSuccessFragment_Factory(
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
  public BrandRewardSuccessFragment get() {
    // The fragment starts with no injected fields set and is usable only once all seven calls
    // below have run.
    BrandRewardSuccessFragment instance = newInstance();
    // Each provider is called once per get(). An exception from any of them propagates out, and
    // the partly injected fragment is not returned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The image loader, screen navigator and settings view model all go through the
    // RewardSuccessFragment helper, the same calls the matching members injector makes.
    RewardSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RewardSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    RewardSuccessFragment_MembersInjector.injectSettingsViewModel(instance, settingsViewModelProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. Its parameter order matches the injection order in
   * get().
   */
  public static BrandRewardSuccessFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new BrandRewardSuccessFragment_Factory(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider, settingsViewModelProvider);
  }

  /**
   * Only constructs the fragment. Its fields stay unset unless the caller injects them, for
   * instance with BrandRewardSuccessFragment_MembersInjector.
   */
  public static BrandRewardSuccessFragment newInstance() {
    return new BrandRewardSuccessFragment();
  }
}
