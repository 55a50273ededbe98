/*
 * Builds the VoucherCode shown on a voucher's detail screen from a stored voucher. Its expiry date
 * becomes display text through ExpiryFormatter, together with a localized expired label.
 */
package com.minenex.client.mapper2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.reward.VoucherCode
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

class VoucherDetailMapper(
    private val context: Context,
    private val formatter: ExpiryFormatter,
) {

    fun toVoucherDetail(
        entity: VoucherEntity,
    ): VoucherCode {
        val partnerName = entity.partnerName
        val itemDescription = entity.itemDescription
        val expiryDate = entity.expiryDate
        // Without an expiry date the status is an empty string; otherwise the formatter is handed
        // the date and the localized expired label.
        val status = if (expiryDate != null) formatter.formatExpiry(
            date = expiryDate,
            expiredText = context.getString(R.string.voucher_detail_detail_expired)
        ) else ""
        val voucherCode = entity.voucherCode
        val url = entity.url
        val termsConditions = entity.termsConditions

        // expiryDate receives the formatted status text, not the raw date.
        return VoucherCode(
            partnerName = partnerName,
            title = itemDescription,
            code = voucherCode,
            termsConditions = termsConditions,
            expiryDate = status,
            url = url
        )
    }
}
