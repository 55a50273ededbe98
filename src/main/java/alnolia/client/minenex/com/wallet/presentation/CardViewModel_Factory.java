/*
 * Supplies CardViewModel instances. get() asks each of the two use-case providers for a value and
 * hands both, the loyalty card use case first, to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.wallet.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.wallet.domain.LoyaltyCardUseCase;
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase;

public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<LoyaltyCardUseCase> loyaltyCardUseCaseProvider;

  private final Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider;

  public CardViewModel_Factory(Provider<LoyaltyCardUseCase> loyaltyCardUseCaseProvider,
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider) {
    this.loyaltyCardUseCaseProvider = loyaltyCardUseCaseProvider;
    this.skipDialogScreenUseCaseProvider = skipDialogScreenUseCaseProvider;
  }

  /**
   * Nothing is cached here: each call runs the CardViewModel constructor again, so two calls
   * always return two distinct objects.
   */
  @Override
  public CardViewModel get() {
    return newInstance(loyaltyCardUseCaseProvider.get(), skipDialogScreenUseCaseProvider.get());
  }

  public static CardViewModel_Factory create(
      Provider<LoyaltyCardUseCase> loyaltyCardUseCaseProvider,
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider) {
    return new CardViewModel_Factory(loyaltyCardUseCaseProvider, skipDialogScreenUseCaseProvider);
  }

  /**
   * Takes the same two use cases as the CardViewModelFactory constructor, in the same order, and
   * passes them through unchanged.
   */
  public static CardViewModel newInstance(LoyaltyCardUseCase loyaltyCardUseCase,
      SkipGooglePayDialogUseCase skipGooglePayDialogUseCase) {
    return new CardViewModel(loyaltyCardUseCase, skipGooglePayDialogUseCase);
  }
}
