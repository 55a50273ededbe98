/*
 * Builds CampaignProgressUseCase objects on demand. The stored TrackerCampaignRepository provider
 * is resolved inside get, and newInstance wraps the resulting repository in a new use case.
 */
package alnolia.client.minenex.com.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository;

public final class CampaignProgressUseCase_Factory implements Factory<CampaignProgressUseCase> {
  private final Provider<TrackerCampaignRepository> repositoryProvider;

  public CampaignProgressUseCase_Factory(Provider<TrackerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Each call resolves the provider again and constructs a new use case. This class keeps no
   * single cached instance.
   */
  @Override
  public CampaignProgressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignProgressUseCase_Factory create(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    return new CampaignProgressUseCase_Factory(repositoryProvider);
  }

  /**
   * Static constructor call that skips providers, for code that already holds the repository.
   */
  public static CampaignProgressUseCase newInstance(TrackerCampaignRepository repository) {
    return new CampaignProgressUseCase(repository);
  }
}
