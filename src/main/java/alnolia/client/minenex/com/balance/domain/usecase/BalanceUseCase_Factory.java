/*
 * Builds a BalanceUseCase from a BalanceRepository and a BalanceMapper, each drawn from its own
 * Provider when get() runs. The factory holds only the two providers, so every get() constructs a
 * new BalanceUseCase.
 */
package alnolia.client.minenex.com.balance.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.data.repository.BalanceRepository;

public final class BalanceUseCase_Factory implements Factory<BalanceUseCase> {
  private final Provider<BalanceRepository> repositoryProvider;

  private final Provider<BalanceMapper> mapperProvider;

  public BalanceUseCase_Factory(Provider<BalanceRepository> repositoryProvider,
      Provider<BalanceMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BalanceUseCase get() {
    // The repository is requested before the mapper because Java evaluates arguments left to
    // right.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static BalanceUseCase_Factory create(Provider<BalanceRepository> repositoryProvider,
      Provider<BalanceMapper> mapperProvider) {
    return new BalanceUseCase_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets code that already holds both dependencies build the use case without going through a
   * factory or its providers.
   */
  public static BalanceUseCase newInstance(BalanceRepository repository, BalanceMapper mapper) {
    return new BalanceUseCase(repository, mapper);
  }
}
