/*
 * Builds CampaignTermsConditionsUseCase objects on demand. The factory holds one
 * TrackerCampaignRepository provider, and get resolves it and lets newInstance call the use case
 * constructor with the result.
 */
package alnolia.client.minenex.com.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository;

public final class CampaignTermsConditionsUseCase_Factory implements Factory<CampaignTermsConditionsUseCase> {
  private final Provider<TrackerCampaignRepository> repositoryProvider;

  public CampaignTermsConditionsUseCase_Factory(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is memoised here, so repeated calls yield separate use case objects, each with the
   * repository the provider returns at that call.
   */
  @Override
  public CampaignTermsConditionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignTermsConditionsUseCase_Factory create(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    return new CampaignTermsConditionsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already own a repository and need no provider.
   */
  public static CampaignTermsConditionsUseCase newInstance(TrackerCampaignRepository repository) {
    return new CampaignTermsConditionsUseCase(repository);
  }
}
