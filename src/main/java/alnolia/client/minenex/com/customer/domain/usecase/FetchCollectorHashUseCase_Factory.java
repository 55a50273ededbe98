/*
 * Supplies FetchCollectorHashUseCase instances by pairing a CustomerRepository with an Analytics
 * object. Both come from providers held in final fields. get() resolves them, repository first,
 * and newInstance hands them to the constructor.
 */
package alnolia.client.minenex.com.customer.domain.usecase;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.data.repository.CustomerRepository;

public final class FetchCollectorHashUseCase_Factory implements Factory<FetchCollectorHashUseCase> {
  private final Provider<CustomerRepository> repositoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FetchCollectorHashUseCase_Factory(Provider<CustomerRepository> repositoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public FetchCollectorHashUseCase get() {
    return newInstance(repositoryProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the two providers without calling them, so neither dependency is obtained until get()
   * is invoked.
   */
  public static FetchCollectorHashUseCase_Factory create(
      Provider<CustomerRepository> repositoryProvider, Provider<Analytics> analyticsProvider) {
    return new FetchCollectorHashUseCase_Factory(repositoryProvider, analyticsProvider);
  }

  /**
   * Builds the use case directly from instances the caller already holds.
   */
  public static FetchCollectorHashUseCase newInstance(CustomerRepository repository,
      Analytics analytics) {
    return new FetchCollectorHashUseCase(repository, analytics);
  }
}
