/*
 * Builds the VoucherCode for a stored voucher. Partner, description, code, link and terms are
 * copied unchanged, and the expiry date is formatted with OfferDateFormatter.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper

import android.content.Context

import com.minenex.client.alnolia.common.utils.OfferDateFormatter

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity
import alnolia.client.minenex.com.reward.domain.model.VoucherCode

class VoucherCodeMapper @Inject constructor(
    private val context: Context,
    private val dateFormatter: OfferDateFormatter
) : Mapper<VoucherEntity, VoucherCode> {

    override fun map(dto: VoucherEntity): VoucherCode {

        val partnerName = dto.partnerName
        val itemDescription = dto.itemDescription
        // A null expiry date, or a null result from the formatter, yields an empty string. The
        // localized string resource is handed to the formatter as its alternative text.
        val expiryDate = dto.expiryDate?.let {
            val noExpryaDate = context.getString(R.string.voucher_detail_detail_expired)
            dateFormatter.formatExpiryDate(it, noExpryaDate).orEmpty()
        }.orEmpty()
        val voucherCode = dto.voucherCode
        val url = dto.url
        val termsConditions = dto.termsConditions
        return VoucherCode(
            partnerName, itemDescription, voucherCode, url, expiryDate, termsConditions
        )
    }
}
