/*
 * Caches reward and voucher data from the remote RewardApi in the local RewardDao and hands the
 * server responses back to callers. Remote calls go through the inherited request() wrapper, and
 * any data they return is mapped to entities and saved before the response is returned. Redemption
 * is two-step: selections are first stored per reward with saveRedemptionSelection, then
 * redeemRewards or its 2FA variant reads them back and sends them together.
 */
package alnolia.client.minenex.com.reward.data.repository

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.reward.data.RewardsData
import alnolia.client.minenex.com.reward.data.repository.api.RewardApi
import alnolia.client.minenex.com.reward.data.repository.api.request.RewardRedemptionItem
import alnolia.client.minenex.com.reward.data.repository.api.request.RewardRedemptionsRequest
import alnolia.client.minenex.com.reward.data.repository.database.RewardDao
import alnolia.client.minenex.com.reward.data.repository.database.mapper.RewardDetailsEntityMapper
import alnolia.client.minenex.com.reward.data.repository.database.mapper.VouchersEntityMapper
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity

class RewardRepository(
    private val api: RewardApi,
    private val dao: RewardDao,
    private val rewardDetailsEntityMapper: RewardDetailsEntityMapper,
    private val vouchersEntityMapper: VouchersEntityMapper
) : ApiResultMapper(), RewardsData {

    /**
     * With null data nothing is saved, but the response is still returned. The mapper turns the
     * (rewardId, data) pair into a list, and each entry is saved with its own DAO call.
     */
    suspend fun getAndSaveReward(rewardId: String) =
        withContext(Dispatchers.IO) {
            val response = request(api.getRewards(rewardId))
            response.data?.let {
                val rewardDetailsEntityList = rewardDetailsEntityMapper.map(rewardId to it)
                rewardDetailsEntityList.forEach { rewardDetail ->
                    dao.saveRewardDetails(rewardDetail)
                }
            }
            response
        }

    /**
     * Returns a new ApiResponse whose data is the saved voucher entity, not the raw payload, and
     * keeps the original error.
     */
    suspend fun redeemWithValidation(redeemableId: String, logoImageUrl: String) = withContext(Dispatchers.IO) {
        val response = request(api.redeemWithValidation(redeemableId))
        val voucher = response.data?.let {
            // apply yields the mapped entity itself after saving it, so voucher holds the stored
            // entity.
            vouchersEntityMapper.mapVoucherWithValidation(it, logoImageUrl).apply {
                dao.saveVoucher(this)
            }
        }
        ApiResponse(voucher, response.error)
    }

    suspend fun setVoucherUsed(transactionId: String, voucherCode: String) = withContext(Dispatchers.IO) {
        // The local usedDate stamp is written only after the server accepts the call. A voucher
        // not in the cache is left untouched, and callers get only the error (null on success).
        val putResponse = request(api.putUsedVouchers(voucherCode, transactionId))
        if (!putResponse.isFailed) {
            dao.getVoucher(voucherCode)?.let { currentVoucher ->
                dao.saveVoucher(currentVoucher.copy(usedDate = Date()))
            }
        }
        putResponse.error
    }

    suspend fun getVoucher(voucherCode: String) = withContext(Dispatchers.IO) {
        dao.getVoucher(voucherCode)
    }

    /**
     * Selections stay stored after a redemption is sent; only clearRewards removes them.
     */
    suspend fun saveRedemptionSelection(rewardRedemptionSelectionEntity: RewardRedemptionSelectionEntity) {
        withContext(Dispatchers.IO) {
            dao.saveRewardRedemptionSelection(rewardRedemptionSelectionEntity)
        }
    }

    suspend fun getRewardRedemptionSelection(rewardId: String): List<RewardRedemptionSelectionEntity> =
        withContext(Dispatchers.IO) {
            dao.getRewardRedemptionSelections(rewardId)
        }

    /**
     * Each stored selection becomes one request item, and its count is sent as text: a selection
     * with selectedClaimCount 3 becomes (redeemableId, "3"). With no stored selections, a request
     * with an empty list is still sent.
     */
    suspend fun redeemRewards(rewardId: String) =
        withContext(Dispatchers.IO) {
            val entities = dao.getRewardRedemptionSelections(rewardId)
            val redemptions = entities.map {
                RewardRedemptionItem(it.redeemableId, it.selectedClaimCount.toString())
            }
            val rewardRedemptionsRequest = RewardRedemptionsRequest(redemptions)
            request(api.sendRewardRedemptions(rewardRedemptionsRequest))
        }

    /**
     * Builds the same request as redeemRewards and also passes the 2FA code to the API.
     */
    suspend fun redeemRewardsWith2faCode(twoFactorCode: String, rewardId: String) =
        withContext(Dispatchers.IO) {
            val entities = dao.getRewardRedemptionSelections(rewardId)
            val redemptions = entities.map {
                RewardRedemptionItem(it.redeemableId, it.selectedClaimCount.toString())
            }
            val rewardRedemptionsRequest = RewardRedemptionsRequest(redemptions)
            request(api.sendRewardRedemptionsWith2FACode(twoFactorCode, rewardRedemptionsRequest))
        }

    /**
     * Unlike most calls here, this one does not switch to Dispatchers.IO; it runs in the caller's
     * context.
     */
    suspend fun resendReward2FA() = request(api.resend2FAPassword())

    suspend fun refreshVouchers() = withContext(Dispatchers.IO) {
        val response = request(api.getVouchers())
        // A failed fetch with null data keeps the old cache. If data is present but its voucher
        // field is null, the cache is cleared and left empty.
        response.data?.let {
            // Replace the cached vouchers with the freshly fetched ones
            clearVouchers()
            it.voucher?.let { voucher ->
                dao.saveVouchers(vouchersEntityMapper.map(voucher))
            }
        }
        response
    }

    suspend fun getVouchers() = withContext(Dispatchers.IO) {
        dao.getAllVouchers()
    }

    /**
     * Returns the DAO's observable query directly, so it is not a suspend call and needs no
     * dispatcher switch.
     */
    fun getVouchersLiveData() = dao.getVouchers()

    fun getVoucherGroup(partnerName: String) = dao.getVouchersGroup(partnerName)

    /**
     * Clears both the stored redemption selections and the reward details in one IO block.
     */
    suspend fun clearRewards() {
        withContext(Dispatchers.IO) {
            dao.clearRewardRedemptionSelections()
            dao.clearRewards()
        }
    }

    suspend fun clearVouchers() {
        withContext(Dispatchers.IO) {
            dao.clearRewardVouchers()
        }
    }

    /**
     * Called through RewardsData; it clears rewards and then vouchers, each in its own IO switch.
     */
    override suspend fun clearAll() {
        clearRewards()
        clearVouchers()
    }

    suspend fun getRewardDetail(id: String): RewardDetailEntity? = withContext(Dispatchers.IO) {
        dao.getRewardDetail(id)
    }

    fun getRewardDetailLiveData(id: String) = dao.getRewardDetailLiveData(id)

    /**
     * Like resendReward2FA, it calls request() without switching dispatcher and caches nothing.
     */
    suspend fun getSurpriseMessage() = request(api.getSurpriseMessage())
}
