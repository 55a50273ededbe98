/*
 * Fills a VoucherZeroPointsActivity's injected fields for Dagger, like the redeem-screen injector
 * plus an Analytics provider. Each injectMembers call draws one value from each of the five
 * providers. It assigns them from the Dagger activity base, through the base and tracking
 * activities, down to this activity's own fields.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption;

import android.content.ClipboardManager;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.reward.presentation.RewardViewModel;

public final class VoucherZeroPointsActivity_MembersInjector implements MembersInjector<VoucherZeroPointsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<RewardViewModel> viewModelProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  public VoucherZeroPointsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<RewardViewModel> viewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  /**
   * This only wraps the constructor and stores the five providers as given. None of them is
   * queried until injectMembers runs.
   */
  public static MembersInjector<VoucherZeroPointsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<RewardViewModel> viewModelProvider,
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new VoucherZeroPointsActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, clipboardManagerProvider);
  }

  @Override
  public void injectMembers(VoucherZeroPointsActivity instance) {
    // Values are assigned from the top of the hierarchy: the Dagger base, then the navigator, then
    // analytics, then this class's fields. If any provider's get() throws, every later field stays
    // unset.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    // Analytics is handed to the tracking activity's static injector, the same way the navigator
    // goes to the base activity's injector.
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectClipboardManager(instance, clipboardManagerProvider.get());
  }

  /**
   * Direct field writes mean viewModel and clipboardManager must be visible within this package.
   * Because these methods are static and take ready values, another injector or a test can set the
   * fields without any provider.
   */
  public static void injectViewModel(VoucherZeroPointsActivity instance, RewardViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectClipboardManager(VoucherZeroPointsActivity instance,
      ClipboardManager clipboardManager) {
    instance.clipboardManager = clipboardManager;
  }
}
