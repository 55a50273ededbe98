package com.minenex.client.account

import androidx.lifecycle.MutableLiveData
import com.minenex.client.coroutines.H

internal class SubmitRatingContinuation(
    private val viewModel: AccountViewModel,
    private val gachaId: Int,
    private val result: MutableLiveData<Boolean>
) {
    /**
     * Success means only that the rating response carried data; its error is not inspected.
     */
    suspend operator fun invoke(coroutineScope: H) {
        val response = AccountViewModel.getFeedbackService(viewModel).postRating(gachaId)
        result.postValue(response.data != null)
    }
}
