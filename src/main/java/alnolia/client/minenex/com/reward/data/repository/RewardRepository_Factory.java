/*
 * Dagger factory that builds a RewardRepository from four dependencies: the API, the DAO and two
 * entity mappers. create wraps the providers once. Each get() then asks every provider for a value
 * and hands the results to newInstance, so whether instances are shared depends on how those
 * providers are scoped.
 */
package alnolia.client.minenex.com.reward.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.reward.data.repository.api.RewardApi;
import alnolia.client.minenex.com.reward.data.repository.database.RewardDao;
import alnolia.client.minenex.com.reward.data.repository.database.mapper.RewardDetailsEntityMapper;
import alnolia.client.minenex.com.reward.data.repository.database.mapper.VouchersEntityMapper;

public final class RewardRepository_Factory implements Factory {
  /**
   * Providers are held instead of values, so nothing is resolved until get() is called.
   */
  private final Provider<RewardApi> apiProvider;

  private final Provider<RewardDao> daoProvider;

  private final Provider<RewardDetailsEntityMapper> rewardDetailsEntityMapperProvider;

  private final Provider<VouchersEntityMapper> vouchersEntityMapperProvider;

  public RewardRepository_Factory(Provider<RewardApi> apiProvider,
      Provider<RewardDao> daoProvider,
      Provider<RewardDetailsEntityMapper> rewardDetailsEntityMapperProvider,
      Provider<VouchersEntityMapper> vouchersEntityMapperProvider) {
    this.apiProvider = apiProvider;
    this.daoProvider = daoProvider;
    this.rewardDetailsEntityMapperProvider = rewardDetailsEntityMapperProvider;
    this.vouchersEntityMapperProvider = vouchersEntityMapperProvider;
  }

  public static RewardRepository_Factory create(Provider<RewardApi> apiProvider,
      Provider<RewardDao> daoProvider,
      Provider<RewardDetailsEntityMapper> rewardDetailsEntityMapperProvider,
      Provider<VouchersEntityMapper> vouchersEntityMapperProvider) {
    return new RewardRepository_Factory(apiProvider, daoProvider, rewardDetailsEntityMapperProvider, vouchersEntityMapperProvider);
  }

  /**
   * Static, so callers that already hold the dependencies can build a repository without
   * providers. get() goes through it as well, so both paths construct the repository the same way.
   */
  public static RewardRepository newInstance(RewardApi api, RewardDao dao,
      RewardDetailsEntityMapper rewardDetailsEntityMapper,
      VouchersEntityMapper vouchersEntityMapper) {
    return new RewardRepository(api, dao, rewardDetailsEntityMapper, vouchersEntityMapper);
  }

  @Override
  public RewardRepository get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order:
    // api, dao, details mapper, vouchers mapper.
    return newInstance(apiProvider.get(), daoProvider.get(), rewardDetailsEntityMapperProvider.get(), vouchersEntityMapperProvider.get());
  }
}
