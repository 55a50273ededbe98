/*
 * Converts the voucher creation response into confirmed domain data, defaulting missing numbers to
 * 0 and parsing the end date through the injected DateParser.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.mapper

import alnolia.client.minenex.com.base.utils.DateParser
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherCreateResponse
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherConfirmedDomainData
import java.util.Date

class VoucherMapper(private val dateParser: DateParser) {

    /**
     * A null end date skips the parser and stays null. Non-null text is passed to parseISO.
     */
    private fun parseDate(endDate: String?): Date? =
        endDate?.let { dateParser.parseISO(it) }

    /**
     * A null response yields null. A null end date stays null instead of becoming a default.
     */
    fun map(data: VoucherCreateResponse?): VoucherConfirmedDomainData? {
        return if (data == null) null else VoucherConfirmedDomainData(
            points = data.points ?: 0,
            voucherValue = data.voucherValue ?: 0,
            normalValue = data.normalValue ?: 0,
            endDate = parseDate(data.endDate)
        )
    }
}
