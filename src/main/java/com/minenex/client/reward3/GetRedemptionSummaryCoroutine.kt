/*
 * Suspending block that fetches the redemption summary for rewardId through rewardUseCase and sets
 * it, possibly null, on the LiveData.
 */
package com.minenex.client.reward3

import androidx.lifecycle.MutableLiveData
import com.minenex.client.reward.RewardRedemptionSummary
import kotlinx.coroutines.CoroutineScope

internal class GetRedemptionSummaryCoroutine(
    private val liveData: MutableLiveData<RewardRedemptionSummary?>,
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
        // setValue needs the main thread, so the scope running this must dispatch there. The scope
        // argument itself is unused.
        liveData.setValue(viewModel.rewardUseCase.getRewardRedemptionSummary(rewardId))
    }
}
