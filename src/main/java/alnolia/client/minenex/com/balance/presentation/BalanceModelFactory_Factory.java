/*
 * Builds a BalanceModelFactory around a BalanceUseCase taken from the injected Provider. Each
 * get() asks that provider again and constructs a new BalanceModelFactory.
 */
package alnolia.client.minenex.com.balance.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;

public final class BalanceModelFactory_Factory implements Factory<BalanceModelFactory> {
  private final Provider<BalanceUseCase> useCaseProvider;

  public BalanceModelFactory_Factory(Provider<BalanceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BalanceModelFactory get() {
    return newInstance(useCaseProvider.get());
  }

  public static BalanceModelFactory_Factory create(Provider<BalanceUseCase> useCaseProvider) {
    return new BalanceModelFactory_Factory(useCaseProvider);
  }

  /**
   * Static entry point for callers that already hold a use case and need no Provider.
   */
  public static BalanceModelFactory newInstance(BalanceUseCase useCase) {
    return new BalanceModelFactory(useCase);
  }
}
