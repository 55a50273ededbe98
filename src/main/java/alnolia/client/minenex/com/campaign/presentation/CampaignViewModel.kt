/*
 * Runs the campaign use cases in viewModelScope and posts each outcome to LiveData for the UI.
 * Progress, summary and how-it-works results are mapped by CampaignMapper and rewrapped with the
 * original error, while document, share and feedback outcomes pass through unmapped. Progress and
 * summary land in long-lived LiveData read through the getters. The other calls each return a
 * fresh LiveData per request, and feedback is also copied to a shared one.
 */
package alnolia.client.minenex.com.campaign.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.io.File
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignProgressUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignSummaryUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.DocumentUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.FeedbackUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.HowItWorksUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.OptInUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.ShareUseCase
import alnolia.client.minenex.com.campaign.presentation.mapper.CampaignMapper
import alnolia.client.minenex.com.campaign.presentation.model.CampaignProgressModel
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksModel
import alnolia.client.minenex.com.campaign.presentation.model.SummaryModel

class CampaignViewModel(
    private val campaignProgressUseCase: CampaignProgressUseCase,
    private val campaignSummaryUseCase: CampaignSummaryUseCase,
    private val campaignMapper: CampaignMapper,
    private val optInUseCase: OptInUseCase,
    private val howItWorksUseCase: HowItWorksUseCase,
    private val documentUseCase: DocumentUseCase,
    private val feedbackUseCase: FeedbackUseCase,
    private val shareUseCase: ShareUseCase
) : ViewModel() {

    private val debounceMillis = 1200L

    private val progressLiveData = MutableLiveData<UseCaseResult.Outcome<CampaignProgressModel>>()
    private val summaryLiveData = MutableLiveData<UseCaseResult.Outcome<SummaryModel>>()
    /**
     * Receives every feedback outcome in addition to the per-call LiveData from submitFeedback,
     * and is exposed as mutable by its getter.
     */
    private val feedbackLiveData = MutableLiveData<UseCaseResult.Outcome<Any>>()

    fun fetchProgressData(eventId: String) {
        viewModelScope.launch {
            val rawProgress = campaignProgressUseCase.invoke(eventId)
            // mapProgress gets rawProgress.data as it stands, even when the outcome carries an
            // error, and that error is kept unchanged next to the mapped model.
            val mappedProgress = campaignMapper.mapProgress(eventId, rawProgress.data)
            // Assigning value directly relies on viewModelScope running on the main dispatcher, as
            // LiveData.setValue must be called on the main thread.
            progressLiveData.value = UseCaseResult.Outcome(mappedProgress, rawProgress.error)
        }
    }

    fun fetchSummaryData(eventId: String) {
        viewModelScope.launch {
            val rawSummary = campaignSummaryUseCase.invoke(eventId)
            val mappedSummary = campaignMapper.mapSummary(rawSummary.data)
            summaryLiveData.value = UseCaseResult.Outcome(mappedSummary, rawSummary.error)
        }
    }

    /**
     * Each later fetch replaces the value, so observers see only the most recent outcome.
     */
    fun getProgressLiveData(): LiveData<UseCaseResult.Outcome<CampaignProgressModel>> = progressLiveData

    fun getSummaryLiveData(): LiveData<UseCaseResult.Outcome<SummaryModel>> = summaryLiveData

    fun getFeedbackLiveData(): MutableLiveData<UseCaseResult.Outcome<Any>> = feedbackLiveData

    fun submitFeedback(
        comment: String,
        eventId: String
    ):  LiveData<UseCaseResult.Outcome<Any>>  {
        // This local shadows the field of the same name, so each call gets its own LiveData, and
        // the field is reached through this@CampaignViewModel below.
        val feedbackLiveData = MutableLiveData<UseCaseResult.Outcome<Any>>()
        viewModelScope.launch {
            val response = feedbackUseCase.invoke(
                comment = comment,
                eventName = eventId
            )
            feedbackLiveData.value = response
            this@CampaignViewModel.feedbackLiveData.value = response
        }
        // Returned before the coroutine finishes, so the caller must observe it; nothing is posted
        // if the scope is cancelled first.
        return feedbackLiveData
    }

    fun fetchDocument(url: String): LiveData<UseCaseResult.Outcome<String>> {

        val liveData = MutableLiveData<UseCaseResult.Outcome<String>>()
        viewModelScope.launch {
            val response = documentUseCase.invoke(url)
            liveData.value = response
        }
        return liveData
    }

    fun fetchHowItWorks(url: String): LiveData<UseCaseResult.Outcome<HowItWorksModel>> {
        val liveData = MutableLiveData<UseCaseResult.Outcome<HowItWorksModel>>()
        viewModelScope.launch {
            val response = howItWorksUseCase.invoke(url)
            // As with progress, mapHowItWorks receives response.data even on error, and the error
            // travels alongside.
            val mappedResponse = campaignMapper.mapHowItWorks(response.data)
            liveData.value = UseCaseResult.Outcome(mappedResponse, response.error)
        }
        return liveData
    }
    /**
     * The use case result is forwarded unchanged, and its File may be null.
     */
    fun downloadImageForSharing(url: String): LiveData<UseCaseResult.Outcome<File?>> {
        val liveData = MutableLiveData<UseCaseResult.Outcome<File?>>()

        viewModelScope.launch {
            val result = shareUseCase.invoke(url)
            liveData.value = result
        }
        return liveData
    }


}
