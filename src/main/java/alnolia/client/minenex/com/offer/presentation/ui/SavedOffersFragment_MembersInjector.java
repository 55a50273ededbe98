/*
 * Fills nine injectable members of a SavedOffersFragment from providers that are stored at
 * construction. The android injector and analytics go through the injectors of the fragment's
 * superclass types. The navigator, the saved offers adapter, four view models and the home tab
 * activity are then written directly into fields. Callers create the injector through the
 * constructor or create and call injectMembers once for each fragment instance. Each static inject
 * method sets one field from a caller-supplied value and leaves the providers untouched, so fields
 * can be supplied one at a time.
 */
package alnolia.client.minenex.com.offer.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel;
import com.minenex.client.alnolia.common.presentation.SettingsViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.navigation.ScreenNavigator;
import alnolia.client.minenex.com.base.presentation.HomeTabActivity;
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;
import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.offer.presentation.ui.adapter.SavedOffersAdapter;

public final class SavedOffersFragment_MembersInjector implements MembersInjector<SavedOffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ScreenNavigator> navigatorProvider;

  private final Provider<SavedOffersAdapter> savedOffersAdapterProvider;

  private final Provider<OfferViewModel> viewModelProvider;

  private final Provider<OfferEventViewModel> offerEventViewModelProvider;

  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  private final Provider<HomeTabActivity> homeTabActivityProvider;

  /**
   * Stores the nine providers without checking them. A null provider only shows up as a
   * NullPointerException when injectMembers reaches its get call.
   */
  public SavedOffersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<SavedOffersAdapter> savedOffersAdapterProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<HomeTabActivity> homeTabActivityProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.savedOffersAdapterProvider = savedOffersAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.offerEventViewModelProvider = offerEventViewModelProvider;
    this.customerViewModelProvider = customerViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
    this.homeTabActivityProvider = homeTabActivityProvider;
  }

  /**
   * Static factory that returns the same injector the constructor builds. It is typed as the
   * MembersInjector interface, so callers depend only on injectMembers.
   */
  public static MembersInjector<SavedOffersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ScreenNavigator> navigatorProvider,
      Provider<SavedOffersAdapter> savedOffersAdapterProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider,
      Provider<HomeTabActivity> homeTabActivityProvider) {
    return new SavedOffersFragment_MembersInjector(
        androidInjectorProvider,
        analyticsProvider,
        navigatorProvider,
        savedOffersAdapterProvider,
        viewModelProvider,
        offerEventViewModelProvider,
        customerViewModelProvider,
        settingsViewModelProvider,
        homeTabActivityProvider);
  }

  @Override
  public void injectMembers(SavedOffersFragment instance) {
    // Superclass members are injected before the fragment's own fields. Each get runs once per
    // injectMembers call, so whether two fragments share an adapter or view model depends on how
    // that provider is bound. If a get throws, every later field in this sequence stays
    // unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // These direct writes need the fields to be visible from this package. Making any of them
    // private breaks both this assignment and the matching static setter.
    instance.navigator = navigatorProvider.get();
    instance.savedOffersAdapter = savedOffersAdapterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.offerEventViewModel = offerEventViewModelProvider.get();
    instance.customerViewModel = customerViewModelProvider.get();
    instance.settingsViewModel = settingsViewModelProvider.get();
    instance.homeTabActivity = homeTabActivityProvider.get();
  }

  /**
   * Sets only navigator and leaves the other eight fields as they are. injectMembers writes the
   * same field.
   */
  public static void injectNavigator(SavedOffersFragment instance, ScreenNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectSavedOffersAdapter(SavedOffersFragment instance,
      SavedOffersAdapter savedOffersAdapter) {
    instance.savedOffersAdapter = savedOffersAdapter;
  }

  public static void injectViewModel(SavedOffersFragment instance, OfferViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOfferEventViewModel(SavedOffersFragment instance,
      OfferEventViewModel offerEventViewModel) {
    instance.offerEventViewModel = offerEventViewModel;
  }

  public static void injectCustomerViewModel(SavedOffersFragment instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectSettingsViewModel(SavedOffersFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }

  /**
   * Sets only homeTabActivity from a value the caller supplies. injectMembers fills the same field
   * from its provider, and the later of the two writes wins.
   */
  public static void injectHomeTabActivity(SavedOffersFragment instance,
      HomeTabActivity homeTabActivity) {
    instance.homeTabActivity = homeTabActivity;
  }
}
