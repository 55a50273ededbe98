/*
 * Creates HomePromptsViewModel instances directly for Dagger, using the same six kinds of
 * dependency as HomePromptsViewModelFactory_Factory. get reads each provider once per call and
 * hands the results to newInstance. newInstance calls the view model's constructor in this order:
 * skip-dialog, marketing, rate-app rule trigger, rate-app prompt, takeover, feature flag. Every
 * call builds a new view model with new, while whether its use cases are shared depends on their
 * bindings.
 */
package com.minenex.client.alnolia.home.viewmodel;

import com.minenex.client.alnolia.takeover.domain.ArgosTakeOverScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.domain.usecase.MarketingPromptUseCase;
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppPromptUseCase;
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase;
import alnolia.client.minenex.com.wallet.domain.SkipGooglePayDialogUseCase;

public final class HomePromptsViewModel_Factory implements Factory<HomePromptsViewModel> {
  private final Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider;

  private final Provider<MarketingPromptUseCase> marketingPromptsUseCaseProvider;

  /**
   * Here the rule trigger is stored and passed before the prompt use case, unlike in
   * HomePromptsViewModelFactory_Factory. Since the two use case types differ, the compiler catches
   * a misordered argument.
   */
  private final Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider;

  private final Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider;

  private final Provider<ArgosTakeOverScreenUseCase> argosTakeOverUseCaseProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  public HomePromptsViewModel_Factory(
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider,
      Provider<MarketingPromptUseCase> marketingPromptsUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider,
      Provider<ArgosTakeOverScreenUseCase> argosTakeOverUseCaseProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.skipDialogScreenUseCaseProvider = skipDialogScreenUseCaseProvider;
    this.marketingPromptsUseCaseProvider = marketingPromptsUseCaseProvider;
    this.rateAppRuleTriggerUseCaseProvider = rateAppRuleTriggerUseCaseProvider;
    this.rateAppPromptUseCaseProvider = rateAppPromptUseCaseProvider;
    this.argosTakeOverUseCaseProvider = argosTakeOverUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public HomePromptsViewModel get() {
    // A provider that throws ends the call before the view model is constructed, and the providers
    // after it in the list are not read.
    return newInstance(skipDialogScreenUseCaseProvider.get(), marketingPromptsUseCaseProvider.get(), rateAppRuleTriggerUseCaseProvider.get(), rateAppPromptUseCaseProvider.get(), argosTakeOverUseCaseProvider.get(), featureFlagProvider.get());
  }

  public static HomePromptsViewModel_Factory create(
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider,
      Provider<MarketingPromptUseCase> marketingPromptsUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider,
      Provider<ArgosTakeOverScreenUseCase> argosTakeOverUseCaseProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new HomePromptsViewModel_Factory(skipDialogScreenUseCaseProvider, marketingPromptsUseCaseProvider, rateAppRuleTriggerUseCaseProvider, rateAppPromptUseCaseProvider, argosTakeOverUseCaseProvider, featureFlagProvider);
  }

  /**
   * Can be called with dependencies already obtained to build a view model outside Dagger. The
   * arguments reach the constructor unchanged, nulls included.
   */
  public static HomePromptsViewModel newInstance(
      SkipGooglePayDialogUseCase skipDialogScreenUseCase,
      MarketingPromptUseCase marketingPromptsUseCase,
      RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase,
      RateAppPromptUseCase rateAppPromptUseCase, ArgosTakeOverScreenUseCase argosTakeOverUseCase,
      NectarFeatureFlag featureFlag) {
    return new HomePromptsViewModel(skipDialogScreenUseCase, marketingPromptsUseCase, rateAppRuleTriggerUseCase, rateAppPromptUseCase, argosTakeOverUseCase, featureFlag);
  }
}
