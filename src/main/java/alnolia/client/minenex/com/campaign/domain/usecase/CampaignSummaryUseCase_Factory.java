/*
 * Builds CampaignSummaryUseCase objects on demand. get takes one repository from the stored
 * TrackerCampaignRepository provider and hands it to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository;

public final class CampaignSummaryUseCase_Factory implements Factory<CampaignSummaryUseCase> {
  private final Provider<TrackerCampaignRepository> repositoryProvider;

  public CampaignSummaryUseCase_Factory(Provider<TrackerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Every invocation makes a new use case. Whether the repository inside it is shared is decided
   * by the provider, not here.
   */
  @Override
  public CampaignSummaryUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignSummaryUseCase_Factory create(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    return new CampaignSummaryUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so that a use case can be built from an existing repository with no provider involved.
   */
  public static CampaignSummaryUseCase newInstance(TrackerCampaignRepository repository) {
    return new CampaignSummaryUseCase(repository);
  }
}
