/*
 * Builds CampaignFeedbackUseCase objects on demand. The factory keeps a provider of
 * TrackerCampaignRepository, and get passes one repository from it to newInstance, which calls the
 * use case constructor.
 */
package alnolia.client.minenex.com.campaign.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.data.repository.TrackerCampaignRepository;

public final class CampaignFeedbackUseCase_Factory implements Factory<CampaignFeedbackUseCase> {
  private final Provider<TrackerCampaignRepository> repositoryProvider;

  public CampaignFeedbackUseCase_Factory(Provider<TrackerCampaignRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Nothing is cached here, so every call creates a new use case around whatever repository the
   * provider returns at that moment.
   */
  @Override
  public CampaignFeedbackUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CampaignFeedbackUseCase_Factory create(
      Provider<TrackerCampaignRepository> repositoryProvider) {
    return new CampaignFeedbackUseCase_Factory(repositoryProvider);
  }

  /**
   * Static so that code already holding a repository can build the use case without going through
   * a provider.
   */
  public static CampaignFeedbackUseCase newInstance(TrackerCampaignRepository repository) {
    return new CampaignFeedbackUseCase(repository);
  }
}
