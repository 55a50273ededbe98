/*
 * Creates AccountViewModel objects from five use cases. Each use case is taken from its provider
 * when get() runs and passed on through the static newInstance. Every get() builds a fresh view
 * model, so whether callers share one instance depends on how they hold or scope the result, not
 * on this class.
 */
package alnolia.client.minenex.com.account.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase;
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase;
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppPromptUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  /**
   * Holds the RateAppRuleTriggerUseCase provider, whose value is passed third to the view model
   * constructor.
   */
  private final Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider;

  /**
   * Named rateAppUseCaseProvider, but it supplies RateAppPromptUseCase, the fourth constructor
   * argument.
   */
  private final Provider<RateAppPromptUseCase> rateAppUseCaseProvider;

  private final Provider<OnlineAdvertisingUseCase> onlineAdUseCaseProvider;

  public AccountViewModel_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppUseCaseProvider,
      Provider<OnlineAdvertisingUseCase> onlineAdUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.rateAppRulesUseCaseProvider = rateAppRulesUseCaseProvider;
    this.rateAppUseCaseProvider = rateAppUseCaseProvider;
    this.onlineAdUseCaseProvider = onlineAdUseCaseProvider;
  }

  @Override
  public AccountViewModel get() {
    // Providers are queried left to right on every call. A provider that creates new objects
    // therefore gives each view model its own use-case instances.
    return newInstance(accountUseCaseProvider.get(), addressUseCaseProvider.get(), rateAppRulesUseCaseProvider.get(), rateAppUseCaseProvider.get(), onlineAdUseCaseProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are stored, not resolved.
   */
  public static AccountViewModel_Factory create(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppUseCaseProvider,
      Provider<OnlineAdvertisingUseCase> onlineAdUseCaseProvider) {
    return new AccountViewModel_Factory(accountUseCaseProvider, addressUseCaseProvider, rateAppRulesUseCaseProvider, rateAppUseCaseProvider, onlineAdUseCaseProvider);
  }

  public static AccountViewModel newInstance(AccountUseCase accountUseCase,
      AddressUseCase addressUseCase, RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase,
      RateAppPromptUseCase rateAppPromptUseCase,
      OnlineAdvertisingUseCase onlineAdvertisingUseCase) {
    // The five parameter types are all distinct, so reordering these arguments against the
    // constructor is caught at compile time.
    return new AccountViewModel(accountUseCase, addressUseCase, rateAppRuleTriggerUseCase, rateAppPromptUseCase, onlineAdvertisingUseCase);
  }
}
