/*
 * Creates a SavedVoucherListFragment with its no-argument constructor and then assigns all seven
 * injected fields itself. The order matches
 * SavedVoucherListFragment_MembersInjector.injectMembers: base fragment fields first, then the
 * RedeemBaseFragment navigator and view model, then the list fragment's own image loader, adapter
 * and screen navigator. It does not call that injector, so any field added to the fragment has to
 * be wired in both places. Every Provider is read only inside get(), once each, so building the
 * factory builds no dependency.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.save;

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
import alnolia.client.minenex.com.reward.presentation.ui.adapter.SavedVoucherListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;

public final class SavedVoucherListFragment_Factory implements Factory<SavedVoucherListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  /**
   * Supplies the finished list adapter; the adapter's own listener and image loader are resolved
   * inside this Provider, not by this factory.
   */
  private final Provider<SavedVoucherListAdapter> savedVoucherListAdapterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SavedVoucherListFragment_Factory(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<SavedVoucherListAdapter> savedVoucherListAdapterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.savedVoucherListAdapterProvider = savedVoucherListAdapterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
  }

  @Override
  public SavedVoucherListFragment get() {
    // The fragment is created with no dependencies, and every field below is assigned after
    // construction, so none of them is available to the constructor.
    SavedVoucherListFragment instance = newInstance();
    // Base types come first: DaggerFragment's android injector, then the analytics field through
    // TrackingFragment_MembersInjector.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // These two fields are reachable only from RedeemBaseFragment's package, so they go through
    // its injector's public static helpers.
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment's own fields go last and are written through its injector's static helpers, so
    // the factory and the injector set them identically.
    SavedVoucherListFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    SavedVoucherListFragment_MembersInjector.injectSavedVoucherListAdapter(instance, savedVoucherListAdapterProvider.get());
    SavedVoucherListFragment_MembersInjector.injectScreenNavigator(instance, screenNavigatorProvider.get());
    return instance;
  }

  public static SavedVoucherListFragment_Factory create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<SavedVoucherListAdapter> savedVoucherListAdapterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SavedVoucherListFragment_Factory(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, savedVoucherListAdapterProvider, screenNavigatorProvider);
  }

  /**
   * Creates a bare fragment with none of the seven fields assigned.
   */
  public static SavedVoucherListFragment newInstance() {
    return new SavedVoucherListFragment();
  }
}
