/*
 * Fills the injectable fields of a TransactionDetailActivity after the activity exists, because on
 * Android the platform, not Dagger, constructs activities. injectMembers fetches each dependency
 * from its provider and assigns it. It first sets the inherited fields (the Android injector, the
 * screen navigator and analytics), then the activity's own view model and details adapter. The
 * static inject methods write the fields directly, so those fields must not be private.
 */
package alnolia.client.minenex.com.transaction.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.common.presentation.ui.BaseActivity_MembersInjector;
import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.transaction.presentation.TransactionViewModel;
import alnolia.client.minenex.com.transaction.presentation.ui.adapter.TransactionDetailsAdapter;

public final class TransactionDetailActivity_MembersInjector implements MembersInjector<TransactionDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ScreenNavigator> baseScreenNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<TransactionViewModel> viewModelProvider;

  private final Provider<TransactionDetailsAdapter> detailsAdapterProvider;

  public TransactionDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<TransactionViewModel> viewModelProvider,
      Provider<TransactionDetailsAdapter> detailsAdapterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.baseScreenNavigatorProvider = baseScreenNavigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewModelProvider = viewModelProvider;
    this.detailsAdapterProvider = detailsAdapterProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface; the five providers are stored
   * unresolved.
   */
  public static MembersInjector<TransactionDetailActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ScreenNavigator> baseScreenNavigatorProvider,
      Provider<Analytics> analyticsProvider, Provider<TransactionViewModel> viewModelProvider,
      Provider<TransactionDetailsAdapter> detailsAdapterProvider) {
    return new TransactionDetailActivity_MembersInjector(androidInjectorProvider, baseScreenNavigatorProvider, analyticsProvider, viewModelProvider, detailsAdapterProvider);
  }

  @Override
  public void injectMembers(TransactionDetailActivity instance) {
    // Inherited fields are assigned through the other classes' static injectors, starting with the
    // Android injector. Each provider is asked once per injectMembers call, so injecting twice
    // fetches every dependency again.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    BaseActivity_MembersInjector.injectBaseScreenNavigator(instance, baseScreenNavigatorProvider.get());
    TrackingActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The view model comes from its provider like any other dependency; whether two activities
    // share it depends on that provider's binding.
    injectViewModel(instance, viewModelProvider.get());
    injectDetailsAdapter(instance, detailsAdapterProvider.get());
  }

  public static void injectViewModel(TransactionDetailActivity instance,
      TransactionViewModel viewModel) {
    // Plain field write with no null check; a null from the provider is stored as is.
    instance.viewModel = viewModel;
  }

  public static void injectDetailsAdapter(TransactionDetailActivity instance,
      TransactionDetailsAdapter detailsAdapter) {
    instance.detailsAdapter = detailsAdapter;
  }
}
