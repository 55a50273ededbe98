/*
 * Turns reward data from the repository into domain models for the presentation layer, using the
 * reward mapper for details and selections and the 2FA mapper for resend responses. Suspend reads
 * pair a mapped model with the repository's error in Data, while the LiveData read maps each
 * emitted list as it arrives. A redemption summary combines the stored selection for a reward, its
 * stored details and the current customer's email, so the selection has to be saved before the
 * summary is built.
 */
package alnolia.client.minenex.com.reward.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.domain.model.Reward2FADetails
import alnolia.client.minenex.com.reward.domain.model.RewardDetails
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSummary
import alnolia.client.minenex.com.reward.domain.usecase.mapper.Reward2FaMapper
import alnolia.client.minenex.com.reward.domain.usecase.mapper.RewardMapper

/**
 * This public class RewardUseCase will provide domain operation.
 */
internal class RewardUseCase @Inject constructor(
    private val repository: RewardRepository,
    private val customerUseCase: CustomerUseCase,
    private val mapRewards: RewardMapper,
    private val reward2FaMapper: Reward2FaMapper
) : BaseUseCase<Void>() {

    /**
     * Each list the repository emits for this id is mapped as it is emitted, and mapping only runs
     * while the returned LiveData is observed.
     */
    fun getRewardDetailsLiveData(id: String): LiveData<List<RewardDetails>> =
            Transformations.map(repository.getRewardDetailLiveData(id)) {
                mapRewards.map(it)
            }

    suspend fun getReward(rewardId: String?): Data<RewardDetails> {
        // The fetch result is kept only for its error, and the detail is read back from the
        // repository afterwards. A detail can therefore come back alongside an error, and it is
        // null when the repository has nothing for this id.
        val data = repository.getAndSaveReward(rewardId)
        val reward = repository.getRewardDetail(rewardId)
        val rewardDetail = reward?.let { mapRewards.map(it) }
        return Data(
            rewardDetail,
            data.error
        )
    }

    suspend fun refreshReward2FA(): Data<Reward2FADetails> {
        // A null response body gives a null model, and the repository error is passed through
        // unchanged in either case.
        val data = repository.resendReward2FA()
        val rewards2FAPasswordResponse = data.data
        val rewardDetail = rewards2FAPasswordResponse?.let { reward2FaMapper.map(it) }
        return Data(
            rewardDetail,
            data.error
        )
    }

    fun saveRedemptionSelection(redemptionSelection: RewardRedemptionSelection) {
        // Returns at once and saves on GlobalScope, so a summary built straight after this call
        // may not yet see the new selection.
        GlobalScope.launch {
            repository.saveRedemptionSelection(mapRewards.map(redemptionSelection))
        }
    }

    fun getRewardRedemptionSummary(rewardId: String): RewardRedemptionSummary? {
        // The selection is read and mapped even when the reward detail later turns out to be
        // missing.
        val domainRedeemableIds =
            mapRewards.mapRedemptionSelection(
                repository.getRewardRedemptionSelection(
                    rewardId
                )
            )
        val reward = repository.getRewardDetail(rewardId)
        // Null when no reward detail exists for this id. Otherwise the text fields come from that
        // detail and the email from the current customer.
        return reward?.let {
            RewardRedemptionSummary(
                domainRedeemableIds,
                rewardId,
                it.name,
                it.description,
                it.termsAndConditions,
                customerUseCase.getCustomer().email,
                it.isDonation,
                it.redemptionConfirmationTitle,
                it.redemptionConfirmationMessage,
                it.ctaText,
                it.rewardSummaryTitle,
                it.rewardSummaryConfirmationText1,
                it.rewardSummaryConfirmationText2
            )
        }
    }

    fun clearAll() = repository.clearRewards()
}
