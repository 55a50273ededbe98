/*
 * Fills the injectable fields of a LandingActivity from eight providers. injectMembers resolves
 * each provider once per call and assigns the results. It does this first through the members
 * injectors of DaggerAppCompatActivity, BaseActivity and TrackingActivity, and then through the
 * static setters for the fields LandingActivity declares itself. Because the setters write the
 * fields directly, they can also be called alone to set one field.
 */
package com.minenex.client.alnolia.landing.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.FeatureFlagViewModel;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;
import com.minenex.client.alnolia.landing.LandingViewModel;
import com.minenex.client.tracking2.ConsentManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Supplies the navigator field declared in BaseActivity; screenNavigatorProvider below supplies
   * LandingActivity's own field of the same type, and whether both fields hold one instance
   * depends on how ScreenNavigator is scoped in the component.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<LandingViewModel> viewModelProvider;

  private final Provider<FeatureFlagViewModel> featureFlagViewModelProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private final Provider<ConsentManager> consentProvider;

  /**
   * Arguments must arrive in this order, which create also follows; the two ScreenNavigator
   * providers share a type, so swapping them would still compile yet route each navigator to the
   * other field.
   */
  public LandingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LandingViewModel> viewModelProvider,
      Provider<FeatureFlagViewModel> featureFlagViewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<ConsentManager> consentProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.featureFlagViewModelProvider = featureFlagViewModelProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.consentProvider = consentProvider;
  }

  public static MembersInjector<LandingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<LandingViewModel> viewModelProvider,
      Provider<FeatureFlagViewModel> featureFlagViewModelProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<ConsentManager> consentProvider) {
    return new LandingActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, screenNavigatorProvider, viewModelProvider, featureFlagViewModelProvider, environmentConfigurationProvider, consentProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Base types are filled first, starting with the DaggerAppCompatActivity android injector,
    // then LandingActivity's own fields; each provider's get runs once per injectMembers call, so
    // an unscoped binding yields a fresh object on each injection.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectFeatureFlagViewModel(instance, featureFlagViewModelProvider.get());
    injectEnvironmentConfiguration(instance, environmentConfigurationProvider.get());
    injectConsent(instance, consentProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null argument is
   * stored unchanged, with no check.
   */
  public static void injectScreenNavigator(LandingActivity instance, ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  public static void injectViewModel(LandingActivity instance, LandingViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectFeatureFlagViewModel(LandingActivity instance,
      FeatureFlagViewModel featureFlagViewModel) {
    instance.featureFlagViewModel = featureFlagViewModel;
  }

  public static void injectEnvironmentConfiguration(LandingActivity instance,
      EnvironmentConfiguration environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }

  /**
   * Same direct assignment as the other setters; the field is named consent but holds the
   * ConsentManager.
   */
  public static void injectConsent(LandingActivity instance, ConsentManager consent) {
    instance.consent = consent;
  }
}
