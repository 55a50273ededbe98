/*
 * Builds BonusViewModel objects from the same two inputs as the bonus factory: a BonusUseCase and
 * a RateAppRuleTriggerUseCase, each drawn from a provider. get() resolves both providers on every
 * call and hands the results to newInstance. newInstance always calls the constructor, so every
 * get() returns a new view model, even when the use cases behind it are shared.
 */
package alnolia.client.minenex.com.bonus.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.bonus.domain.usecase.BonusUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;

public final class BonusViewModel_Factory implements Factory<BonusViewModel> {
  private final Provider<BonusUseCase> useCaseProvider;

  private final Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider;

  public BonusViewModel_Factory(Provider<BonusUseCase> useCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider) {
    this.useCaseProvider = useCaseProvider;
    this.rateAppRulesUseCaseProvider = rateAppRulesUseCaseProvider;
  }

  @Override
  public BonusViewModel get() {
    return newInstance(useCaseProvider.get(), rateAppRulesUseCaseProvider.get());
  }

  public static BonusViewModel_Factory create(Provider<BonusUseCase> useCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRulesUseCaseProvider) {
    return new BonusViewModel_Factory(useCaseProvider, rateAppRulesUseCaseProvider);
  }

  /**
   * The second parameter is named differently from the field that feeds it, but it maps to the
   * same constructor argument, the rate-app rule trigger.
   */
  public static BonusViewModel newInstance(BonusUseCase useCase,
      RateAppRuleTriggerUseCase rateRulesUseCase) {
    return new BonusViewModel(useCase, rateRulesUseCase);
  }
}
