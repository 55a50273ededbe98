/*
 * Builds a TransactionRepository by delegating to TransactionModule with four collaborators: the
 * API, the DAO, the entity mapper and the preferences. The constructor only keeps the providers,
 * and nothing is resolved until get(), which fetches each dependency and hands them to the static
 * providesTransactionRepository. That static method can also be called directly with ready-made
 * instances, and it refuses a null repository from the module.
 */
package alnolia.client.minenex.com.transaction.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository;
import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi;
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDao;
import alnolia.client.minenex.com.transaction.data.repository.database.model.TransactionEntityMapper;
import alnolia.client.minenex.com.transaction.data.repository.preferences.TransactionPrefs;

public final class TransactionModule_ProvidesTransactionRepositoryFactory implements Factory<TransactionRepository> {
  private final TransactionModule module;

  private final Provider<TransactionApi> apiProvider;

  private final Provider<TransactionDao> daoProvider;

  private final Provider<TransactionEntityMapper> transactionEntityMapperProvider;

  private final Provider<TransactionPrefs> transactionPrefsProvider;

  public TransactionModule_ProvidesTransactionRepositoryFactory(TransactionModule module,
      Provider<TransactionApi> apiProvider, Provider<TransactionDao> daoProvider,
      Provider<TransactionEntityMapper> transactionEntityMapperProvider,
      Provider<TransactionPrefs> transactionPrefsProvider) {
    // Only references are stored here, so creating the factory builds none of the dependencies.
    this.module = module;
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.transactionEntityMapperProvider = transactionEntityMapperProvider;
    this.transactionPrefsProvider = transactionPrefsProvider;
  }

  @Override
  public TransactionRepository get() {
    // Java evaluates arguments left to right, so the providers are asked in the order api, dao,
    // mapper, prefs; a provider that throws stops the later ones from running.
    return providesTransactionRepository(module, apiProvider.get(), daoProvider.get(), transactionEntityMapperProvider.get(), transactionPrefsProvider.get());
  }

  public static TransactionModule_ProvidesTransactionRepositoryFactory create(
      TransactionModule module, Provider<TransactionApi> apiProvider,
      Provider<TransactionDao> daoProvider,
      Provider<TransactionEntityMapper> transactionEntityMapperProvider,
      Provider<TransactionPrefs> transactionPrefsProvider) {
    return new TransactionModule_ProvidesTransactionRepositoryFactory(module, apiProvider, daoProvider, transactionEntityMapperProvider, transactionPrefsProvider);
  }

  public static TransactionRepository providesTransactionRepository(TransactionModule instance,
      TransactionApi api, TransactionDao dao, TransactionEntityMapper transactionEntityMapper,
      TransactionPrefs transactionPrefs) {
    // If the module method returns null, checkNotNull throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.providesTransactionRepository(api, dao, transactionEntityMapper, transactionPrefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
