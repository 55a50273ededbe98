/*
 * Creates TbirdFeatureViewModel objects from the same single dependency as
 * TbirdFeatureModelFactory_Factory, a Provider of TbirdFeatureFlagUseCase; create or the
 * constructor stores it, get resolves it, and newInstance calls the view model constructor.
 */
package alnolia.client.minenex.com.tbird.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.domain.usecase.TbirdFeatureFlagUseCase;

public final class TbirdFeatureViewModel_Factory implements Factory<TbirdFeatureViewModel> {
  private final Provider<TbirdFeatureFlagUseCase> featureFlagUseCaseProvider;

  public TbirdFeatureViewModel_Factory(Provider<TbirdFeatureFlagUseCase> featureFlagUseCaseProvider) {
    this.featureFlagUseCaseProvider = featureFlagUseCaseProvider;
  }

  @Override
  public TbirdFeatureViewModel get() {
    // Every call resolves the use case anew and yields a separate view model instance.
    return newInstance(featureFlagUseCaseProvider.get());
  }

  public static TbirdFeatureViewModel_Factory create(
      Provider<TbirdFeatureFlagUseCase> featureFlagUseCaseProvider) {
    return new TbirdFeatureViewModel_Factory(featureFlagUseCaseProvider);
  }

  public static TbirdFeatureViewModel newInstance(TbirdFeatureFlagUseCase featureFlagUseCase) {
    return new TbirdFeatureViewModel(featureFlagUseCase);
  }
}
