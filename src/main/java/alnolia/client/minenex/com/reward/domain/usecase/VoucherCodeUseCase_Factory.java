/*
 * Builds VoucherCodeUseCase objects from an Android Context, a RewardRepository and a
 * VoucherCodeMapper, each fetched from its provider. get resolves the three providers on each call
 * and forwards the results to newInstance, which calls the VoucherCodeUseCase constructor. The
 * factory itself never reuses an instance.
 */
package alnolia.client.minenex.com.reward.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.data.repository.RewardRepository;
import alnolia.client.minenex.com.reward.domain.usecase.mapper.VoucherCodeMapper;

public final class VoucherCodeUseCase_Factory implements Factory<VoucherCodeUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<RewardRepository> repositoryProvider;

  private final Provider<VoucherCodeMapper> mapperProvider;

  public VoucherCodeUseCase_Factory(Provider<Context> contextProvider,
      Provider<RewardRepository> repositoryProvider, Provider<VoucherCodeMapper> mapperProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public VoucherCodeUseCase get() {
    // Arguments are evaluated left to right, so the Context provider is asked first, then the
    // repository provider, then the mapper provider.
    return newInstance(contextProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static VoucherCodeUseCase_Factory create(Provider<Context> contextProvider,
      Provider<RewardRepository> repositoryProvider, Provider<VoucherCodeMapper> mapperProvider) {
    // Returns a new factory on every call, wrapping the given providers without checks.
    return new VoucherCodeUseCase_Factory(contextProvider, repositoryProvider, mapperProvider);
  }

  public static VoucherCodeUseCase newInstance(Context context, RewardRepository repository,
      VoucherCodeMapper mapper) {
    return new VoucherCodeUseCase(context, repository, mapper);
  }
}
