/*
 * Populates an IntroductionCategoriesFragment's injected fields from five providers held since
 * construction. Creating the injector resolves nothing: only injectMembers calls get on the
 * providers. It then routes the Android injector, analytics, navigator and view model to the
 * setters of the types that declare those fields. Its own CategoriesAdapter goes last through the
 * static injectCategoriesAdapter, which is public so that it can also be used on its own.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.introduction;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.FragmentNavigator;
import alnolia.client.minenex.com.doubleup.presentation.DoubleUpViewModel;
import alnolia.client.minenex.com.doubleup.presentation.ui.adapter.CategoriesAdapter;
import alnolia.client.minenex.com.doubleup.presentation.ui.detail.DoubleUpBaseFragment_MembersInjector;

public final class IntroductionCategoriesFragment_MembersInjector implements MembersInjector<IntroductionCategoriesFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<FragmentNavigator> navigatorProvider;

  private final Provider<DoubleUpViewModel> viewModelProvider;

  /**
   * This provider yields a CategoriesAdapter, which is the type the setter below accepts.
   */
  private final Provider<CategoriesAdapter> categoriesAdapterProvider;

  /**
   * Stores the five providers in fields and does nothing else; a null provider is accepted here
   * and fails only when injectMembers calls get on it.
   */
  public IntroductionCategoriesFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelProvider = viewModelProvider;
    this.categoriesAdapterProvider = categoriesAdapterProvider;
  }

  public static MembersInjector<IntroductionCategoriesFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider, Provider<FragmentNavigator> navigatorProvider,
      Provider<DoubleUpViewModel> viewModelProvider,
      Provider<CategoriesAdapter> categoriesAdapterProvider) {
    // Static entry point that just forwards all five providers to the constructor.
    return new IntroductionCategoriesFragment_MembersInjector(androidInjectorProvider, analyticsProvider, navigatorProvider, viewModelProvider, categoriesAdapterProvider);
  }

  /**
   * Each call asks every provider for a value again, so injecting two fragments may or may not
   * hand them the same objects, depending on each provider.
   */
  @Override
  public void injectMembers(IntroductionCategoriesFragment instance) {
    // Inherited fields are filled before the fragment's own, through the static setters of
    // DaggerFragment, TrackingFragment and DoubleUpBaseFragment.
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    DoubleUpBaseFragment_MembersInjector.injectViewModel(instance, viewModelProvider.get());
    injectCategoriesAdapter(instance, categoriesAdapterProvider.get());
  }

  public static void injectCategoriesAdapter(IntroductionCategoriesFragment instance,
      CategoriesAdapter categoriesAdapter) {
    // Plain field write with no null check, which requires the field to be reachable from this
    // package.
    instance.categoriesAdapter = categoriesAdapter;
  }
}
