/*
 * Builds CampaignOptInUseCase objects on demand. get resolves the stored TrackerCampaignRepository
 * provider and passes the result to newInstance, which is the only place the constructor is
 * called.
 */
package alnolia.client.minenex.com.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository;

public final class CampaignOptInUseCase_Factory implements Factory<CampaignOptInUseCase> {
  private final Provider<TrackerCampaignRepository> repositoryProvider;

  public CampaignOptInUseCase_Factory(Provider<TrackerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * No instance is kept between calls, so each get returns a distinct use case wrapped around the
   * provider's current repository.
   */
  @Override
  public CampaignOptInUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignOptInUseCase_Factory create(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    return new CampaignOptInUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so that a repository already in hand can be used directly, without a provider.
   */
  public static CampaignOptInUseCase newInstance(TrackerCampaignRepository repository) {
    return new CampaignOptInUseCase(repository);
  }
}
