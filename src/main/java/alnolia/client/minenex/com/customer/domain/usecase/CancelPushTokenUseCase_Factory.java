/*
 * Supplies CancelPushTokenUseCase instances from a Provider of CustomerRepository. create stores
 * the provider, and get() resolves it and passes the repository to newInstance, which calls the
 * constructor.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class CancelPushTokenUseCase_Factory implements Factory<CancelPushTokenUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  public CancelPushTokenUseCase_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelPushTokenUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not requested until get() runs.
   */
  public static CancelPushTokenUseCase_Factory create(Provider<CustomerRepository> repositoryProvider) {
    return new CancelPushTokenUseCase_Factory(repositoryProvider);
  }

  public static CancelPushTokenUseCase newInstance(CustomerRepository repository) {
    return new CancelPushTokenUseCase(repository);
  }
}
