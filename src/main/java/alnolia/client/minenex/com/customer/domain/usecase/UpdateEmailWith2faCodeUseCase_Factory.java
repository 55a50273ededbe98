/*
 * Supplies UpdateEmailWith2faCodeUseCase instances from a Provider of CustomerRepository. get()
 * resolves the provider on every call, and newInstance passes the repository to the constructor.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class UpdateEmailWith2faCodeUseCase_Factory implements Factory<UpdateEmailWith2faCodeUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  public UpdateEmailWith2faCodeUseCase_Factory(Provider<CustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateEmailWith2faCodeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Equivalent to the public constructor; the repository is not requested until get() runs.
   */
  public static UpdateEmailWith2faCodeUseCase_Factory create(
      Provider<CustomerRepository> repositoryProvider) {
    return new UpdateEmailWith2faCodeUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider for callers that already hold a repository.
   */
  public static UpdateEmailWith2faCodeUseCase newInstance(CustomerRepository repository) {
    return new UpdateEmailWith2faCodeUseCase(repository);
  }
}
