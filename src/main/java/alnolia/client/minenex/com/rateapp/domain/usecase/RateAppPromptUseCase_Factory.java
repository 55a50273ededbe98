package alnolia.client.minenex.com.rateapp.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.rateapp.data.repository.RateAppRepository;
import alnolia.client.minenex.com.rateapp.domain.mapper.RateTriggerMapper;

/**
 * Builds RateAppPromptUseCase from a RateAppRepository and a RateTriggerMapper, each held behind
 * its own provider. get() takes one of each, repository first, and passes them to newInstance,
 * which calls the constructor. create() wraps already built providers, so nothing is resolved
 * until get() runs.
 */
public final class RateAppPromptUseCase_Factory implements Factory<RateAppPromptUseCase> {
  private final Provider<RateAppRepository> rateAppRepositoryProvider;

  private final Provider<RateTriggerMapper> rateTriggerMapperProvider;

  public RateAppPromptUseCase_Factory(Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<RateTriggerMapper> rateTriggerMapperProvider) {
    this.rateAppRepositoryProvider = rateAppRepositoryProvider;
    this.rateTriggerMapperProvider = rateTriggerMapperProvider;
  }

  @Override
  public RateAppPromptUseCase get() {
    return newInstance(rateAppRepositoryProvider.get(), rateTriggerMapperProvider.get());
  }

  public static RateAppPromptUseCase_Factory create(
      Provider<RateAppRepository> rateAppRepositoryProvider,
      Provider<RateTriggerMapper> rateTriggerMapperProvider) {
    return new RateAppPromptUseCase_Factory(rateAppRepositoryProvider, rateTriggerMapperProvider);
  }

  /**
   * The arguments go to the constructor in declaration order; swapping the two providers in
   * create() would not compile, because their types differ.
   */
  public static RateAppPromptUseCase newInstance(RateAppRepository rateAppRepository,
      RateTriggerMapper rateTriggerMapper) {
    return new RateAppPromptUseCase(rateAppRepository, rateTriggerMapper);
  }
}
