/*
 * Builds VoucherUseCase objects from a RewardRepository provider and a VoucherMapper provider. get
 * resolves both on each call and passes them to newInstance, which constructs a new
 * VoucherUseCase, so the factory holds only the providers and never a built use case.
 */
package alnolia.client.minenex.com.reward.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.data.repository.RewardRepository;
import alnolia.client.minenex.com.reward.domain.usecase.mapper.VoucherMapper;

public final class VoucherUseCase_Factory implements Factory<VoucherUseCase> {
  private final Provider<RewardRepository> repositoryProvider;

  /**
   * Supplies the VoucherMapper that reaches the VoucherUseCase constructor as its mapVouchers
   * argument.
   */
  private final Provider<VoucherMapper> mapVouchersProvider;

  public VoucherUseCase_Factory(Provider<RewardRepository> repositoryProvider,
      Provider<VoucherMapper> mapVouchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapVouchersProvider = mapVouchersProvider;
  }

  @Override
  public VoucherUseCase get() {
    return newInstance(repositoryProvider.get(), mapVouchersProvider.get());
  }

  public static VoucherUseCase_Factory create(Provider<RewardRepository> repositoryProvider,
      Provider<VoucherMapper> mapVouchersProvider) {
    return new VoucherUseCase_Factory(repositoryProvider, mapVouchersProvider);
  }

  public static VoucherUseCase newInstance(RewardRepository repository,
      VoucherMapper mapVouchers) {
    return new VoucherUseCase(repository, mapVouchers);
  }
}
