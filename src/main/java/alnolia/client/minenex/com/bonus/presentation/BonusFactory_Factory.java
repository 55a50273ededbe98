/*
 * Builds BonusFactory objects from a BonusUseCase provider and a RateAppRuleTriggerUseCase
 * provider. get() resolves both providers when called and passes the results to newInstance, which
 * calls the BonusFactory constructor. This class keeps no instance, so whether the use cases are
 * shared depends only on the providers.
 */
package alnolia.client.minenex.com.bonus.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.bonus.domain.usecase.BonusUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class BonusFactory_Factory implements Factory<BonusFactory> {
  private final Provider<BonusUseCase> usecaseProvider;

  private final Provider<RateAppRuleTriggerUseCase> rateRulesUseCaseProvider;

  public BonusFactory_Factory(Provider<BonusUseCase> usecaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateRulesUseCaseProvider) {
    this.usecaseProvider = usecaseProvider;
    this.rateRulesUseCaseProvider = rateRulesUseCaseProvider;
  }

  @Override
  public BonusFactory get() {
    return newInstance(usecaseProvider.get(), rateRulesUseCaseProvider.get());
  }

  public static BonusFactory_Factory create(Provider<BonusUseCase> usecaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateRulesUseCaseProvider) {
    return new BonusFactory_Factory(usecaseProvider, rateRulesUseCaseProvider);
  }

  /**
   * Static path for callers that already hold both dependencies. The argument order follows the
   * BonusFactory constructor: use case first, rate-rule trigger second.
   */
  public static BonusFactory newInstance(BonusUseCase usecase,
      RateAppRuleTriggerUseCase rateRulesUseCase) {
    return new BonusFactory(usecase, rateRulesUseCase);
  }
}
