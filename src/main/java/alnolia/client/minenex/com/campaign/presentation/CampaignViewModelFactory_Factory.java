/*
 * Builds CampaignViewModelFactory objects on demand from seven providers. These are five campaign
 * use cases (progress, summary, opt-in, how-it-works, terms and conditions), a feedback use case
 * and a CampaignDisplayDataMapper. Only the constructor stores the providers. get resolves all of
 * them and passes the results to newInstance, and create offers a static way to build the factory
 * itself. Adding a dependency means changing the constructor, the fields, create, newInstance and
 * get together, in the same argument order.
 */
package alnolia.client.minenex.com.campaign.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.campaign.domain.usecase.CampaignFeedbackUseCase;
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignHowItWorksUseCase;
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignOptInUseCase;
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignProgressUseCase;
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignSummaryUseCase;
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignTermsConditionsUseCase;
import alnolia.client.minenex.com.campaign.presentation.mapper.CampaignDisplayDataMapper;

public final class CampaignViewModelFactory_Factory implements Factory<CampaignViewModelFactory> {
  /**
   * The seven provider fields are final and set once in the constructor. No provider is resolved
   * until get runs.
   */
  private final Provider<CampaignProgressUseCase> progressUseCaseProvider;

  private final Provider<CampaignSummaryUseCase> summaryUseCaseProvider;

  private final Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider;

  private final Provider<CampaignOptInUseCase> optInUseCaseProvider;

  private final Provider<CampaignHowItWorksUseCase> howItWorksUseCaseProvider;

  private final Provider<CampaignTermsConditionsUseCase> termsConditionsUseCaseProvider;

  private final Provider<CampaignFeedbackUseCase> feedbackUseCaseProvider;

  /**
   * The parameter order here must match create and the field assignments. Because all seven types
   * differ, a mismatch fails to compile instead of wiring the wrong object.
   */
  public CampaignViewModelFactory_Factory(
      Provider<CampaignProgressUseCase> progressUseCaseProvider,
      Provider<CampaignSummaryUseCase> summaryUseCaseProvider,
      Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider,
      Provider<CampaignOptInUseCase> optInUseCaseProvider,
      Provider<CampaignHowItWorksUseCase> howItWorksUseCaseProvider,
      Provider<CampaignTermsConditionsUseCase> termsConditionsUseCaseProvider,
      Provider<CampaignFeedbackUseCase> feedbackUseCaseProvider) {
    this.progressUseCaseProvider = progressUseCaseProvider;
    this.summaryUseCaseProvider = summaryUseCaseProvider;
    this.campaignDisplayDataMapperProvider = campaignDisplayDataMapperProvider;
    this.optInUseCaseProvider = optInUseCaseProvider;
    this.howItWorksUseCaseProvider = howItWorksUseCaseProvider;
    this.termsConditionsUseCaseProvider = termsConditionsUseCaseProvider;
    this.feedbackUseCaseProvider = feedbackUseCaseProvider;
  }

  /**
   * Java evaluates the seven get calls left to right, progress first and feedback last, and all of
   * them finish before the constructor runs. If any provider throws, no view model factory is
   * created. Every call builds a new CampaignViewModelFactory, and sharing of the dependencies
   * inside it depends on each provider.
   */
  @Override
  public CampaignViewModelFactory get() {
    return newInstance(progressUseCaseProvider.get(), summaryUseCaseProvider.get(), campaignDisplayDataMapperProvider.get(), optInUseCaseProvider.get(), howItWorksUseCaseProvider.get(), termsConditionsUseCaseProvider.get(), feedbackUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same seven providers in the same order.
   */
  public static CampaignViewModelFactory_Factory create(
      Provider<CampaignProgressUseCase> progressUseCaseProvider,
      Provider<CampaignSummaryUseCase> summaryUseCaseProvider,
      Provider<CampaignDisplayDataMapper> campaignDisplayDataMapperProvider,
      Provider<CampaignOptInUseCase> optInUseCaseProvider,
      Provider<CampaignHowItWorksUseCase> howItWorksUseCaseProvider,
      Provider<CampaignTermsConditionsUseCase> termsConditionsUseCaseProvider,
      Provider<CampaignFeedbackUseCase> feedbackUseCaseProvider) {
    return new CampaignViewModelFactory_Factory(progressUseCaseProvider, summaryUseCaseProvider, campaignDisplayDataMapperProvider, optInUseCaseProvider, howItWorksUseCaseProvider, termsConditionsUseCaseProvider, feedbackUseCaseProvider);
  }

  /**
   * The mapper sits third, between the summary and opt-in use cases, matching the
   * CampaignViewModelFactory constructor's parameter order. This static method can be called with
   * ready-made objects and needs no providers.
   */
  public static CampaignViewModelFactory newInstance(CampaignProgressUseCase progressUseCase,
      CampaignSummaryUseCase summaryUseCase,
      CampaignDisplayDataMapper campaignDisplayDataMapper, CampaignOptInUseCase optInUseCase,
      CampaignHowItWorksUseCase howItWorksUseCase,
      CampaignTermsConditionsUseCase termsConditionsUseCase,
      CampaignFeedbackUseCase feedbackUseCase) {
    return new CampaignViewModelFactory(progressUseCase, summaryUseCase, campaignDisplayDataMapper, optInUseCase, howItWorksUseCase, termsConditionsUseCase, feedbackUseCase);
  }
}
