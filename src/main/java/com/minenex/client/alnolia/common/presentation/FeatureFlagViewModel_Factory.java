/*
 * Produces a FeatureFlagViewModel from a FeatureFlagsUseCase and a PreprodSupportVersionsUseCase
 * obtained from the two stored providers each time get runs. It keeps no reference to the view
 * model, so every call yields a new instance holding whatever use cases the providers hand out.
 */
package com.minenex.client.alnolia.common.presentation;

import com.minenex.client.alnolia.common.domain.usecase.FeatureFlagsUseCase;
import com.minenex.client.alnolia.common.domain.usecase.PreprodSupportVersionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagViewModel_Factory implements Factory<FeatureFlagViewModel> {
  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private final Provider<PreprodSupportVersionsUseCase> preprodSupportVersionsUseCaseProvider;

  public FeatureFlagViewModel_Factory(
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<PreprodSupportVersionsUseCase> preprodSupportVersionsUseCaseProvider) {
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.preprodSupportVersionsUseCaseProvider = preprodSupportVersionsUseCaseProvider;
  }

  @Override
  public FeatureFlagViewModel get() {
    // Arguments are evaluated left to right, so if the feature flags provider throws, the preprod
    // provider is never asked.
    return newInstance(
        featureFlagsUseCaseProvider.get(), preprodSupportVersionsUseCaseProvider.get());
  }

  public static FeatureFlagViewModel_Factory create(
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<PreprodSupportVersionsUseCase> preprodSupportVersionsUseCaseProvider) {
    return new FeatureFlagViewModel_Factory(
        featureFlagsUseCaseProvider, preprodSupportVersionsUseCaseProvider);
  }

  /**
   * Constructs the view model directly from the supplied use cases, with no null checks.
   */
  public static FeatureFlagViewModel newInstance(
      FeatureFlagsUseCase featureFlagsUseCase,
      PreprodSupportVersionsUseCase preprodSupportVersionsUseCase) {
    return new FeatureFlagViewModel(featureFlagsUseCase, preprodSupportVersionsUseCase);
  }
}
