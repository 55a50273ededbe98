/*
 * Exposes voucher reads and writes from the reward repository, mapping grouped vouchers and single
 * looked-up vouchers with VoucherMapper. Marking a voucher as used and refreshing are suspend
 * calls passed straight to the repository. The full voucher list is returned as raw VoucherEntity
 * LiveData without mapping.
 */
package alnolia.client.minenex.com.reward.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity
import alnolia.client.minenex.com.reward.domain.model.Voucher
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList
import alnolia.client.minenex.com.reward.domain.usecase.mapper.VoucherMapper

/**
 * This public class VoucherUseCase will provide domain operation.
 */
internal class VoucherUseCase @Inject constructor(
    private val repository: RewardRepository,
    private val mapVouchers: VoucherMapper
) : BaseUseCase<Void>() {

    /**
     * Each group list the repository emits for the partner is mapped by mapVouchers as it is
     * emitted, and mapping only runs while the LiveData is observed.
     */
    fun getVoucherGroup(partnerName: String): LiveData<List<VoucherItemList>>
            = Transformations.map(repository.getVoucherGroup(partnerName)) {
        mapVouchers.mapVouchers(it)
    }


    /**
     * Unlike the group read, this is neither suspend nor LiveData, and the repository result is
     * mapped directly on the calling thread.
     */
    fun requireVoucher(voucherCode: String): Voucher = mapVouchers.map(repository.requireVoucher(voucherCode))

    /**
     * Both arguments are nullable and forwarded as given, and the repository's result is returned
     * unchanged.
     */
    suspend fun setVoucherUsed(transactionId: String?, voucherCode: String?) =
        repository.setVoucherUsed(transactionId, voucherCode)

    fun getVouchersLiveData(): LiveData<List<VoucherEntity>> =
            repository.getVouchersLiveData()

    suspend fun refresh() = repository.refreshVouchers()

    fun clearAll() = repository.clearVouchers()
}
