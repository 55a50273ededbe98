/*
 * Builds LiveWellHomePodUseCase for Dagger from two providers held since construction: a
 * LiveWellRepository and a NectarFeatureFlag. Each get() pulls one value from each provider and
 * passes them to newInstance, so every call yields a new use case. Whether the repository and flag
 * objects are shared between calls depends on how the providers themselves are bound.
 */
package alnolia.client.minenex.com.livewell.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag;
import alnolia.client.minenex.com.livewell.data.repository.LiveWellRepository;

public final class LiveWellHomePodUseCase_Factory implements Factory<LiveWellHomePodUseCase> {
  private final Provider<LiveWellRepository> repositoryProvider;

  private final Provider<NectarFeatureFlag> featureFlagProvider;

  public LiveWellHomePodUseCase_Factory(Provider<LiveWellRepository> repositoryProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    this.repositoryProvider = repositoryProvider;
    this.featureFlagProvider = featureFlagProvider;
  }

  @Override
  public LiveWellHomePodUseCase get() {
    // Values are read in constructor order, repository first and then feature flag, and both are
    // read on every call.
    return newInstance(repositoryProvider.get(), featureFlagProvider.get());
  }

  public static LiveWellHomePodUseCase_Factory create(
      Provider<LiveWellRepository> repositoryProvider,
      Provider<NectarFeatureFlag> featureFlagProvider) {
    return new LiveWellHomePodUseCase_Factory(repositoryProvider, featureFlagProvider);
  }

  public static LiveWellHomePodUseCase newInstance(LiveWellRepository repository,
      NectarFeatureFlag featureFlag) {
    return new LiveWellHomePodUseCase(repository, featureFlag);
  }
}
