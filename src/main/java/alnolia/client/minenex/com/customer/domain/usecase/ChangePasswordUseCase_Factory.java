/*
 * Supplies ChangePasswordUseCase instances from a Provider of CustomerRepository. The stored
 * provider is resolved only when get() runs, and newInstance does the construction.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(Provider<CustomerRepository> repositoryProvider) {
    return new ChangePasswordUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets a caller that already holds a repository build the use case directly, without going
   * through the provider.
   */
  public static ChangePasswordUseCase newInstance(CustomerRepository repository) {
    return new ChangePasswordUseCase(repository);
  }
}
