/*
 * Dagger factory that builds NewRegistrationRepository from a RegistrationApi. get pulls the api
 * from its provider and passes it to newInstance, so each call builds a new repository. Any reuse
 * has to come from whatever wraps this factory.
 */
package alnolia.client.minenex.com.registration.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.api.RegistrationApi;

public final class NewRegistrationRepository_Factory implements Factory<NewRegistrationRepository> {
  private final Provider<RegistrationApi> apiProvider;

  public NewRegistrationRepository_Factory(Provider<RegistrationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NewRegistrationRepository get() {
    return newInstance(apiProvider.get());
  }

  public static NewRegistrationRepository_Factory create(Provider<RegistrationApi> apiProvider) {
    return new NewRegistrationRepository_Factory(apiProvider);
  }

  public static NewRegistrationRepository newInstance(RegistrationApi api) {
    return new NewRegistrationRepository(api);
  }
}
