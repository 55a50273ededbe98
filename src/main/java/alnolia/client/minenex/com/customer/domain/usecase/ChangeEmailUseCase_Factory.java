/*
 * Builds ChangeEmailUseCase objects from a customer repository and an anonymous customer
 * repository. get resolves both providers on every call and passes them to newInstance, so each
 * call yields a new use case unless the binding is scoped elsewhere. create wraps the providers in
 * a factory, and newInstance lets a component construct the use case directly from values it
 * already holds.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository;
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class ChangeEmailUseCase_Factory implements Factory<ChangeEmailUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<AnonymousCustomerRepository> anonymousCustomerRepositoryProvider;

  public ChangeEmailUseCase_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<AnonymousCustomerRepository> anonymousCustomerRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.anonymousCustomerRepositoryProvider = anonymousCustomerRepositoryProvider;
  }

  @Override
  public ChangeEmailUseCase get() {
    // The providers are resolved in constructor-argument order, the customer repository first and
    // then the anonymous one.
    return newInstance(repositoryProvider.get(), anonymousCustomerRepositoryProvider.get());
  }

  public static ChangeEmailUseCase_Factory create(
      Provider<CustomerRepository> repositoryProvider,
      Provider<AnonymousCustomerRepository> anonymousCustomerRepositoryProvider) {
    return new ChangeEmailUseCase_Factory(repositoryProvider, anonymousCustomerRepositoryProvider);
  }

  public static ChangeEmailUseCase newInstance(CustomerRepository repository,
      AnonymousCustomerRepository anonymousCustomerRepository) {
    return new ChangeEmailUseCase(repository, anonymousCustomerRepository);
  }
}
