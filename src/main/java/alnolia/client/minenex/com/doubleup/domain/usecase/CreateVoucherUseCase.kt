/*
 * Creates a voucher through the repository, then polls the repository with the returned
 * transaction id. Polling stops when the voucher is reported ready or the attempt limit runs out,
 * and the result is a VoucherReady flag.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase

import javax.inject.Inject
import kotlinx.coroutines.delay
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.doubleup.data.DoubleUpData
import alnolia.client.minenex.com.doubleup.domain.model.VoucherReady

/**
 * There are 8 checks, each followed by a 2000 ms pause, so a voucher that never becomes ready
 * makes the caller wait about 16 seconds plus request time before getting VoucherReady(false).
 */
private const val MAX_REQUESTS = 8
private const val POLLING_DELAY = 2000L

class CreateVoucherUseCase @Inject constructor(
    private val repository: DoubleUpData
) : BaseUseCase<Nothing>() {
    suspend fun createVoucher(voucherValue: Int, twoFaCode: String): UseCase.Data<VoucherReady> {
        val voucherCreation = repository.createVoucher(voucherValue, twoFaCode)
        // An error from creation returns at once with the error and no data. Errors while polling
        // are not returned and count only as "not ready".
        if (voucherCreation.isError) return UseCase.Data(error = voucherCreation.error)

        val transactionId = voucherCreation.data?.transactionId ?: ""

        // Polls until the voucher is ready or the request limit is reached
        for (count in 1..MAX_REQUESTS) {
            val voucherResponse = repository.isVoucherReady(transactionId)
            if (voucherResponse.data?.ready == true) {
                return UseCase.Data(data = VoucherReady(true))
            }
            delay(POLLING_DELAY)
        }

        return UseCase.Data(data = VoucherReady(false))
    }
}
