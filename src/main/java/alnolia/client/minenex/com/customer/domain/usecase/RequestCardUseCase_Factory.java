/*
 * Supplies RequestCardUseCase instances from a Provider of CustomerRepository, resolving the
 * provider in get() and constructing through newInstance.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class RequestCardUseCase_Factory implements Factory<RequestCardUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  public RequestCardUseCase_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here; each call asks the provider again and returns a newly constructed use
   * case.
   */
  @Override
  public RequestCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RequestCardUseCase_Factory create(Provider<CustomerRepository> repositoryProvider) {
    return new RequestCardUseCase_Factory(repositoryProvider);
  }

  public static RequestCardUseCase newInstance(CustomerRepository repository) {
    return new RequestCardUseCase(repository);
  }
}
