/*
 * Fills the seven injected fields of a SavedVoucherListFragment that has already been constructed.
 * Fields are written from the base types downward: the android injector and analytics, then the
 * navigator and view model through RedeemBaseFragment_MembersInjector, then the image loader, list
 * adapter and screen navigator declared for this fragment. Each stored Provider is read once per
 * injectMembers call, so calling it again on the same fragment replaces every field with whatever
 * the Providers return at that time.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.save;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;
import alnolia.client.minenex.com.reward.presentation.ui.adapter.SavedVoucherListAdapter;
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment_MembersInjector;

public final class SavedVoucherListFragment_MembersInjector implements MembersInjector<SavedVoucherListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Feeds the FragmentNavigator field set through RedeemBaseFragment_MembersInjector; this is
   * distinct from screenNavigatorProvider, which feeds the ScreenNavigator field of this fragment.
   */
  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<SavedVoucherListAdapter> savedVoucherListAdapterProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  public SavedVoucherListFragment_MembersInjector(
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

  public static MembersInjector<SavedVoucherListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<FragmentNavigator> navigatorProvider,
      Provider<RewardViewModel> viewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider,
      Provider<SavedVoucherListAdapter> savedVoucherListAdapterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider) {
    return new SavedVoucherListFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, imageLoaderProvider, savedVoucherListAdapterProvider, screenNavigatorProvider);
  }

  @Override
  public void injectMembers(SavedVoucherListFragment instance) {
    // The DaggerFragment and TrackingFragment helpers set the android injector and analytics
    // before any RedeemBaseFragment field is written.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    RedeemBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    RedeemBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    // The fragment's own fields are set last. SavedVoucherListFragment_Factory.get() calls these
    // same static helpers, so changing one of them changes both creation paths.
    injectImageLoader(instance, imageLoaderProvider.get());
    injectSavedVoucherListAdapter(instance, savedVoucherListAdapterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
  }

  public static void injectImageLoader(SavedVoucherListFragment instance,
      NectarImageLoader imageLoader) {
    // This is a direct field write shared with the factory, so imageLoader must not become
    // private.
    instance.imageLoader = imageLoader;
  }

  public static void injectSavedVoucherListAdapter(SavedVoucherListFragment instance,
      SavedVoucherListAdapter savedVoucherListAdapter) {
    // savedVoucherListAdapter must not become private, or this class and the factory stop
    // compiling.
    instance.savedVoucherListAdapter = savedVoucherListAdapter;
  }

  public static void injectScreenNavigator(SavedVoucherListFragment instance,
      ScreenNavigator screenNavigator) {
    // The same rule holds here: screenNavigator is written directly and must not become private.
    instance.screenNavigator = screenNavigator;
  }
}
