/*
 * Supplies the PersonalisedRedemptionsViewModel with its six dependencies: a SavedStateHandle, the
 * main redemptions use case, a BalanceUseCase, an OfferUseCase from another package, the display
 * data mapper and the extended how-it-works use case. Some of these types are themselves built by
 * factories in this document, which in turn need the repository, its api and its mappers. create
 * only stores the providers; each get resolves all six and constructs a new view model through
 * newInstance. Because resolution happens on every get, the SavedStateHandle is whatever its
 * provider returns at that moment.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase;
import com.minenex.client.howoffers2.OfferUseCase;
import alnolia.client.minenex.com.personalisedredemption.domain.usecase.GetExtendedHowItWorksUseCase;
import alnolia.client.minenex.com.personalisedredemption.domain.usecase.PersonalisedRedemptionsUseCase;
import alnolia.client.minenex.com.personalisedredemption.presentation.mapper.PersonalisedRedemptionsDisplayDataMapper;

public final class PersonalisedRedemptionsViewModel_Factory implements Provider<PersonalisedRedemptionsViewModel> {
  /**
   * The handle comes from a provider like the others, so it is taken at get time rather than when
   * the factory is created.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonalisedRedemptionsUseCase> personalisedRedemptionsUseCaseProvider;

  private final Provider<BalanceUseCase> balanceUseCaseProvider;

  /**
   * Named offersUseCaseProvider while the type is OfferUseCase from the
   * com.minenex.client.howoffers2 package, outside the redemption feature.
   */
  private final Provider<OfferUseCase> offersUseCaseProvider;

  /**
   * Yields the display data mapper, which itself needs a Context and a VoucherValueFormatter to be
   * built.
   */
  private final Provider<PersonalisedRedemptionsDisplayDataMapper> mapperProvider;

  private final Provider<GetExtendedHowItWorksUseCase> howItWorksUseCaseProvider;

  public PersonalisedRedemptionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonalisedRedemptionsUseCase> personalisedRedemptionsUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider, Provider<OfferUseCase> offersUseCaseProvider,
      Provider<PersonalisedRedemptionsDisplayDataMapper> mapperProvider,
      Provider<GetExtendedHowItWorksUseCase> howItWorksUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personalisedRedemptionsUseCaseProvider = personalisedRedemptionsUseCaseProvider;
    this.balanceUseCaseProvider = balanceUseCaseProvider;
    this.offersUseCaseProvider = offersUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.howItWorksUseCaseProvider = howItWorksUseCaseProvider;
  }

  @Override
  public PersonalisedRedemptionsViewModel get() {
    // The six providers are resolved in the view model constructor's order. BalanceUseCase and
    // OfferUseCase differ in type, so swapping them here or in newInstance would fail to compile
    // instead of miswiring.
    return newInstance(savedStateHandleProvider.get(), personalisedRedemptionsUseCaseProvider.get(), balanceUseCaseProvider.get(), offersUseCaseProvider.get(), mapperProvider.get(), howItWorksUseCaseProvider.get());
  }

  public static PersonalisedRedemptionsViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonalisedRedemptionsUseCase> personalisedRedemptionsUseCaseProvider,
      Provider<BalanceUseCase> balanceUseCaseProvider, Provider<OfferUseCase> offersUseCaseProvider,
      Provider<PersonalisedRedemptionsDisplayDataMapper> mapperProvider,
      Provider<GetExtendedHowItWorksUseCase> howItWorksUseCaseProvider) {
    return new PersonalisedRedemptionsViewModel_Factory(savedStateHandleProvider, personalisedRedemptionsUseCaseProvider, balanceUseCaseProvider, offersUseCaseProvider, mapperProvider, howItWorksUseCaseProvider);
  }

  /**
   * Takes its parameters in the same order that get resolves them; calling it directly skips every
   * provider.
   */
  public static PersonalisedRedemptionsViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonalisedRedemptionsUseCase personalisedRedemptionsUseCase,
      BalanceUseCase balanceUseCase, OfferUseCase offersUseCase,
      PersonalisedRedemptionsDisplayDataMapper mapper,
      GetExtendedHowItWorksUseCase howItWorksUseCase) {
    return new PersonalisedRedemptionsViewModel(savedStateHandle, personalisedRedemptionsUseCase, balanceUseCase, offersUseCase, mapper, howItWorksUseCase);
  }
}
