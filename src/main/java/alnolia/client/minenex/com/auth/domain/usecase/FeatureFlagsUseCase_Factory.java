/*
 * Builds FeatureFlagsUseCase objects from a SessionRepository. get() reads the stored provider at
 * call time and passes the result to newInstance, so each call yields a new use case, even when
 * the provider returns the same repository.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;

public final class FeatureFlagsUseCase_Factory implements Factory<FeatureFlagsUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  public FeatureFlagsUseCase_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureFlagsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static FeatureFlagsUseCase_Factory create(Provider<SessionRepository> repositoryProvider) {
    return new FeatureFlagsUseCase_Factory(repositoryProvider);
  }

  public static FeatureFlagsUseCase newInstance(SessionRepository repository) {
    return new FeatureFlagsUseCase(repository);
  }
}
