/*
 * Asks the repository to send a two-factor code. It turns the response into a TwoFaVoucher that
 * says how the code was sent and to whom, and passes any error along unchanged.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.doubleup.data.DoubleUpData
import alnolia.client.minenex.com.doubleup.domain.model.TwoFaVoucher

class DoubleUpTwoFaUseCase @Inject constructor(
    private val repository: DoubleUpData
) : BaseUseCase<Nothing>() {
    suspend fun require2fa(): UseCase.Data<TwoFaVoucher> {
        val voucherResponse = repository.request2Fa()
        return UseCase.Data(
            data = voucherResponse.data?.let {
                TwoFaVoucher(
                    sentBy = it.sentBy ?: "",
                    sentTo = it.sentTo ?: ""
                )
            },
            error = voucherResponse.error
        )
    }
}
