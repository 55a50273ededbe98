/*
 * Fills six injectable members of an UnsavedPianoOffersFragment from providers that are stored at
 * construction. The android injector and analytics are routed through the superclass injectors. An
 * UnsavedPianoOffersAdapter, an OfferViewModel, an OfferEventViewModel and a SettingsViewModel are
 * then written directly into fields. Callers call injectMembers once per fragment instance. The
 * four static setters assign a single field each without reading any provider, which lets a caller
 * supply individual values directly.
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

import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedPianoOffersAdapter;

public final class UnsavedPianoOffersFragment_MembersInjector implements MembersInjector<UnsavedPianoOffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UnsavedPianoOffersAdapter> unsavedOffersAdapterProvider;

  private final Provider<OfferViewModel> viewModelProvider;

  private final Provider<OfferEventViewModel> offerEventViewModelProvider;

  private final Provider<SettingsViewModel> settingsViewModelProvider;

  /**
   * Stores the six providers unchecked. A null one surfaces as a NullPointerException only at its
   * get call inside injectMembers.
   */
  public UnsavedPianoOffersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UnsavedPianoOffersAdapter> unsavedOffersAdapterProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.unsavedOffersAdapterProvider = unsavedOffersAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.offerEventViewModelProvider = offerEventViewModelProvider;
    this.settingsViewModelProvider = settingsViewModelProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor and returns it through the
   * MembersInjector interface.
   */
  public static MembersInjector<UnsavedPianoOffersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UnsavedPianoOffersAdapter> unsavedOffersAdapterProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider,
      Provider<SettingsViewModel> settingsViewModelProvider) {
    return new UnsavedPianoOffersFragment_MembersInjector(
        androidInjectorProvider,
        analyticsProvider,
        unsavedOffersAdapterProvider,
        viewModelProvider,
        offerEventViewModelProvider,
        settingsViewModelProvider);
  }

  @Override
  public void injectMembers(UnsavedPianoOffersFragment instance) {
    // Superclass members are injected before the fragment's own fields. If any get throws, the
    // fields that follow in this order stay unassigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Every get is called once per injection, so whether the adapter or a view model is shared
    // between fragments depends on the provider's binding, not on this class.
    instance.unsavedOffersAdapter = unsavedOffersAdapterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.offerEventViewModel = offerEventViewModelProvider.get();
    // The settings view model is the one member this injector fills beyond those of the partner
    // offers injector.
    instance.settingsViewModel = settingsViewModelProvider.get();
  }

  public static void injectUnsavedOffersAdapter(UnsavedPianoOffersFragment instance,
      UnsavedPianoOffersAdapter unsavedOffersAdapter) {
    instance.unsavedOffersAdapter = unsavedOffersAdapter;
  }

  public static void injectViewModel(UnsavedPianoOffersFragment instance, OfferViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOfferEventViewModel(UnsavedPianoOffersFragment instance,
      OfferEventViewModel offerEventViewModel) {
    instance.offerEventViewModel = offerEventViewModel;
  }

  /**
   * Sets only settingsViewModel. injectMembers writes the same field from its provider, so the
   * last write wins.
   */
  public static void injectSettingsViewModel(UnsavedPianoOffersFragment instance,
      SettingsViewModel settingsViewModel) {
    instance.settingsViewModel = settingsViewModel;
  }
}
