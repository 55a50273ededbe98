package com.minenex.client.reward3

import com.minenex.client.core.NetworkResult.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.reward.SurpriseMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Takes no id; fetches the surprise message through the view model's use case and sets the
 * response.
 */
internal class GetSurpriseMessageCoroutine(
    private val liveData: MutableLiveData<ApiResponse<SurpriseMessage>>,
    viewModel: RewardViewModel
) : suspend (CoroutineScope) -> Unit {
    private val viewModel: RewardViewModel

    init {
        this.viewModel = viewModel
    }

    override suspend fun invoke(scope: CoroutineScope) {
        liveData.setValue(viewModel.surpriseMessageUseCase.getSurpriseMessage())
    }
}
