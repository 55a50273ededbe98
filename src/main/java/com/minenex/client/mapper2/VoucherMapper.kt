/*
 * Maps stored voucher entities to two UI models: a full Voucher and a NavigationEvent for opening
 * a voucher card. Both use formatStatus, so the voucher and its card show the same used or expiry
 * text.
 */
package com.minenex.client.mapper2

import android.content.Context
import android.graphics.BitmapFactory
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.rewardtext.RewardTextProvider
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.reward.Voucher
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

class VoucherMapper(
    private val context: Context,
    private val dateFormatter: RewardTextProvider,
    private val expiryFormatter: ExpiryFormatter
) {
    /**
     * A used date wins over an expiry date, so a voucher with both shows when it was used; a
     * voucher with neither gets empty text.
     */
    private fun formatStatus(dto: VoucherEntity) = with(dto) {
        when {
            usedDate != null -> dateFormatter.format(usedDate)
            expiryDate != null -> expiryFormatter.formatExpiry(
                date = expiryDate,
                expiredText = context.getString(R.string.voucher_detail_detail_expired)
            )
            else -> ""
        }
    }

    fun toVoucher(dto: VoucherEntity) = with(dto) {
        Voucher(
            transactionId = transactionId,
            usedDate = usedDate?.let(dateFormatter::format),
            logoImageLocation = logoImageLocation,
            partnerName = partnerName,
            termsConditions = termsConditions,
            voucherCode = voucherCode,
            barCodeType = barCodeType.orEmpty(),
            barCodeImage = barCodeImage?.let { BitmapFactory.decodeByteArray(it, 0, it.size) },
            itemDescription = itemDescription,
            expires = formatStatus(dto),
        )
    }

    @Suppress("DuplicatedCode")
    fun toVoucherCard(dto: VoucherEntity) = with(dto) {
        NavigationEvent(
            transactionId,
            voucherCode,
            isZeroPointRedemption,
            logoImageLocation,
            itemDescription,
            formatStatus(dto),
            expiryDate?.time ?: -1
        )
    }
}
