/*
 * Builds TbirdFeatureModelFactory objects from a Provider of TbirdFeatureFlagUseCase, one level
 * above the use case factories: get asks the provider for a use case, then newInstance passes it
 * to the constructor.
 */
package alnolia.client.minenex.com.tbird.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.domain.usecase.TbirdFeatureFlagUseCase;

public final class TbirdFeatureModelFactory_Factory implements Factory<TbirdFeatureModelFactory> {
  private final Provider<TbirdFeatureFlagUseCase> featureFlagUseCaseProvider;

  public TbirdFeatureModelFactory_Factory(
      Provider<TbirdFeatureFlagUseCase> featureFlagUseCaseProvider) {
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
  }

  @Override
  public TbirdFeatureModelFactory get() {
    // The use case is requested on every call rather than once at construction, and a new model
    // factory is returned each time.
    return newInstance(featureFlagUseCaseProvider.get());
  }

  public static TbirdFeatureModelFactory_Factory create(
      Provider<TbirdFeatureFlagUseCase> featureFlagUseCaseProvider) {
    return new TbirdFeatureModelFactory_Factory(featureFlagUseCaseProvider);
  }

  public static TbirdFeatureModelFactory newInstance(TbirdFeatureFlagUseCase featureFlagUseCase) {
    return new TbirdFeatureModelFactory(featureFlagUseCase);
  }
}
