/*
 * Supplies RedeemPointsUseCase instances: the constructor or create stores a TbirdRepository
 * provider, and get pulls one repository from it per call and passes it to newInstance.
 */
package alnolia.client.minenex.com.tbird.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;

public final class RedeemPointsUseCase_Factory implements Factory<RedeemPointsUseCase> {
  private final Provider<TbirdRepository> repositoryProvider;

  public RedeemPointsUseCase_Factory(Provider<TbirdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RedeemPointsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static RedeemPointsUseCase_Factory create(
      Provider<TbirdRepository> repositoryProvider) {
    return new RedeemPointsUseCase_Factory(repositoryProvider);
  }

  /**
   * newInstance needs no provider, so a caller already holding a repository can build the use case
   * directly; get also goes through it.
   */
  public static RedeemPointsUseCase newInstance(TbirdRepository repository) {
    return new RedeemPointsUseCase(repository);
  }
}
