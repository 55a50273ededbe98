/*
 * Supplies a TransactionMapper to Dagger: get() pulls an Application from the provider and passes
 * it to the module's providesTransactionMapper, refusing a null result.
 */
package alnolia.client.minenex.com.transaction.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.transaction.domain.model.mapper.TransactionMapper;

public final class TransactionModule_ProvidesTransactionMapperFactory implements Factory<TransactionMapper> {
  private final TransactionModule module;

  private final Provider<Application> applicationProvider;

  public TransactionModule_ProvidesTransactionMapperFactory(TransactionModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TransactionMapper get() {
    // Nothing is cached here, so each get() asks the provider and the module again.
    return providesTransactionMapper(module, applicationProvider.get());
  }

  /**
   * The module is only stored here; it is not called until get().
   */
  public static TransactionModule_ProvidesTransactionMapperFactory create(TransactionModule module,
      Provider<Application> applicationProvider) {
    return new TransactionModule_ProvidesTransactionMapperFactory(module, applicationProvider);
  }

  public static TransactionMapper providesTransactionMapper(TransactionModule instance,
      Application application) {
    // A null from the module throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesTransactionMapper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
