/*
 * Produces TransactionViewModel instances from the same four dependencies that
 * TransactionModelFactory takes: the transaction, offer and customer use cases plus the display
 * data mapper. get() requests each dependency from its provider and passes them to newInstance,
 * which invokes the constructor, so every get() returns a new view model.
 */
package alnolia.client.minenex.com.transaction.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase;
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase;
import alnolia.client.minenex.com.transaction.presentation.mapper.TransactionDisplayDataMapper;

public final class TransactionViewModel_Factory implements Factory<TransactionViewModel> {
  private final Provider<TransactionUseCase> useCaseProvider;

  private final Provider<OfferUseCase> offerUseCaseProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<TransactionDisplayDataMapper> mapperProvider;

  public TransactionViewModel_Factory(Provider<TransactionUseCase> useCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionDisplayDataMapper> mapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public TransactionViewModel get() {
    // Each call re-queries all four providers in argument order, so any reuse of the use cases
    // depends on how those providers are bound, not on this factory.
    return newInstance(useCaseProvider.get(), offerUseCaseProvider.get(), customerUseCaseProvider.get(), mapperProvider.get());
  }

  public static TransactionViewModel_Factory create(Provider<TransactionUseCase> useCaseProvider,
      Provider<OfferUseCase> offerUseCaseProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<TransactionDisplayDataMapper> mapperProvider) {
    return new TransactionViewModel_Factory(useCaseProvider, offerUseCaseProvider, customerUseCaseProvider, mapperProvider);
  }

  /**
   * Usable without Dagger, for example in tests, by passing the four instances directly; no null
   * checks are made.
   */
  public static TransactionViewModel newInstance(TransactionUseCase useCase,
      OfferUseCase offerUseCase, CustomerUseCase customerUseCase,
      TransactionDisplayDataMapper mapper) {
    return new TransactionViewModel(useCase, offerUseCase, customerUseCase, mapper);
  }
}
