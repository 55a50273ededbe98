/*
 * Supplies TwoFaDeliveryOptionsUseCase instances that depend only on an
 * AnonymousCustomerRepository, with no CustomerRepository. The provider is stored at construction
 * and resolved in get(), which hands the repository to newInstance for the constructor call.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository;

public final class TwoFaDeliveryOptionsUseCase_Factory implements Factory<TwoFaDeliveryOptionsUseCase> {
  private final Provider<AnonymousCustomerRepository> repositoryProvider;

  public TwoFaDeliveryOptionsUseCase_Factory(
      Provider<AnonymousCustomerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TwoFaDeliveryOptionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider without resolving it.
   */
  public static TwoFaDeliveryOptionsUseCase_Factory create(
      Provider<AnonymousCustomerRepository> repositoryProvider) {
    return new TwoFaDeliveryOptionsUseCase_Factory(repositoryProvider);
  }

  public static TwoFaDeliveryOptionsUseCase newInstance(AnonymousCustomerRepository repository) {
    return new TwoFaDeliveryOptionsUseCase(repository);
  }
}
