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

	val submitStatus = MutableLiveData<ApiResponse<Void>>()
	val feedbackResult = MutableLiveData<ApiResponse<FeedbackReasons>>()
	var category: String? = null
	var comment: String? = null
    var contactEmail : String? = null
	fun sendFeedback(category: String?, comment: String?, reason: String, contactEmail: String?, authToken: String?) {
		viewModelScope.launch(Dispatchers.IO) {
			val response = repository.submitFeedback(category, comment, reason, contactEmail, authToken)
			// postValue is needed because this block runs on the IO dispatcher. Observers get the
			// response later on the main thread, and if posts come quickly only the latest may
			// reach them.
			submitStatus.postValue(response)
		}
	}


}
