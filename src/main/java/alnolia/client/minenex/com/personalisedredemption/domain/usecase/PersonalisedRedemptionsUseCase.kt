/*
 * Drives voucher redemption on top of the repository: it loads campaign copy and voucher options
 * together, builds and submits a create request, and picks the close link by environment. Campaign
 * loading makes two repository calls in sequence, the second only after the first returns data.
 * createVoucherRequest checks the user's choices before createVoucher is used, turning a missing
 * choice into a localized error.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.usecase

import android.content.Context
import alnolia.client.minenex.com.base.domain.model.DomainError
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCaseResult
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.personalisedredemption.R
import alnolia.client.minenex.com.personalisedredemption.data.repository.PersonalisedRedemptionsRepository
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherCreateRequest
import alnolia.client.minenex.com.personalisedredemption.domain.model.PersonalisedRedemptionsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherConfirmedDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherOptionDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData

class PersonalisedRedemptionsUseCase(
    private val context: Context,
    private val repository: PersonalisedRedemptionsRepository,
    private val configuration: EnvironmentConfiguration
) : BaseUseCase<Void>() {

    // region Public API
    suspend fun fetchCampaignData(): UseCaseResult.Outcome<PersonalisedRedemptionsDomainData> {
        val copyTextOutcome = repository.getCopyTextData()
        // Skipped when copy text returned no data, which leaves the options outcome null.
        val voucherOptionsOutcome = copyTextOutcome.data?.let { repository.getVoucherOptionsData() }

        // Data is built only when both calls returned data, so the checkNotNull below cannot throw
        // because takeIf already checked it.
        val data = copyTextOutcome.data
            ?.takeIf { voucherOptionsOutcome?.data != null }
            ?.let {
                PersonalisedRedemptionsDomainData(it, checkNotNull(voucherOptionsOutcome?.data))
            }

        // The copy text error wins, and the options error shows only when the first call had none.
        val error = copyTextOutcome.error ?: voucherOptionsOutcome?.error

        return UseCaseResult.Outcome(data, error)
    }

    suspend fun createVoucher(createRequest: VoucherCreateRequest): UseCaseResult.Outcome<VoucherConfirmedDomainData> = repository.createVoucher(createRequest)
        .run {
            UseCaseResult.Outcome(data, error)
        }

    /**
     * Returns the development homepage link when the configuration reports development, otherwise
     * the production one.
     */
    fun getCloseDeeplink() = if (configuration.isDevelopment()) {
        "https://dev.loyalty.example/homepage"
    } else {
        "https://www.loyalty.example/homepage"
    }

    /**
     * Succeeds only when both option and type are present, copying points and multiplier from the
     * option and using the type as the channel.
     */
    fun createVoucherRequest(
        voucherOption: VoucherOptionDomainData?,
        voucherType: VoucherTypeDomainData?
    ): UseCaseResult.Outcome<VoucherCreateRequest> = voucherOption?.let {
        voucherType?.let {
            VoucherCreateRequest(
                points = voucherOption.points,
                multiplier = voucherOption.multiplier,
                channel = voucherType
            ).run {
                UseCaseResult.Outcome<VoucherCreateRequest>(this, null)
            }
        }
    } ?: UseCaseResult.Outcome(
        null,
        DomainError(
            context.getString(
                if (voucherType?.let { false } ?: true) {
                    // Chosen whenever voucherType is null, whatever the option. A missing option
                    // with a type present gets the generic message.
                    R.string.error_voucher_type
                } else {
                    R.string.error_generic
                }
            )
        )
    )
    // endregion
}
