/*
 * Supplies Send2faCodeUseCase instances, which need both an AnonymousCustomerRepository and a
 * CustomerRepository. Each is held behind its own provider. get() resolves the anonymous
 * repository first, then the other, and passes them in that order to newInstance and on to the
 * constructor.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository;
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class Send2faCodeUseCase_Factory implements Factory<Send2faCodeUseCase> {
  private final Provider<AnonymousCustomerRepository> anonymousRepositoryProvider;

  private final Provider<CustomerRepository> repositoryProvider;

  public Send2faCodeUseCase_Factory(Provider<AnonymousCustomerRepository> anonymousRepositoryProvider,
      Provider<CustomerRepository> repositoryProvider) {
    this.anonymousRepositoryProvider = anonymousRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Send2faCodeUseCase get() {
    return newInstance(anonymousRepositoryProvider.get(), repositoryProvider.get());
  }

  public static Send2faCodeUseCase_Factory create(
      Provider<AnonymousCustomerRepository> anonymousRepositoryProvider,
      Provider<CustomerRepository> repositoryProvider) {
    return new Send2faCodeUseCase_Factory(anonymousRepositoryProvider, repositoryProvider);
  }

  /**
   * The anonymous repository comes first, matching the constructor call below. The parameters of
   * create and of the factory constructor follow the same order.
   */
  public static Send2faCodeUseCase newInstance(AnonymousCustomerRepository anonymousRepository,
      CustomerRepository repository) {
    return new Send2faCodeUseCase(anonymousRepository, repository);
  }
}
