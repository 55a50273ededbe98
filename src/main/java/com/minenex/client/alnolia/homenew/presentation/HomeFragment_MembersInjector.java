/*
 * Fills the injectable fields of an HomeFragment that has already been constructed, drawing each
 * value from one of nine providers. injectMembers first hands the Android injector and Analytics
 * to DaggerFragment_MembersInjector and TrackingFragment_MembersInjector. It then sets the
 * fragment's own seven fields through the static inject methods: A/B tester, home view model,
 * settings view model, image loader, navigator, feature flag and home tab activity. Each of those
 * methods assigns a field directly, so the fields must stay visible to this package.
 */
package com.minenex.client.alnolia.homenew.presentation;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;
import com.minenex.client.alnolia.homenew.presentation.viewmodel.HomeViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.abtest.NectarAbTest;
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.HomeTabActivity;
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<NectarAbTest> abTesterProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  private final Provider<HomeTabActivity> homeTabActivityProvider;

  public HomeFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarAbTest> abTesterProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<HomeTabActivity> homeTabActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.abTesterProvider = abTesterProvider;
    this.viewModelProvider = viewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureFlagProvider = featureFlagProvider;
    this.homeTabActivityProvider = homeTabActivityProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on that contract and not on
   * this class.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<NectarAbTest> abTesterProvider,
      Provider<HomeViewModel> viewModelProvider, Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<NectarImageLoader> imageLoaderProvider, Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider,
      Provider<HomeTabActivity> homeTabActivityProvider) {
    return new HomeFragment_MembersInjector(androidInjectorProvider, analyticsProvider, abTesterProvider, viewModelProvider, settingsViewModelProvider, imageLoaderProvider, navigatorProvider, featureFlagProvider, homeTabActivityProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The two shared injectors run before the fragment's own fields are set. Each provider is
    // asked once per injectMembers call, so an unscoped provider gives each fragment its own
    // instance.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectAbTester(instance, abTesterProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectSettingsViewModel(instance, settingsViewModelProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
    // All nine values are in place once this returns. Code in HomeFragment that reads these fields
    // before injection runs sees null.
    injectHomeTabActivity(instance, homeTabActivityProvider.get());
  }

  /**
   * The value is stored as given, with no null check. The same holds for every inject method
   * below.
   */
  public static void injectAbTester(HomeFragment instance, NectarAbTest abTester) {
    instance.abTester = abTester;
  }

  /**
   * A direct field write means viewModel cannot be private in HomeFragment, and renaming the field
   * requires changing this line.
   */
  public static void injectViewModel(HomeFragment instance, HomeViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectSettingsViewModel(HomeFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  public static void injectImageLoader(HomeFragment instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectNavigator(HomeFragment instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFeatureFlag(HomeFragment instance, NectarFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }

  public static void injectHomeTabActivity(HomeFragment instance,
      HomeTabActivity homeTabActivity) {
    // The HomeTabActivity comes from its own provider like every other field, so which activity
    // object the fragment gets is decided by how that binding is scoped.
    instance.homeTabActivity = homeTabActivity;
  }
}
