/*
 * Supplies TbirdFeatureFlagUseCase instances, the type that TbirdFeatureModelFactory_Factory and
 * TbirdFeatureViewModel_Factory request through their providers; get resolves the stored
 * TbirdRepository provider and passes the result to newInstance.
 */
package alnolia.client.minenex.com.tbird.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;

public final class TbirdFeatureFlagUseCase_Factory implements Factory<TbirdFeatureFlagUseCase> {
  private final Provider<TbirdRepository> repositoryProvider;

  public TbirdFeatureFlagUseCase_Factory(Provider<TbirdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TbirdFeatureFlagUseCase get() {
    // The repository lookup happens on each call, so each get returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static TbirdFeatureFlagUseCase_Factory create(
      Provider<TbirdRepository> repositoryProvider) {
    return new TbirdFeatureFlagUseCase_Factory(repositoryProvider);
  }

  public static TbirdFeatureFlagUseCase newInstance(TbirdRepository repository) {
    return new TbirdFeatureFlagUseCase(repository);
  }
}
