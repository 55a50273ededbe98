/*
 * Creates a BalanceViewModel from a BalanceUseCase drawn from its Provider, returning a new view
 * model on every get().
 */
package alnolia.client.minenex.com.balance.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;

public final class BalanceViewModel_Factory implements Factory<BalanceViewModel> {
  private final Provider<BalanceUseCase> useCaseProvider;

  public BalanceViewModel_Factory(Provider<BalanceUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public BalanceViewModel get() {
    return newInstance(useCaseProvider.get());
  }

  public static BalanceViewModel_Factory create(Provider<BalanceUseCase> useCaseProvider) {
    return new BalanceViewModel_Factory(useCaseProvider);
  }

  /**
   * A plain constructor call with no null check, since new never yields null. Callers with a use
   * case in hand can skip the factory.
   */
  public static BalanceViewModel newInstance(BalanceUseCase useCase) {
    return new BalanceViewModel(useCase);
  }
}
