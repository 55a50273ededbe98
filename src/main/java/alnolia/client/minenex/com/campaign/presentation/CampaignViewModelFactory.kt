/*
 * Builds CampaignViewModel instances for ViewModelProvider. It hands over the six campaign use
 * cases and the display data mapper that were injected into this factory. Each create call returns
 * a new CampaignViewModel.
 */
package alnolia.client.minenex.com.campaign.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import alnolia.client.minenex.com.campaign.domain.usecase.CampaignFeedbackUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignHowItWorksUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignOptInUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignProgressUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignSummaryUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignTermsConditionsUseCase
import alnolia.client.minenex.com.campaign.presentation.mapper.CampaignDisplayDataMapper

/**
 * Holds these dependencies only to forward them. They are passed by position, in the order
 * CampaignViewModel declares them.
 */
internal class CampaignViewModelFactory @Inject constructor(
    private val progressUseCase: CampaignProgressUseCase,
    private val summaryUseCase: CampaignSummaryUseCase,
    private val campaignDisplayDataMapper: CampaignDisplayDataMapper,
    private val optInUseCase: CampaignOptInUseCase,
    private val howItWorksUseCase: CampaignHowItWorksUseCase,
    private val termsConditionsUseCase: CampaignTermsConditionsUseCase,
    private val feedbackUseCase: CampaignFeedbackUseCase
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted. The cast to T is unchecked because of erasure, so the caller
     * gets a CampaignViewModel whatever class it asked for.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>) = CampaignViewModel(
        progressUseCase,
        summaryUseCase,
        campaignDisplayDataMapper,
        optInUseCase,
        howItWorksUseCase,
        termsConditionsUseCase,
        feedbackUseCase
    ) as T
}
