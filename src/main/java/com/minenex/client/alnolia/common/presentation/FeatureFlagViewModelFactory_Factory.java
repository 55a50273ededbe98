/*
 * Produces a FeatureFlagViewModelFactory wired with a FeatureFlagsUseCase and a
 * PreprodSupportVersionsUseCase. The two providers are stored at construction and only queried
 * inside get, so a provider that fails shows up when get is called, not when create is.
 */
package com.minenex.client.alnolia.common.presentation;

import com.minenex.client.alnolia.common.domain.usecase.FeatureFlagsUseCase;
import com.minenex.client.alnolia.common.domain.usecase.PreprodSupportVersionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagViewModelFactory_Factory
    implements Factory<FeatureFlagViewModelFactory> {
  private final Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider;

  private final Provider<PreprodSupportVersionsUseCase> preprodSupportVersionsUseCaseProvider;

  public FeatureFlagViewModelFactory_Factory(
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<PreprodSupportVersionsUseCase> preprodSupportVersionsUseCaseProvider) {
    this.featureFlagsUseCaseProvider = featureFlagsUseCaseProvider;
    this.preprodSupportVersionsUseCaseProvider = preprodSupportVersionsUseCaseProvider;
  }

  @Override
  public FeatureFlagViewModelFactory get() {
    // Java evaluates arguments left to right, so the feature flags provider is queried before the
    // preprod one, and if the first throws the second is never asked.
    return newInstance(
        featureFlagsUseCaseProvider.get(), preprodSupportVersionsUseCaseProvider.get());
  }

  public static FeatureFlagViewModelFactory_Factory create(
      Provider<FeatureFlagsUseCase> featureFlagsUseCaseProvider,
      Provider<PreprodSupportVersionsUseCase> preprodSupportVersionsUseCaseProvider) {
    return new FeatureFlagViewModelFactory_Factory(
        featureFlagsUseCaseProvider, preprodSupportVersionsUseCaseProvider);
  }

  /**
   * Takes ready use cases, letting a caller build the factory without any providers.
   */
  public static FeatureFlagViewModelFactory newInstance(
      FeatureFlagsUseCase featureFlagsUseCase,
      PreprodSupportVersionsUseCase preprodSupportVersionsUseCase) {
    return new FeatureFlagViewModelFactory(featureFlagsUseCase, preprodSupportVersionsUseCase);
  }
}
