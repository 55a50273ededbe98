/*
 * Fills the dependency fields of a CategoryActivity from eight providers that are stored when the
 * injector is built. The constructor or create takes the providers in a fixed positional order.
 * injectMembers then pulls one value from each provider and stores it. It starts with the fields
 * set through the other injectors' static helpers and finishes with this class's own five helpers.
 * Each static helper assigns a single field directly, so it can also be called on its own to set
 * just that field.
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
import alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryAdapter;
import alnolia.client.minenex.com.brand.presentation.ui.adapter.CategoryFiltersAdapter;

public final class CategoryActivity_MembersInjector implements MembersInjector<CategoryActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks again; whether the same
   * object comes back is up to the provider.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Same type as screenNavigatorProvider but a separate provider; this one feeds the field set
   * through BaseActivity_MembersInjector.
   */
  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<BrandViewModel> viewModelProvider;

  private final Provider<CategoryAdapter> categoryAdapterProvider;

  private final Provider<CategoryFiltersAdapter> categoryFiltersAdapterProvider;

  /**
   * Feeds the activity's own screenNavigator field. Both navigator providers share a type, so
   * swapping their positions in the constructor still compiles but crosses the two fields.
   */
  private final Provider<ScreenNavigator> screenNavigatorProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  /**
   * There are no null checks here: a null provider is only noticed when injectMembers calls get()
   * on it, which throws NullPointerException.
   */
  public CategoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BrandViewModel> viewModelProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<CategoryFiltersAdapter> categoryFiltersAdapterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.categoryAdapterProvider = categoryAdapterProvider;
    this.categoryFiltersAdapterProvider = categoryFiltersAdapterProvider;
    this.screenNavigatorProvider = screenNavigatorProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<CategoryActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<BrandViewModel> viewModelProvider,
      Provider<CategoryAdapter> categoryAdapterProvider,
      Provider<CategoryFiltersAdapter> categoryFiltersAdapterProvider,
      Provider<ScreenNavigator> screenNavigatorProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new CategoryActivity_MembersInjector(androidInjectorProvider,
        baseScreenNavigatorProvider,
        analyticsProvider,
        viewModelProvider,
        categoryAdapterProvider,
        categoryFiltersAdapterProvider,
        screenNavigatorProvider,
        featureFlagProvider);
  }

  @Override
  public void injectMembers(CategoryActivity instance) {
    // Values are fetched here, one get() per field per call, not in the constructor. The first
    // three lines hand their value to other injectors' helpers for fields this class does not
    // assign itself.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectCategoryAdapter(instance, categoryAdapterProvider.get());
    injectCategoryFiltersAdapter(instance, categoryFiltersAdapterProvider.get());
    injectScreenNavigator(instance, screenNavigatorProvider.get());
    injectFeatureFlag(instance, featureFlagProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible from this package; the same holds for
   * each helper below.
   */
  public static void injectViewModel(CategoryActivity instance, BrandViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectCategoryAdapter(CategoryActivity instance, CategoryAdapter categoryAdapter) {
    instance.categoryAdapter = categoryAdapter;
  }

  public static void injectCategoryFiltersAdapter(CategoryActivity instance,
      CategoryFiltersAdapter categoryFiltersAdapter) {
    instance.categoryFiltersAdapter = categoryFiltersAdapter;
  }

  public static void injectScreenNavigator(CategoryActivity instance,
      ScreenNavigator screenNavigator) {
    instance.screenNavigator = screenNavigator;
  }

  /**
   * Last assignment in injectMembers; once it returns without an exception, all eight fields have
   * been set from their providers.
   */
  public static void injectFeatureFlag(CategoryActivity instance, NectarFeatureFlag featureFlag) {
    instance.featureFlag = featureFlag;
  }
}
