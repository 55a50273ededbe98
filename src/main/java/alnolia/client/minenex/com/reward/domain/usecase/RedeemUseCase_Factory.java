/*
 * Builds RedeemUseCase objects from six dependency providers. The constructor or create stores the
 * providers, and each get call pulls one value from every provider and hands them to newInstance,
 * which calls the RedeemUseCase constructor. The factory keeps no built object, so each get
 * returns a new RedeemUseCase. Whether the dependencies themselves are shared depends on the
 * providers passed in.
 */
package alnolia.client.minenex.com.reward.domain.usecase;

import android.content.Context;

import com.minenex.client.alnolia.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.reward.data.repository.RewardRepository;
import alnolia.client.minenex.com.reward.domain.usecase.mapper.Reward2FaMapper;
import alnolia.client.minenex.com.reward.domain.usecase.mapper.RewardRedemptionMapper;

public final class RedeemUseCase_Factory implements Factory<RedeemUseCase> {
  /**
   * Providers are stored as given, with no null check, so a null provider only fails with a
   * NullPointerException when get dereferences it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<RewardRepository> repositoryProvider;

  private final Provider<RewardRedemptionMapper> rewardRedemptionMapperProvider;

  private final Provider<Reward2FaMapper> reward2FaMapperProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public RedeemUseCase_Factory(Provider<Context> contextProvider,
      Provider<RewardRepository> repositoryProvider,
      Provider<RewardRedemptionMapper> rewardRedemptionMapperProvider,
      Provider<Reward2FaMapper> reward2FaMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.rewardRedemptionMapperProvider = rewardRedemptionMapperProvider;
    this.reward2FaMapperProvider = reward2FaMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RedeemUseCase get() {
    // Java evaluates these arguments left to right, so the providers are asked in constructor
    // order, context first and environmentConfiguration last. This order matters only if a
    // provider has side effects.
    return newInstance(contextProvider.get(), repositoryProvider.get(), rewardRedemptionMapperProvider.get(), reward2FaMapperProvider.get(), analyticsProvider.get(), environmentConfigurationProvider.get());
  }

  public static RedeemUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RewardRepository> repositoryProvider,
      Provider<RewardRedemptionMapper> rewardRedemptionMapperProvider,
      Provider<Reward2FaMapper> reward2FaMapperProvider, Provider<Analytics> analyticsProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    // Same as calling the constructor; create adds no caching or checks.
    return new RedeemUseCase_Factory(contextProvider, repositoryProvider, rewardRedemptionMapperProvider, reward2FaMapperProvider, analyticsProvider, environmentConfigurationProvider);
  }

  public static RedeemUseCase newInstance(Context context, RewardRepository repository,
      RewardRedemptionMapper rewardRedemptionMapper, Reward2FaMapper reward2FaMapper,
      Analytics analytics, EnvironmentConfiguration environmentConfiguration) {
    // Skips the providers entirely, so a caller that already holds the six values can build a
    // RedeemUseCase directly.
    return new RedeemUseCase(context, repository, rewardRedemptionMapper, reward2FaMapper, analytics, environmentConfiguration);
  }
}
