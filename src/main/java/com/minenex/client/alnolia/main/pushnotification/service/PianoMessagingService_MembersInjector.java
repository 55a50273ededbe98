/*
 * Fills the two injectable fields of a PianoMessagingService from stored providers. The
 * constructor or create keeps one Provider per dependency, and injectMembers pulls a value from
 * each and hands it to the matching static setter. The setters can also be called alone with a
 * value already in hand, so a field can be assigned without holding any provider.
 */
package com.minenex.client.alnolia.main.pushnotification.service;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.presentation.CustomerViewModel;

public final class PianoMessagingService_MembersInjector implements MembersInjector<PianoMessagingService> {
  private final Provider<CustomerViewModel> customerViewModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public PianoMessagingService_MembersInjector(
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<Analytics> analyticsProvider) {
    this.customerViewModelProvider = customerViewModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<PianoMessagingService> create(
      Provider<CustomerViewModel> customerViewModelProvider,
      Provider<Analytics> analyticsProvider) {
    return new PianoMessagingService_MembersInjector(customerViewModelProvider, analyticsProvider);
  }

  /**
   * The customer view model is assigned before analytics, and each get() runs at injection time
   * rather than when the fields are later read.
   */
  @Override
  public void injectMembers(PianoMessagingService instance) {
    injectCustomerViewModel(instance, customerViewModelProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectCustomerViewModel(PianoMessagingService instance,
      CustomerViewModel customerViewModel) {
    instance.customerViewModel = customerViewModel;
  }

  public static void injectAnalytics(PianoMessagingService instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
