package com.minenex.client.reward3

import com.minenex.client.core.NetworkResult.ApiResponse
import androidx.lifecycle.MutableLiveData
import com.minenex.client.reward.RewardDetails
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that fetches one reward through the view model's use case and sets the response
 * on the given LiveData.
 */
internal class GetRewardCoroutine(
    private val liveData: MutableLiveData<ApiResponse<RewardDetails>>,
    viewModel: RewardViewModel,
    rewardId: String
) : suspend (CoroutineScope) -> Unit {
    private val rewardId: String

    private val viewModel: RewardViewModel

    init {
        this.viewModel = viewModel
        this.rewardId = rewardId
    }

    override suspend fun invoke(scope: CoroutineScope) {
        liveData.setValue(viewModel.rewardUseCase.getReward(rewardId))
    }
}
