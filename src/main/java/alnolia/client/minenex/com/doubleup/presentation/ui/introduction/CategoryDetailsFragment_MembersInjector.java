/*
 * Fills the injected fields of a CategoryDetailsFragment from five providers. The constructor and
 * create only store the providers, and nothing is resolved until injectMembers runs. That method
 * calls get on each provider and passes each result to a per-field setter, in a fixed order that
 * ends with the categories adapter. The static injectCategoriesAdapter setter can also be called
 * alone to assign just that one field.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.adapter.CategoriesDetailAdapter;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;

public final class CategoryDetailsFragment_MembersInjector implements MembersInjector<CategoryDetailsFragment> {
  /**
   * Its get is called once per injectMembers call, so whether fragments share one instance depends
   * on how the binding is scoped elsewhere.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  private final Provider<CategoriesDetailAdapter> categoriesAdapterProvider;

  /**
   * Keeps the providers without calling get, so building this injector resolves no dependency; a
   * null provider is not checked here and only surfaces as a NullPointerException inside
   * injectMembers.
   */
  public CategoryDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<CategoriesDetailAdapter> categoriesAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
  }

  public static MembersInjector<CategoryDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<CategoriesDetailAdapter> categoriesAdapterProvider) {
    // Returns the same object the constructor would build, typed as the MembersInjector interface.
    return new CategoryDetailsFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, categoriesAdapterProvider);
  }

  /**
   * The fields declared through DaggerFragment, TrackingFragment and DoubleUpBaseFragment are set
   * with those types' own static setters first, and this fragment's adapter is set last.
   */
  @Override
  public void injectMembers(CategoryDetailsFragment instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
  }

  public static void injectCategoriesAdapter(CategoryDetailsFragment instance,
      CategoriesDetailAdapter categoriesAdapter) {
    // Assigns the field directly, so it must stay visible to this package; a null adapter is
    // stored as is.
    instance.categoriesAdapter = categoriesAdapter;
  }
}
