/*
 * Supplies SurpriseMessageUseCase instances built around one RewardRepository provider. Each get
 * asks that provider afresh and constructs a new use case, and newInstance builds one from a
 * repository already in hand.
 */
package alnolia.client.minenex.com.reward.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.reward.data.repository.RewardRepository;

public final class SurpriseMessageUseCase_Factory implements Factory<SurpriseMessageUseCase> {
  private final Provider<RewardRepository> repositoryProvider;

  public SurpriseMessageUseCase_Factory(Provider<RewardRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurpriseMessageUseCase get() {
    // A null repositoryProvider passed at construction surfaces here as a NullPointerException.
    return newInstance(repositoryProvider.get());
  }

  public static SurpriseMessageUseCase_Factory create(
      Provider<RewardRepository> repositoryProvider) {
    return new SurpriseMessageUseCase_Factory(repositoryProvider);
  }

  public static SurpriseMessageUseCase newInstance(RewardRepository repository) {
    return new SurpriseMessageUseCase(repository);
  }
}
