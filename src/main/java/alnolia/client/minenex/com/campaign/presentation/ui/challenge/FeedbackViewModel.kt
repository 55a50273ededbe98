/*
 * Runs two independent requests for a challenge's feedback screen: fetching the reasons the user
 * can pick and sending the user's feedback. Each runs on the IO dispatcher and posts its raw
 * ApiResult to its own LiveData.
 */
package alnolia.client.minenex.com.campaign.presentation.ui.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaigndomain.FeedbackReasons
import com.minenex.client.campaignusecase.FeedbackReasonsUseCase
import com.minenex.client.campaignusecase.FeedbackUseCase
import com.minenex.client.resource.Resource
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackViewModel(
    private val feedbackUseCase: FeedbackUseCase,
    private val feedbackReasonsUseCase: FeedbackReasonsUseCase
) : ViewModel() {

    private val reasonsLiveData = MutableLiveData<Resource.ApiResult<FeedbackReasons>>()
    fun getReasons(): LiveData<Resource.ApiResult<FeedbackReasons>> = reasonsLiveData

    private val feedbackResultLiveData = MutableLiveData<Resource.ApiResult<Void>>()
    fun getFeedbackResult(): LiveData<Resource.ApiResult<Void>> = feedbackResultLiveData
    lateinit var eventId: String
    lateinit var eventState: String
    /**
     * Must be assigned before fetchReasons is called, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var feedbackUrl: String

    fun fetchReasons() {
        // Keep only the last path segment of the URL
        feedbackUrl = feedbackUrl.substring(feedbackUrl.lastIndexOf("/") + 1)
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = feedbackReasonsUseCase.getReasons(feedbackUrl)
            reasonsLiveData.postValue(apiResult)
        }
    }

    /**
     * Uses its own eventId and eventState arguments rather than the properties of the same name.
     */
    fun sendFeedback(
        eventId: String, review: String, reason: String, eventState: String, chaseEma: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            val apiResult = feedbackUseCase.sendFeedback(eventId, review, reason, eventState, chaseEma)
            feedbackResultLiveData.postValue(apiResult)
        }
    }
}
