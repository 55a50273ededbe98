/*
 * Fills five injectable members of an UnsavedPartnerOffersFragment. The android injector and
 * analytics go through the superclass injectors. An UnsavedCoalitionOffersAdapter, an
 * OfferViewModel and an OfferEventViewModel are then assigned directly to fields. The providers
 * are fixed at construction and read on every injectMembers call. The three static setters each
 * assign one field from a value the caller already holds, with no provider involved.
 */
package alnolia.client.minenex.com.offer.presentation.ui;

import com.minenex.client.alnolia.analytics.Analytics;
import com.minenex.client.alnolia.analytics.presentation.OfferEventViewModel;
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.offer.presentation.OfferViewModel;
import alnolia.client.minenex.com.offer.presentation.ui.adapter.UnsavedCoalitionOffersAdapter;

public final class UnsavedPartnerOffersFragment_MembersInjector implements MembersInjector<UnsavedPartnerOffersFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<UnsavedCoalitionOffersAdapter> unsavedOffersAdapterProvider;

  private final Provider<OfferViewModel> viewModelProvider;

  private final Provider<OfferEventViewModel> offerEventViewModelProvider;

  /**
   * Keeps the five providers as given, with no null check. A null provider fails with a
   * NullPointerException only when injectMembers calls its get.
   */
  public UnsavedPartnerOffersFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UnsavedCoalitionOffersAdapter> unsavedOffersAdapterProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsProvider = analyticsProvider;
    this.unsavedOffersAdapterProvider = unsavedOffersAdapterProvider;
    this.viewModelProvider = viewModelProvider;
    this.offerEventViewModelProvider = offerEventViewModelProvider;
  }

  /**
   * Static factory equivalent to the constructor. It exposes the result only as a MembersInjector
   * for this fragment type.
   */
  public static MembersInjector<UnsavedPartnerOffersFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<UnsavedCoalitionOffersAdapter> unsavedOffersAdapterProvider,
      Provider<OfferViewModel> viewModelProvider,
      Provider<OfferEventViewModel> offerEventViewModelProvider) {
    return new UnsavedPartnerOffersFragment_MembersInjector(
        androidInjectorProvider,
        analyticsProvider,
        unsavedOffersAdapterProvider,
        viewModelProvider,
        offerEventViewModelProvider);
  }

  @Override
  public void injectMembers(UnsavedPartnerOffersFragment instance) {
    // Superclass members come first, so the inherited android injector and analytics exist before
    // the fragment's own fields are set. A throwing get leaves the remaining fields null.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    TrackingFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // The field named unsavedOffersAdapter receives the coalition adapter type, and the matching
    // static setter takes the same type.
    instance.unsavedOffersAdapter = unsavedOffersAdapterProvider.get();
    instance.viewModel = viewModelProvider.get();
    instance.offerEventViewModel = offerEventViewModelProvider.get();
  }

  public static void injectUnsavedOffersAdapter(UnsavedPartnerOffersFragment instance,
      UnsavedCoalitionOffersAdapter unsavedOffersAdapter) {
    instance.unsavedOffersAdapter = unsavedOffersAdapter;
  }

  /**
   * Replaces only viewModel. A later injectMembers call overwrites it with the provider's value.
   */
  public static void injectViewModel(UnsavedPartnerOffersFragment instance,
      OfferViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectOfferEventViewModel(UnsavedPartnerOffersFragment instance,
      OfferEventViewModel offerEventViewModel) {
    instance.offerEventViewModel = offerEventViewModel;
  }
}
