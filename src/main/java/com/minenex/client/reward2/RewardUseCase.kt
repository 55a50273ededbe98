/*
 * Serves reward data by reading and writing through RewardRepository and turning stored entities
 * into RewardDetails, RewardRedemptionSelection and RewardRedemptionSummary objects. Reads either
 * observe the store as LiveData or suspend until the repository answers. getReward first asks the
 * repository to fetch and save the reward, then reads the saved copy back, so its data comes from
 * local storage rather than from the refresh result itself. Redemption selections go both ways:
 * saveRedemptionSelection stores a selection as an entity, and getRewardRedemptionSummary reads
 * those entities back and joins them with the stored reward detail and the customer's email.
 */
package com.minenex.client.reward2

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.mapper2.RewardDetailMapper
import com.minenex.client.reward.RewardDetails
import com.minenex.client.reward.RewardRedemptionSelection
import com.minenex.client.reward.RewardRedemptionSummary
import com.minenex.client.ui.SdkUiHelper
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity

/**
 * rewardDetailUseCase is used only to look up the customer's email, and twoFactorMapper only to
 * convert resend data.
 */
class RewardUseCase(
    private val repository: RewardRepository,
    private val rewardDetailUseCase: CustomerUseCase,
    private val mapRewards: RewardDetailMapper,
    private val twoFactorMapper: SdkUiHelper
) : SubscriptionTracker<Nothing>() {

    /**
     * Removes the stored rewards through the repository.
     */
    suspend fun clearAll() {
        repository.clearRewards()
    }

    /**
     * Each list the repository emits for id is mapped entity by entity, so observers get a new
     * RewardDetails list every time the stored data changes.
     */
    fun getRewardLiveData(id: String): LiveData<List<RewardDetails>> =
        repository.getRewardDetailLiveData(id).map {
                rewardDetailEntities -> rewardDetailEntities.map {
                    entity ->  mapRewards.toRewardDetail(entity)
            }
        }

    /**
     * Returns null when no reward detail is stored for id, even if selections exist; no stored
     * selections gives a summary with an empty selection list.
     */
    suspend fun getRewardRedemptionSummary(id: String): RewardRedemptionSummary? =
        repository.getRewardRedemptionSelection(id).run {
            val redemptionSelections =
                run {
                    // Stored entities are copied field by field, with selectedClaimCount becoming
                    // count.
                    map { selection ->
                        selection.run {
                            RewardRedemptionSelection(
                                rewardId = rewardId, redeemableId = redeemableId,
                                count = selectedClaimCount, rewardMultiplier = rewardMultiplier,
                                pointsPerVoucher = pointsPerVoucher, description = description,
                            )
                        }
                    }
                }
                // The selections are built before this lookup, so they are discarded when it
                // returns null.
                repository.getRewardDetail(id)?.let {
                    it.run {
                        // emailAddress is filled with the customer's email.
                        RewardRedemptionSummary(
                            rewardRedemptionSelection = redemptionSelections,
                            rewardId = id, name = name,
                            description = description, termsAndConditions = termsAndConditions,
                            emailAddress = rewardDetailUseCase.getCustomer().email,
                            isDonation = isDonation, redemptionConfirmationTitle = redemptionConfirmationTitle,
                            redemptionConfirmationMessage = redemptionConfirmationMessage,
                            ctaText = ctaText, rewardSummaryTitle = rewardSummaryTitle,
                            rewardSummaryConfirmationText1 = rewardSummaryConfirmationText1,
                            rewardSummaryConfirmationText2 = rewardSummaryConfirmationText2,
                        )
                }
            }
        }

    // Refreshes the stored reward, then returns it from the local store together with the refresh error, if any.
    suspend fun getReward(id: String): ApiResponse<RewardDetails?> =
        repository.getAndSaveReward(id).run {
            // If the refresh fails, a reward stored earlier still comes back as data next to the
            // error; data is null only when nothing is stored for id.
            ApiResponse(data =  repository.getRewardDetail(id)?.run {
                mapRewards.toRewardDetail(this)
            }, error = error)
        }

    /**
     * Asks the repository to resend the reward's two-factor code and passes its error through
     * unchanged; data is converted with toResendInfo only when present.
     */
    suspend fun refreshReward2FA() =
        repository.resendReward2FA().run {
            ApiResponse(data = data?.let { twoFactorMapper.toResendInfo(it) }, error = error)
        }

    /**
     * The save runs in GlobalScope, so this returns at once, before the entity is written, and
     * nothing reports back when the save finishes or fails.
     */
    fun saveRedemptionSelection(rewardRedemptionSelection: RewardRedemptionSelection) {
        GlobalScope.launch {
            repository.saveRedemptionSelection(rewardRedemptionSelection.run {
                // This mirrors the mapping in getRewardRedemptionSummary, with count stored as
                // selectedClaimCount.
                RewardRedemptionSelectionEntity(
                    redeemableId = redeemableId, rewardId = rewardId,
                    selectedClaimCount = count, rewardMultiplier = rewardMultiplier,
                    pointsPerVoucher = pointsPerVoucher, description = description
                )
            })
        }
    }
}
