/*
 * Builds RewardUseCase objects from a RewardRepository, a CustomerUseCase, a RewardMapper and a
 * Reward2FaMapper, each reached through a Provider held in a final field. get resolves all four
 * providers on every call and passes the values to newInstance, so each call yields a new
 * RewardUseCase. The static create and newInstance offer the same two routes, one starting from
 * providers and one from ready values.
 */
package alnolia.client.minenex.com.reward.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase;
import alnolia.client.minenex.com.reward.data.repository.RewardRepository;
import alnolia.client.minenex.com.reward.domain.usecase.mapper.Reward2FaMapper;
import alnolia.client.minenex.com.reward.domain.usecase.mapper.RewardMapper;

public final class RewardUseCase_Factory implements Factory<RewardUseCase> {
  private final Provider<RewardRepository> repositoryProvider;

  private final Provider<CustomerUseCase> customerUseCaseProvider;

  private final Provider<RewardMapper> mapRewardsProvider;

  private final Provider<Reward2FaMapper> reward2FaMapperProvider;

  public RewardUseCase_Factory(Provider<RewardRepository> repositoryProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<RewardMapper> mapRewardsProvider,
      Provider<Reward2FaMapper> reward2FaMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.customerUseCaseProvider = customerUseCaseProvider;
    // The RewardMapper provider is kept under the name mapRewardsProvider, and its value reaches
    // the RewardUseCase constructor as the mapRewards argument.
    this.mapRewardsProvider = mapRewardsProvider;
    this.reward2FaMapperProvider = reward2FaMapperProvider;
  }

  @Override
  public RewardUseCase get() {
    // One value is taken from each provider per call, in argument order, and nothing is cached
    // between calls.
    return newInstance(repositoryProvider.get(), customerUseCaseProvider.get(), mapRewardsProvider.get(), reward2FaMapperProvider.get());
  }

  public static RewardUseCase_Factory create(Provider<RewardRepository> repositoryProvider,
      Provider<CustomerUseCase> customerUseCaseProvider,
      Provider<RewardMapper> mapRewardsProvider,
      Provider<Reward2FaMapper> reward2FaMapperProvider) {
    return new RewardUseCase_Factory(repositoryProvider, customerUseCaseProvider, mapRewardsProvider, reward2FaMapperProvider);
  }

  public static RewardUseCase newInstance(RewardRepository repository,
      CustomerUseCase customerUseCase, RewardMapper mapRewards, Reward2FaMapper reward2FaMapper) {
    return new RewardUseCase(repository, customerUseCase, mapRewards, reward2FaMapper);
  }
}
