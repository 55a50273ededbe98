/*
 * Converts the voucher options response into domain data. A null response yields null, and every
 * missing number becomes 0.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper

import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherOption
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherOptionsResponse
import alnolia.client.minenex.com.personalisedredemption.domain.model.OptionsDomainData
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherOptionDomainData

class OptionsMapper {

    /**
     * Every option is kept in its original order. Any missing number becomes 0, so an option with
     * no fields set reads as zero points and zero value.
     */
    private fun mapOptions(options: List<VoucherOption>?): List<VoucherOptionDomainData> {
        return arrayListOf<VoucherOptionDomainData>().apply {
            options?.forEach {
                add(
                    VoucherOptionDomainData(
                        points = it.points ?: 0,
                        multiplier = it.multiplier ?: 0,
                        normalValue = it.normalValue ?: 0,
                        voucherValue = it.voucherValue ?: 0
                    )
                )
            }

        }
    }

    /**
     * A missing currentPointsBalance becomes 0, which looks the same as a real zero balance.
     */
    fun map(data: VoucherOptionsResponse?): OptionsDomainData? {
        return if (data == null) null else {
            OptionsDomainData(
                options = mapOptions(data.options),
                currentBalance = data.currentPointsBalance ?: 0
            )
        }
    }
}
