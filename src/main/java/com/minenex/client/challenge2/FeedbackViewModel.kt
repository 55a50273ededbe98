/*
 * Loads feedback reasons and submits feedback on the IO dispatcher, publishing each result to the
 * screen through LiveData. getReasons reads the feedbackUrl property, so that must be set first,
 * while sendFeedback takes all its inputs as parameters.
 */
package com.minenex.client.challenge2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.campaign.FeedbackReasonsUseCase
import com.minenex.client.campaign.FeedbackSubmitUseCase
import com.minenex.client.subscription.ApiResponse
import com.minenex.client.feedback.FeedbackReasons
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FeedbackViewModel(
	private val repository : FeedbackSubmitUseCase,
	private val analytics: FeedbackReasonsUseCase,
) : ViewModel() {

	val submitStatus = MutableLiveData<ApiResponse<Void?>>()
	val feedbackResult = MutableLiveData<ApiResponse<FeedbackReasons>>()
	/**
	 * Set by the feedback screen from its extras before getReasons or sendFeedback run.
	 */
	var eventId: String = ""
	var eventState: String = ""
	var feedbackUrl: String = ""

	// Loads the reasons of the document that feedbackUrl names.
	fun getReasons() {
		viewModelScope.launch(Dispatchers.IO) {
			// postValue is used because this runs on an IO thread, where setting the LiveData
			// value directly is not allowed.
			feedbackResult.postValue(analytics.getFeedbackReasons(feedbackUrl))
		}
	}

	/**
	 * These parameters shadow the eventId and eventState properties, so the stored values are not
	 * used here.
	 */
	fun sendFeedback(eventId: String, review: String, reason: String, eventState: String, description: String?) {
		viewModelScope.launch(Dispatchers.IO) {
			val response = repository.submitFeedback(eventId, review, reason, eventState, description)
			submitStatus.postValue(response)
		}
	}


}
