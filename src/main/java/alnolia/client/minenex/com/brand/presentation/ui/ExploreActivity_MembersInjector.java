/*
 * Fills the dependency fields of an ExploreActivity from eight providers that are stored when the
 * injector is built. injectMembers calls get() on each provider once. It passes the first three
 * values to other injectors' static helpers and writes the remaining five through this class's own
 * helpers. The activity receives two view models, an ExploreViewModel and a BrandViewModel. It
 * also gets a navigator that is separate from the one set through BaseActivity_MembersInjector.
 */
package alnolia.client.minenex.com.brand.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.brand.presentation.BrandViewModel;
import alnolia.client.minenex.com.brand.presentation.ExploreViewModel;
import alnolia.client.minenex.com.brand.presentation.ui.adapter.BrandsAdapter;

public final class ExploreActivity_MembersInjector implements MembersInjector<ExploreActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * ExploreViewModel and BrandViewModel are distinct types, so unlike the two navigator providers
   * they cannot be swapped by mistake in the constructor.
   */
  private final Provider<ExploreViewModel> exploreViewModelProvider;

  private final Provider<BrandViewModel> viewModelProvider;

  private final Provider<BrandsAdapter> brandsAdapterProvider;

  /**
   * Second ScreenNavigator provider, for the activity's navigator field. Only its constructor
   * position, seventh rather than second, keeps it apart from baseScreenNavigatorProvider.
   */
  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers runs, and a
   * null provider fails there with NullPointerException.
   */
  public ExploreActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ExploreViewModel> exploreViewModelProvider,
      Provider<BrandViewModel> viewModelProvider,
      Provider<BrandsAdapter> brandsAdapterProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.exploreViewModelProvider = exploreViewModelProvider;
    this.viewModelProvider = viewModelProvider;
    this.brandsAdapterProvider = brandsAdapterProvider;
    this.navigatorProvider = navigatorProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Positional pass-through to the constructor; callers must keep this exact parameter order.
   */
  public static MembersInjector<ExploreActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ExploreViewModel> exploreViewModelProvider,
      Provider<BrandViewModel> viewModelProvider,
      Provider<BrandsAdapter> brandsAdapterProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new ExploreActivity_MembersInjector(androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        exploreViewModelProvider,
        viewModelProvider,
        brandsAdapterProvider,
        navigatorProvider,
        featureFlagProvider);
  }

  @Override
  public void injectMembers(ExploreActivity instance) {
    // Fields reached through other injectors' helpers are filled first, then the five fields this
    // activity declares for itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Each get() happens at injection time, so injecting a second activity asks every provider
    // again instead of reusing earlier values.
    injectExploreViewModel(instance, exploreViewModelProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectBrandsAdapter(instance, brandsAdapterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
  }

  /**
   * Direct field write; because it is public and static, it can set just this one field without
   * going through injectMembers.
   */
  public static void injectExploreViewModel(ExploreActivity instance,
      ExploreViewModel exploreViewModel) {
    instance.exploreViewModel = exploreViewModel;
  }

  public static void injectViewModel(ExploreActivity instance, BrandViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectBrandsAdapter(ExploreActivity instance, BrandsAdapter brandsAdapter) {
    instance.brandsAdapter = brandsAdapter;
  }

  /**
   * Sets navigator only; the field set through BaseActivity_MembersInjector comes from a different
   * provider even though the type matches.
   */
  public static void injectNavigator(ExploreActivity instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectFeatureFlag(ExploreActivity instance, NectarFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }
}
