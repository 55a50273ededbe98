/*
 * Maps stored voucher entities to the detail model Voucher and to list-row VoucherItemList items.
 * Both paths share getExpiry, which picks the date text to show: the formatted used date for a
 * redeemed voucher, otherwise the formatted expiry date, otherwise an empty string. The detail
 * mapping also decodes the stored barcode bytes into a bitmap.
 */
package alnolia.client.minenex.com.reward.domain.usecase.mapper

import android.content.Context
import android.graphics.BitmapFactory

import com.minenex.client.alnolia.common.utils.OfferDateFormatter

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity
import alnolia.client.minenex.com.reward.domain.model.Voucher
import alnolia.client.minenex.com.reward.domain.model.VoucherItemList
import alnolia.client.minenex.com.reward.util.RewardDateFormatter

class VoucherMapper @Inject constructor(
    private val context: Context,
    private val rewardDateParser:RewardDateFormatter,
    private val offerFormatter: OfferDateFormatter
) : Mapper<VoucherEntity, Voucher> {

    override fun map(dto: VoucherEntity): Voucher {

        val transactionId = dto.transactionId
        // This is null when no used date is stored.
        val usedDate = dto.usedDate?.run { rewardDateParser.formatUsedOn(this) }
        val logoImageLocation = dto.logoImageLocation
        val partnerName = dto.partnerName
        val termsConditions = dto.termsConditions
        val voucherCode = dto.voucherCode
        val barCodeType = dto.barCodeType.orEmpty()
        val barcodeByteArray = dto.barCodeImage
        // BitmapFactory returns null for bytes it cannot decode, so barcode may be null even when
        // bytes are present.
        val barcode = if (barcodeByteArray != null) {
            BitmapFactory.decodeByteArray(barcodeByteArray, 0, barcodeByteArray.size)
        } else {
            null
        }
        val itemDescription = dto.itemDescription

        val expiry = getExpiry(dto)

        return Voucher(
            transactionId, usedDate, logoImageLocation, partnerName, termsConditions,
            voucherCode, barCodeType, barcode, itemDescription, expiry
        )
    }

    fun mapVoucherItem(dto: VoucherEntity): VoucherItemList {

        val transactionId = dto.transactionId
        val voucherCode = dto.voucherCode
        val logoImageLocation = dto.logoImageLocation
        val itemDescription = dto.itemDescription
        val expiryDate = getExpiry(dto)
        // Despite the variable name, this holds the expiry date's time value, or -1 when no expiry
        // date is stored.
        val usedDate = dto.expiryDate?.run {
            this.time
        } ?: -1L
        val isZeroPointRewards = dto.isZeroPointRedemption

        return VoucherItemList(
            transactionId,
            voucherCode,
            isZeroPointRewards,
            logoImageLocation,
            itemDescription,
            expiryDate,
            usedDate
        )
    }

    /**
     * The result keeps list order, and an empty list maps to an empty list.
     */
    fun mapVouchers(vouchersGroupEntityList: List<VoucherEntity>): List<VoucherItemList> =
        vouchersGroupEntityList.map { mapVoucherItem(it) }

    private fun getExpiry(voucher: VoucherEntity): String {
        // The used date takes priority. For example, a voucher with both dates set returns the
        // used-on text, and its expiry date is never formatted.
        voucher.usedDate?.run { rewardDateParser.formatUsedOn(this) }?.let {
            return@getExpiry it
        }

        // This is reached only when there is no used date or its formatting gave null. The
        // localized string resource is passed to the formatter as its alternative text.
        voucher.expiryDate?.run {
            val noExpryaDate = context.getString(R.string.voucher_detail_detail_expired)
            offerFormatter.formatExpiryDate(this, noExpryaDate)
        }?.let {
            return@getExpiry it
        }
        return ""
    }
}
