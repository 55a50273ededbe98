/*
 * Supplies HomePromptsViewModelFactory objects to Dagger by taking one value from each of six
 * providers and passing them, in a fixed order, to that class's constructor. The providers are
 * stored once, through create or the constructor. get reads all six each time it runs, so whether
 * the use cases are reused across calls depends on their bindings. newInstance is the plain
 * constructor call that get goes through, and it can be called directly when the six dependencies
 * are already at hand.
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

public final class HomePromptsViewModelFactory_Factory implements Factory<HomePromptsViewModelFactory> {
  private final Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider;

  private final Provider<MarketingPromptUseCase> marketingPromptsUseCaseProvider;

  private final Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider;

  private final Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider;

  private final Provider<ArgosTakeOverScreenUseCase> argosTakeOverScreenUseCaseProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  /**
   * The order here puts rateAppPromptUseCase before rateAppRuleTriggerUseCase, the reverse of
   * HomePromptsViewModel_Factory. Because the two types differ, a mix-up fails to compile rather
   * than silently swapping values.
   */
  public HomePromptsViewModelFactory_Factory(
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider,
      Provider<MarketingPromptUseCase> marketingPromptsUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider,
      Provider<ArgosTakeOverScreenUseCase> argosTakeOverScreenUseCaseProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.skipDialogScreenUseCaseProvider = skipDialogScreenUseCaseProvider;
    this.marketingPromptsUseCaseProvider = marketingPromptsUseCaseProvider;
    this.rateAppPromptUseCaseProvider = rateAppPromptUseCaseProvider;
    this.rateAppRuleTriggerUseCaseProvider = rateAppRuleTriggerUseCaseProvider;
    this.argosTakeOverScreenUseCaseProvider = argosTakeOverScreenUseCaseProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public HomePromptsViewModelFactory get() {
    // Arguments are evaluated left to right, so a provider that throws stops the remaining
    // providers from being read, and no factory is built.
    return newInstance(skipDialogScreenUseCaseProvider.get(), marketingPromptsUseCaseProvider.get(), rateAppPromptUseCaseProvider.get(), rateAppRuleTriggerUseCaseProvider.get(), argosTakeOverScreenUseCaseProvider.get(), featureFlagProvider.get());
  }

  public static HomePromptsViewModelFactory_Factory create(
      Provider<SkipGooglePayDialogUseCase> skipDialogScreenUseCaseProvider,
      Provider<MarketingPromptUseCase> marketingPromptsUseCaseProvider,
      Provider<RateAppPromptUseCase> rateAppPromptUseCaseProvider,
      Provider<RateAppRuleTriggerUseCase> rateAppRuleTriggerUseCaseProvider,
      Provider<ArgosTakeOverScreenUseCase> argosTakeOverScreenUseCaseProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new HomePromptsViewModelFactory_Factory(skipDialogScreenUseCaseProvider, marketingPromptsUseCaseProvider, rateAppPromptUseCaseProvider, rateAppRuleTriggerUseCaseProvider, argosTakeOverScreenUseCaseProvider, featureFlagProvider);
  }

  /**
   * Passes its arguments through unchanged with no null checks, so a null dependency reaches the
   * HomePromptsViewModelFactory constructor as it is.
   */
  public static HomePromptsViewModelFactory newInstance(
      SkipGooglePayDialogUseCase skipDialogScreenUseCase,
      MarketingPromptUseCase marketingPromptsUseCase, RateAppPromptUseCase rateAppPromptUseCase,
      RateAppRuleTriggerUseCase rateAppRuleTriggerUseCase,
      ArgosTakeOverScreenUseCase argosTakeOverScreenUseCase, NectarFeatureFlag featureFlag) {
    return new HomePromptsViewModelFactory(skipDialogScreenUseCase, marketingPromptsUseCase, rateAppPromptUseCase, rateAppRuleTriggerUseCase, argosTakeOverScreenUseCase, featureFlag);
  }
}
