/*
 * Builds a new FeatureFlagsUseCase around the CommonRepository from its provider each time get is
 * called; create wraps a provider into this factory, and newInstance constructs the use case
 * without one.
 */
package com.minenex.client.alnolia.common.domain.usecase;

import com.minenex.client.alnolia.common.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeatureFlagsUseCase_Factory implements Factory<FeatureFlagsUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public FeatureFlagsUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureFlagsUseCase get() {
    // Nothing is cached, so two get calls give two separate use case objects.
    return newInstance(repositoryProvider.get());
  }

  public static FeatureFlagsUseCase_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new FeatureFlagsUseCase_Factory(repositoryProvider);
  }

  public static FeatureFlagsUseCase newInstance(CommonRepository repository) {
    return new FeatureFlagsUseCase(repository);
  }
}
