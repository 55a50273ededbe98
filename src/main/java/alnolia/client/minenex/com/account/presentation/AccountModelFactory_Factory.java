/*
 * Creates AccountModelFactory objects by resolving five use cases from their providers and passing
 * them to its constructor. get() goes through the static newInstance, which can also be called
 * directly when the use cases are already at hand. The class holds only providers, so each get()
 * yields a new AccountModelFactory built from whatever the providers return at that moment.
 */
package alnolia.client.minenex.com.account.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase;
import alnolia.client.minenex.com.account.domain.usecase.AddressUseCase;
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppPromptUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class AccountModelFactory_Factory implements Factory<AccountModelFactory> {
  private final Provider<AccountUseCase> accountUseCaseProvider;

  private final Provider<AddressUseCase> addressUseCaseProvider;

  /**
   * Despite its name, this field supplies RateAppRuleTriggerUseCase. The prompt use case comes
   * from rateAppPromptUseCaseProvider.
   */
  private final Provider<RateAppRuleTriggerUseCase> rateAppUseCaseProvider;

  private final Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider;

  private final Provider<OnlineAdvertisingUseCase> onlineAdvertisingUseCaseProvider;

  public AccountModelFactory_Factory(Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider,
      Provider<OnlineAdvertisingUseCase> onlineAdvertisingUseCaseProvider) {
    this.accountUseCaseProvider = accountUseCaseProvider;
    this.addressUseCaseProvider = addressUseCaseProvider;
    this.rateAppUseCaseProvider = rateAppUseCaseProvider;
    this.rateAppPromptUseCaseProvider = rateAppPromptUseCaseProvider;
    this.onlineAdvertisingUseCaseProvider = onlineAdvertisingUseCaseProvider;
  }

  @Override
  public AccountModelFactory get() {
    // Values are resolved in constructor order. The rule-trigger use case goes third and the
    // prompt use case fourth, matching the parameters of newInstance.
    return newInstance(accountUseCaseProvider.get(), addressUseCaseProvider.get(), rateAppUseCaseProvider.get(), rateAppPromptUseCaseProvider.get(), onlineAdvertisingUseCaseProvider.get());
  }

  /**
   * Stores the providers only; none is resolved until get() runs.
   */
  public static AccountModelFactory_Factory create(
      Provider<AccountUseCase> accountUseCaseProvider,
      Provider<AddressUseCase> addressUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider,
      Provider<OnlineAdvertisingUseCase> onlineAdvertisingUseCaseProvider) {
    return new AccountModelFactory_Factory(accountUseCaseProvider, addressUseCaseProvider, rateAppUseCaseProvider, rateAppPromptUseCaseProvider, onlineAdvertisingUseCaseProvider);
  }

  public static AccountModelFactory newInstance(AccountUseCase accountUseCase,
      AddressUseCase addressUseCase, RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase,
      RateAppPromptUseCase rateAppPromptUseCase,
      OnlineAdvertisingUseCase onlineAdvertisingUseCase) {
    // No null check is needed here, unlike the module-backed factories, because a constructor call
    // cannot yield null. All five parameter types differ, so a swapped argument fails to compile.
    return new AccountModelFactory(accountUseCase, addressUseCase, rateAppRuleTriggerUseCase, rateAppPromptUseCase, onlineAdvertisingUseCase);
  }
}
