/*
 * Dagger factory that builds a PushNotificationRepository from three providers. get pulls one
 * value from each provider, in the order api, customer local repository, prefs, and passes them to
 * newInstance, which calls the constructor. create wraps the providers in a new factory.
 * newInstance also builds the repository from values already in hand.
 */
package alnolia.client.minenex.com.pushnotification.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository;
import alnolia.client.minenex.com.pushnotification.data.repository.api.PushNotificationApi;
import alnolia.client.minenex.com.pushnotification.data.repository.preferences.Prefs;

public final class PushNotificationRepository_Factory implements Factory {
  private final Provider<PushNotificationApi> apiProvider;

  private final Provider<CustomerLocalRepository> customerLocalRepositoryProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Only stores the providers; nothing is fetched until get runs.
   */
  public PushNotificationRepository_Factory(Provider<PushNotificationApi> apiProvider,
      Provider<CustomerLocalRepository> customerLocalRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.customerLocalRepositoryProvider = customerLocalRepositoryProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PushNotificationRepository get() {
    // Each call asks all three providers again and constructs a new repository, so two calls give
    // two distinct repository objects.
    return newInstance(apiProvider.get(), customerLocalRepositoryProvider.get(), prefsProvider.get());
  }

  public static PushNotificationRepository_Factory create(
      Provider<PushNotificationApi> apiProvider,
      Provider<CustomerLocalRepository> customerLocalRepositoryProvider,
      Provider<Prefs> prefsProvider) {
    return new PushNotificationRepository_Factory(apiProvider, customerLocalRepositoryProvider, prefsProvider);
  }

  public static PushNotificationRepository newInstance(PushNotificationApi api,
      CustomerLocalRepository customerLocalRepository, Prefs prefs) {
    return new PushNotificationRepository(api, customerLocalRepository, prefs);
  }
}
