/*
 * Backs the campaign opt-in screen with three calls: fetch the display content, pre-download the
 * animation image, and submit the opt-in. Each call launches a coroutine on Dispatchers.IO inside
 * viewModelScope, so clearing the ViewModel cancels it. The fetch and opt-in calls each create and
 * return a new MutableLiveData, so callers must observe the instance returned by that call. Opt-in
 * holds back its result until at least 1200 ms after the call started, then dismisses the shared
 * LoadingOverlay.
 */
package com.minenex.client.campaignui

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaign.CampaignOptInUseCase
import com.minenex.client.challenge.ChallengeAction
import com.minenex.client.countries.NectarImageLoader
import com.minenex.client.display.OptInDisplayData
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.overlay.LoadingOverlay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.campaign.data.repository.preferences.ChallengePrefs

class CampaignOptInViewModel(private val repository: CampaignOptInUseCase,
                             private val mapper: ChallengeAction,
                             prefs: ChallengePrefs
): ViewModel() {

    // API Call - FetchOptInDetails
    fun fetchOptInInfo(eventId: String): MutableLiveData<ApiResponse<OptInDisplayData>> {
        // Each call gets its own LiveData, which starts with no value until the coroutine posts
        // one.
        val dataToBeReturned = MutableLiveData<ApiResponse<OptInDisplayData>>()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getOptInDisplayContent(eventId)
            // If response.data is null, finalData stays null, but the ApiResponse still carries
            // response.error so the observer can detect the failure.
            val finalData = response.data?.let {
                OptInDisplayData(
                    it.imageUrl,
                    it.imageAltText,
                    it.titleText,
                    it.descriptionText,
                    it.bullets,
                    it.acceptButtonText,
                    it.rejectButtonText,
                    it.findMoreText,
                    it.findMoreUrl,
                    it.animationTitleText,
                    it.animationSubtitleText,
                    it.animationImageUrl,
                )
            }
            // postValue is needed because this runs on an IO thread, where setValue is not
            // allowed.
            dataToBeReturned.postValue(
                ApiResponse(finalData, response.error)
            )
        }
        return dataToBeReturned
    }
    fun downloadOptInAnimationImage(context: Context, url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The returned bitmap is not kept here, and no result is reported back to the caller.
            NectarImageLoader.downloadBitmap(context, url)
        }
    }

    // API Call - Opt In
    fun optIn(eventId: String, campaignImpressionId: String): MutableLiveData<ApiResponse<Void>> {
        val dataToBeReturned = MutableLiveData<ApiResponse<Void>>()
        // Measure the start time to handle delays dynamically
        val startTime = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.optIn(eventId, campaignImpressionId)
            // Post the final result to the LiveData with the remaining delay time
            val remainingDelay = 1200 - (System.currentTimeMillis() - startTime)
            // A negative or zero remainder fails takeIf and falls back to 0, so a slow call posts
            // at once.
            delay(remainingDelay.takeIf { it > 0 } ?: 0)
            dataToBeReturned.postValue(
                ApiResponse(error = response.error),
            )
            // The overlay is dismissed only after the result is posted.
            LoadingOverlay.dismiss()
        }
        return dataToBeReturned
    }

}
