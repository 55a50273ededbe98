/*
 * Declares the storage operations for reward details, per-reward redemption selections and
 * vouchers, with save, read and clear calls for each kind. Voucher and reward-detail reads come in
 * two forms: LiveData variants that callers observe, and plain return values that callers read
 * directly.
 */
package alnolia.client.minenex.com.reward.data.repository.database

import androidx.lifecycle.LiveData
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardDetailEntity
import alnolia.client.minenex.com.reward.data.repository.database.model.RewardRedemptionSelectionEntity
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

abstract class RewardDao {

    abstract fun saveRewardDetails(rewardDetails: RewardDetailEntity)

    abstract fun saveRewardRedemptionSelection(rewardSelection: RewardRedemptionSelectionEntity)

    abstract fun getRewardRedemptionSelections(rewardId: String): List<RewardRedemptionSelectionEntity>

    abstract fun clearRewardRedemptionSelections()

    abstract fun getVouchers(): LiveData<List<VoucherEntity>>

    /**
     * Narrows the observable voucher list to one partner's vouchers.
     */
    abstract fun getVouchersGroup(partnerName: String): LiveData<List<VoucherEntity>>

    abstract fun getAllVouchers(): List<VoucherEntity>

    /**
     * The result is nullable, so callers must handle a voucher code with nothing stored.
     */
    abstract fun getVoucher(voucherCode: String): VoucherEntity?

    abstract fun getRewardDetailLiveData(id: String): LiveData<List<RewardDetailEntity>>

    abstract fun getRewardDetail(id: String): RewardDetailEntity?

    abstract fun clearRewards()

    abstract fun saveVouchers(vouchers: List<VoucherEntity>)

    abstract fun clearRewardVouchers()

    abstract fun saveVoucher(voucher: VoucherEntity)

    abstract fun countSavedVouchers(): Int
}
