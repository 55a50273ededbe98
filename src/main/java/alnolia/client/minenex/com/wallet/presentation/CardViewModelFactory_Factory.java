/*
 * Builds CardViewModelFactory objects on demand. create or the constructor stores the two use-case
 * providers. Every get() resolves each provider once and passes both results through newInstance
 * to the constructor.
 */
package alnolia.client.minenex.com.wallet.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.wallet.domain.LoyaltyCardUseCase;
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase;

public final class CardViewModelFactory_Factory implements Factory<CardViewModelFactory> {
  private final Provider<LoyaltyCardUseCase> loyaltyCardUseCaseProvider;

  /**
   * Supplies the SkipGooglePayDialogUseCase, which becomes the constructor's second argument.
   */
  private final Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider;

  public CardViewModelFactory_Factory(
      Provider<LoyaltyCardUseCase> loyaltyCardUseCaseProvider,
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider) {
    this.loyaltyCardUseCaseProvider = loyaltyCardUseCaseProvider;
    this.skipDialogScreenUseCaseProvider = skipDialogScreenUseCaseProvider;
  }

  @Override
  public CardViewModelFactory get() {
    // Both providers are asked again on every call, so no factory object is shared between two
    // get() calls.
    return newInstance(loyaltyCardUseCaseProvider.get(), skipDialogScreenUseCaseProvider.get());
  }

  public static CardViewModelFactory_Factory create(
      Provider<LoyaltyCardUseCase> loyaltyCardUseCaseProvider,
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider) {
    return new CardViewModelFactory_Factory(loyaltyCardUseCaseProvider, skipDialogScreenUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the factory without providers; arguments
   * go through unchanged and in the same order.
   */
  public static CardViewModelFactory newInstance(LoyaltyCardUseCase loyaltyCardUseCase,
      SkipGooglePayDialogUseCase skipGooglePayDialogUseCase) {
    return new CardViewModelFactory(loyaltyCardUseCase, skipGooglePayDialogUseCase);
  }
}
