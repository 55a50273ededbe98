/*
 * Supplies the double-up pod state and stored voucher details from DoubleUpData. A feature flag
 * gates the pod, and missing pod data falls back to a disabled state with value 0 and empty texts.
 * Start date, end date and clearing are passed straight through to the repository.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase

import java.util.Date
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.doubleup.data.DoubleUpData
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUp
import alnolia.client.minenex.com.doubleup.domain.model.DoubleUpVoucher
import alnolia.client.minenex.com.doubleup.domain.usecase.mapper.DoubleUpMapper

class DoubleUpUseCase @Inject constructor(
    private val repository: DoubleUpData,
    private val mapper: DoubleUpMapper,
    private val featureFlag: NectarFeatureFlag
): BaseUseCase<Nothing>() {
    suspend fun getDoubleUpPodData(): DoubleUp {
        // With the flag off, the repository is not called at all.
        if (!featureFlag.showDoubleUpPod()) {
            return getDoubleUpDisableState()
        }
        val doubleUpPod = repository.getDoubleUpPodData()

        // A response without data also yields the disabled state, so this method always returns a
        // non-null DoubleUp.
        return doubleUpPod.data ?: getDoubleUpDisableState()
    }

    /**
     * Maps the voucher the repository returns for this id. If the repository returns null, it
     * throws IllegalStateException, so callers must handle that or pass only ids the repository
     * still holds.
     */
    fun requireDoubleUpVoucher(id: String): DoubleUpVoucher {
        return repository.getDoubleUpVoucher(id)?.let {
            mapper.map(it)
        } ?: throw IllegalStateException("Double up voucher is no longer in the database")
    }

    /**
     * Fallback state: no voucher value and empty pod texts.
     */
    private fun getDoubleUpDisableState(): DoubleUp {
        return DoubleUp(
            doubleUpState = DoubleUpState.FEATURE_DISABLED,
            maxVoucherValue = 0,
            podTitleText = "",
            podSubText = ""
        )
    }

    fun getStartDate(): Date {
        return repository.startDate
    }

    fun getEndDate(): Date {
        return repository.endDate
    }

    fun clearAll() {
        repository.clearAll()
    }
}
