/*
 * Builds LiveWellProgressUseCase for Dagger from a LiveWellRepository provider and a
 * NectarFeatureFlag provider stored at construction. get() reads both providers and hands the
 * values to newInstance, which calls the constructor directly. create is the entry point that
 * wraps providers, and newInstance takes values that are already resolved.
 */
package alnolia.client.minenex.com.livewell.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.livewell.data.repository.LiveWellRepository;

public final class LiveWellProgressUseCase_Factory implements Factory<LiveWellProgressUseCase> {
  private final Provider<LiveWellRepository> repositoryProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  public LiveWellProgressUseCase_Factory(Provider<LiveWellRepository> repositoryProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public LiveWellProgressUseCase get() {
    // Nothing is cached here: two get() calls make two separate use case objects and read each
    // provider twice.
    return newInstance(repositoryProvider.get(), featureFlagProvider.get());
  }

  public static LiveWellProgressUseCase_Factory create(
      Provider<LiveWellRepository> repositoryProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new LiveWellProgressUseCase_Factory(repositoryProvider, featureFlagProvider);
  }

  public static LiveWellProgressUseCase newInstance(LiveWellRepository repository,
      NectarFeatureFlag featureFlag) {
    return new LiveWellProgressUseCase(repository, featureFlag);
  }
}
