/*
 * Sets the injected fields of a BadgeDetailsActivity. injectMembers takes one value from each of
 * two providers and assigns the android injector through the DaggerAppCompatActivity helper, then
 * writes the LiveWellViewModel field directly.
 */
package alnolia.client.minenex.com.livewell.presentation.ui;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.livewell.presentation.LiveWellViewModel;

public final class BadgeDetailsActivity_MembersInjector implements MembersInjector<BadgeDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<LiveWellViewModel> viewModelProvider;

  public BadgeDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveWellViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<BadgeDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<LiveWellViewModel> viewModelProvider) {
    return new BadgeDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(BadgeDetailsActivity instance) {
    // The view model comes from a provider on each call, so whether separate activities share one
    // LiveWellViewModel is decided by that provider's binding, not here.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * A plain field assignment with no null check; the viewModel field must be accessible from this
   * package.
   */
  public static void injectViewModel(BadgeDetailsActivity instance, LiveWellViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
