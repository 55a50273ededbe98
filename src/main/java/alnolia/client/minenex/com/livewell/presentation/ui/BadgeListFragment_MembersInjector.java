/*
 * Fills the injectable fields of a BadgeListFragment after the fragment exists. injectMembers
 * reads three providers and sets the android injector, the analytics object and the
 * LiveWellViewModel, in that order. The first two go through the DaggerFragment and
 * TrackingFragment helpers, so the fragment must be accepted by both; the view model field is
 * written by this class.
 */
package alnolia.client.minenex.com.livewell.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel;

public final class BadgeListFragment_MembersInjector implements MembersInjector<BadgeListFragment> {
  /**
   * Supplies the DispatchingAndroidInjector passed to the DaggerFragment helper.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LiveWellViewModel> viewModelProvider;

  public BadgeListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<LiveWellViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BadgeListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<LiveWellViewModel> viewModelProvider) {
    return new BadgeListFragment_MembersInjector(androidInjectorProvider, analyticsProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BadgeListFragment instance) {
    // All three providers are read on each injectMembers call, so injecting the same fragment
    // again replaces the injector, the analytics object and the view model.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Direct assignment with no null check; the viewModel field must be visible from this package
   * for this to compile.
   */
  public static void injectViewModel(BadgeListFragment instance, LiveWellViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
