package alnolia.client.minenex.com.rateapp.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository;

/**
 * Builds RateAppRuleTriggerUseCase around a RateAppRepository. get() resolves the repository from
 * the provider on each call and hands it to newInstance, which just calls the constructor.
 */
public final class RateAppRuleTriggerUseCase_Factory implements Factory<RateAppRuleTriggerUseCase> {
  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  public RateAppRuleTriggerUseCase_Factory(
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
  }

  @Override
  public RateAppRuleTriggerUseCase get() {
    // No instance is cached here; each call creates a new use case, sharing a repository only if
    // the provider does.
    return newInstance(rateAppRepositoryProvider.get());
  }

  public static RateAppRuleTriggerUseCase_Factory create(
      Provider<RateAppRepository> rateAppRepositoryProvider) {
    return new RateAppRuleTriggerUseCase_Factory(rateAppRepositoryProvider);
  }

  public static RateAppRuleTriggerUseCase newInstance(RateAppRepository rateAppRepository) {
    return new RateAppRuleTriggerUseCase(rateAppRepository);
  }
}
