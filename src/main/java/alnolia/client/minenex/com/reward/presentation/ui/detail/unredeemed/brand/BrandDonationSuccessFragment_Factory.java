/*
 * Builds a ready-to-use BrandDonationSuccessFragment for Dagger. get() creates the fragment
 * through newInstance, then fills its six injected fields from the six providers held by the
 * factory. The same providers are shared by every get() call, but each call asks every provider
 * again. Whether two fragments receive the same object therefore depends on how the bindings
 * behind the providers are scoped. The setter calls go through four separate injector helpers in a
 * fixed order, from the Android injector to the screen navigator.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.brand;

import com.minenex.client.alnolia.analytics.Analytics;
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
import alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed.DonationSuccessFragment_MembersInjector;

public final class BrandDonationSuccessFragment_Factory implements Factory<BrandDonationSuccessFragment> {
  /**
   * Providers are stored exactly as passed and are never checked for null here, so a null provider
   * fails only later, when get() calls it.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public BrandDonationSuccessFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public BrandDonationSuccessFragment get() {
    // The bare constructor runs first and sets none of the injected fields, so the fragment is not
    // usable until every injection below has run.
    BrandDonationSuccessFragment instance = newInstance();
    // Each provider is called once per get(). If one throws, the exception leaves get(), the
    // partly filled fragment is dropped, and the remaining fields are never set.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The last two fields go through the DonationSuccessFragment helper, the same calls the
    // members injector for this fragment makes, so both paths fill the same fields.
    DonationSuccessFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    DonationSuccessFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor. It takes the providers in the same order that get()
   * injects them.
   */
  public static BrandDonationSuccessFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new BrandDonationSuccessFragment_Factory(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, screenNavigatorProvider);
  }

  /**
   * Only constructs the fragment. A caller using this directly gets no injected fields and must
   * fill them separately, for example with BrandDonationSuccessFragment_MembersInjector.
   */
  public static BrandDonationSuccessFragment newInstance() {
    return new BrandDonationSuccessFragment();
  }
}
