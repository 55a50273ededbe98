/*
 * Fills the injected fields of a ReadyToPlayActivity once it exists. injectMembers pulls values
 * from four providers. Three of them go to base-class fields through those classes' own injectors:
 * the Android injector, the screen navigator and analytics. The last, a BonusViewModel, is written
 * straight into the activity's viewModel field. The steps run in that order, and each call fetches
 * fresh values from the providers.
 */
package alnolia.client.minenex.com.bonus.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.bonus.presentation.BonusViewModel;

public final class ReadyToPlayActivity_MembersInjector implements MembersInjector<ReadyToPlayActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BonusViewModel> viewModelProvider;

  public ReadyToPlayActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<BonusViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<ReadyToPlayActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<BonusViewModel> viewModelProvider) {
    return new ReadyToPlayActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider);
  }

  /**
   * The activity gets whatever view model the provider returns at injection time; this class keeps
   * no copy of it.
   */
  @Override
  public void injectMembers(ReadyToPlayActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Sets only the viewModel field, with no null check, and can be used without building the
   * injector.
   */
  public static void injectViewModel(ReadyToPlayActivity instance, BonusViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
