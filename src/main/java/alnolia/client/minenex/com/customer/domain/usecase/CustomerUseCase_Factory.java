/*
 * Supplies CustomerUseCase instances from three providers: one for CustomerRepository, one for
 * AnonymousCustomerRepository and one for PushNotificationRepository. The constructor only stores
 * the providers. get() resolves all three and passes them, in that order, to newInstance, which
 * calls the CustomerUseCase constructor. create and the public constructor are equivalent ways to
 * obtain the factory.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository;
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository;

public final class CustomerUseCase_Factory implements Factory<CustomerUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<AnonymousCustomerRepository> anonymousCustomerRepositoryProvider;

  private final Provider<PushNotificationRepository> pushNotificationRepositoryProvider;

  public CustomerUseCase_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<AnonymousCustomerRepository> anonymousCustomerRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.anonymousCustomerRepositoryProvider = anonymousCustomerRepositoryProvider;
    this.pushNotificationRepositoryProvider = pushNotificationRepositoryProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order. A
   * provider that throws stops construction before the later ones are asked.
   */
  @Override
  public CustomerUseCase get() {
    return newInstance(repositoryProvider.get(), anonymousCustomerRepositoryProvider.get(),
        pushNotificationRepositoryProvider.get());
  }

  public static CustomerUseCase_Factory create(Provider<CustomerRepository> repositoryProvider,
      Provider<AnonymousCustomerRepository> anonymousCustomerRepositoryProvider,
      Provider<PushNotificationRepository> pushNotificationRepositoryProvider) {
    return new CustomerUseCase_Factory(repositoryProvider, anonymousCustomerRepositoryProvider,
        pushNotificationRepositoryProvider);
  }

  /**
   * Takes already-resolved dependencies and performs no provider lookup.
   */
  public static CustomerUseCase newInstance(CustomerRepository repository,
      AnonymousCustomerRepository anonymousCustomerRepository,
      PushNotificationRepository pushNotificationRepository) {
    return new CustomerUseCase(repository, anonymousCustomerRepository, pushNotificationRepository);
  }
}
