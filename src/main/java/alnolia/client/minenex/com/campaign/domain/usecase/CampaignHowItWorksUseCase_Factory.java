/*
 * Builds CampaignHowItWorksUseCase objects on demand. The factory keeps one
 * TrackerCampaignRepository provider, and get resolves that provider and forwards the repository
 * to newInstance, which runs the use case constructor.
 */
package alnolia.client.minenex.com.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository;

public final class CampaignHowItWorksUseCase_Factory implements Factory<CampaignHowItWorksUseCase> {
  private final Provider<TrackerCampaignRepository> repositoryProvider;

  public CampaignHowItWorksUseCase_Factory(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider is resolved on every call and a new use case is built each time, so any sharing
   * of the repository depends on the provider.
   */
  @Override
  public CampaignHowItWorksUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignHowItWorksUseCase_Factory create(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    return new CampaignHowItWorksUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry point that needs no provider, for callers that already have a repository
   * instance.
   */
  public static CampaignHowItWorksUseCase newInstance(TrackerCampaignRepository repository) {
    return new CampaignHowItWorksUseCase(repository);
  }
}
