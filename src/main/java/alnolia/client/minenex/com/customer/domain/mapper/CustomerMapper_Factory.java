/*
 * Builds CustomerMapper objects for dagger from a Provider of SecurityUseCase; get() pulls the use
 * case from the provider and hands it to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.customer.domain.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.domain.SecurityUseCase;

public final class CustomerMapper_Factory implements Factory<CustomerMapper> {
  private final Provider<SecurityUseCase> usecaseProvider;

  public CustomerMapper_Factory(Provider<SecurityUseCase> usecaseProvider) {
    this.usecaseProvider = usecaseProvider;
  }

  /**
   * Each call asks the provider again and constructs a separate mapper.
   */
  @Override
  public CustomerMapper get() {
    return newInstance(usecaseProvider.get());
  }

  public static CustomerMapper_Factory create(Provider<SecurityUseCase> usecaseProvider) {
    return new CustomerMapper_Factory(usecaseProvider);
  }

  public static CustomerMapper newInstance(SecurityUseCase usecase) {
    return new CustomerMapper(usecase);
  }
}
