/*
 * Fills the injectable fields of a TbirdActivity from eight providers. injectMembers routes the
 * Android injector, base screen navigator and analytics through the injectors of the superclass
 * chain. It then assigns the adapter, view model, navigator, tracking object and feature view
 * model through this class's static helpers. Those helpers can also be called on their own to set
 * a single field without touching the providers.
 */
package alnolia.client.minenex.com.tbird.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.tbird.presentation.TbirdFeatureViewModel;
import alnolia.client.minenex.com.tbird.presentation.TbirdViewModel;
import alnolia.client.minenex.com.tbird.presentation.tracking.TbirdTracking;
import alnolia.client.minenex.com.tbird.presentation.ui.adapter.TbirdAdapter;

public final class TbirdActivity_MembersInjector implements MembersInjector<TbirdActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Used only for the superclass's navigator field. The activity's own navigator comes from
   * navigatorProvider, a separate provider even though both have the type ScreenNavigator.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TbirdAdapter> viewAdapterProvider;

  private final Provider<TbirdViewModel> viewModelProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  /**
   * Feeds the tbirdTracking field, which is a separate object from the Analytics that
   * analyticsProvider gives the superclass.
   */
  private final Provider<TbirdTracking> tbirdTrackingProvider;

  private final Provider<TbirdFeatureViewModel> tbirdFeatureViewModelProvider;

  public TbirdActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TbirdAdapter> viewAdapterProvider,
      Provider<TbirdViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<TbirdTracking> tbirdTrackingProvider,
      Provider<TbirdFeatureViewModel> tbirdFeatureViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewAdapterProvider = viewAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.navigatorProvider = navigatorProvider;
    this.tbirdTrackingProvider = tbirdTrackingProvider;
    this.tbirdFeatureViewModelProvider = tbirdFeatureViewModelProvider;
  }

  public static MembersInjector<TbirdActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<TbirdAdapter> viewAdapterProvider,
      Provider<TbirdViewModel> viewModelProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<TbirdTracking> tbirdTrackingProvider,
      Provider<TbirdFeatureViewModel> tbirdFeatureViewModelProvider) {
    return new TbirdActivity_MembersInjector(
        androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        viewAdapterProvider,
        viewModelProvider,
        navigatorProvider,
        tbirdTrackingProvider,
        tbirdFeatureViewModelProvider);
  }

  @Override
  public void injectMembers(TbirdActivity instance) {
    // The three superclass injections run first, then the five activity fields in declaration
    // order. Each provider's get is called exactly once per injectMembers call, so a throwing
    // provider leaves every later field unassigned.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
        instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(
        instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The adapter is set before the view model. Injection only assigns fields, so nothing here
    // links the adapter to the view model or to the tracking object.
    injectViewAdapter(instance, viewAdapterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectTbirdTracking(instance, tbirdTrackingProvider.get());
    injectTbirdFeatureViewModel(instance, tbirdFeatureViewModelProvider.get());
  }

  /**
   * Each helper writes a field straight into the activity, so those fields must not be private and
   * must be visible to this package; values, including null, are stored without checks.
   */
  public static void injectViewAdapter(TbirdActivity instance, TbirdAdapter viewAdapter) {
    instance.viewAdapter = viewAdapter;
  }

  public static void injectViewModel(TbirdActivity instance, TbirdViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNavigator(TbirdActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectTbirdTracking(TbirdActivity instance, TbirdTracking tbirdTracking) {
    instance.tbirdTracking = tbirdTracking;
  }

  /**
   * TbirdFeatureViewModel is a different type from TbirdViewModel and goes into its own field, so
   * the activity holds two view models after injection.
   */
  public static void injectTbirdFeatureViewModel(
      TbirdActivity instance, TbirdFeatureViewModel tbirdFeatureViewModel) {
    instance.tbirdFeatureViewModel = tbirdFeatureViewModel;
  }
}
