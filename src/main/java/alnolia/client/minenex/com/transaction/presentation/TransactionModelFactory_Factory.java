/*
 * Builds TransactionModelFactory objects that combine the transaction, offer and customer use
 * cases with a TransactionDisplayDataMapper. The four providers are held unresolved until get(),
 * which fetches each one and passes them to newInstance. newInstance calls the constructor, so
 * each get() returns a new object with freshly requested dependencies. Callers that already hold
 * the four instances can call newInstance themselves and skip the providers.
 */
package alnolia.client.minenex.com.transaction.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase;
import alnolia.client.minenex.com.transaction.presentation.mapper.TransactionDisplayDataMapper;

public final class TransactionModelFactory_Factory implements Factory<TransactionModelFactory> {
  private final Provider<TransactionUseCase> transactionUseCaseProvider;

  private final Provider<OfferUseCase> offerUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<TransactionDisplayDataMapper> mapperProvider;

  /**
   * Arguments follow the constructor order of TransactionModelFactory, and create and newInstance
   * use the same order, so adding a dependency means changing all three signatures together along
   * with get().
   */
  public TransactionModelFactory_Factory(Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionDisplayDataMapper> mapperProvider) {
    this.transactionUseCaseProvider = transactionUseCaseProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransactionModelFactory get() {
    // Providers are queried left to right: transaction, offer, customer, mapper.
    return newInstance(transactionUseCaseProvider.get(), offerUseCaseProvider.get(), customerUseCaseProvider.get(), mapperProvider.get());
  }

  public static TransactionModelFactory_Factory create(
      Provider<TransactionUseCase> transactionUseCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionDisplayDataMapper> mapperProvider) {
    return new TransactionModelFactory_Factory(transactionUseCaseProvider, offerUseCaseProvider, customerUseCaseProvider, mapperProvider);
  }

  public static TransactionModelFactory newInstance(TransactionUseCase transactionUseCase,
      OfferUseCase offerUseCase, CustomerUseCase customerUseCase,
      TransactionDisplayDataMapper mapper) {
    return new TransactionModelFactory(transactionUseCase, offerUseCase, customerUseCase, mapper);
  }
}
