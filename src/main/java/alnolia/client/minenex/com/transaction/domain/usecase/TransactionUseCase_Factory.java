/*
 * Creates TransactionUseCase objects wired to a TransactionRepository and a TransactionMapper.
 * get() resolves the repository first and then the mapper, and newInstance builds a new use case
 * from them on each call.
 */
package alnolia.client.minenex.com.transaction.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository;
import alnolia.client.minenex.com.transaction.domain.model.mapper.TransactionMapper;

public final class TransactionUseCase_Factory implements Factory<TransactionUseCase> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<TransactionMapper> mapperProvider;

  public TransactionUseCase_Factory(Provider<TransactionRepository> repositoryProvider,
      Provider<TransactionMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransactionUseCase get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  /**
   * create only wraps the two providers; none are resolved until get() runs.
   */
  public static TransactionUseCase_Factory create(Provider<TransactionRepository> repositoryProvider,
      Provider<TransactionMapper> mapperProvider) {
    return new TransactionUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static TransactionUseCase newInstance(TransactionRepository repository,
      TransactionMapper mapper) {
    // No null check is applied; whatever the providers return reaches the constructor as is.
    return new TransactionUseCase(repository, mapper);
  }
}
