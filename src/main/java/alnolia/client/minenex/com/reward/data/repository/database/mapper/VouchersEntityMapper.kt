/*
 * Converts voucher API responses into stored voucher entities. ISO date strings are parsed through
 * the injected DateParser, and base64 barcode images are re-encoded as PNG bytes. map sends each
 * response in order through mapVoucher. mapVoucherWithValidation instead builds an entity from a
 * redeem-with-validation response, using a logo URL from the caller and leaving the used date and
 * barcode empty.
 */
package alnolia.client.minenex.com.reward.data.repository.database.mapper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64

import alnolia.client.minenex.com.base.utils.DateParser
import com.minenex.client.util.logErrorAndReport

import java.io.ByteArrayOutputStream

import alnolia.client.minenex.com.reward.data.repository.api.model.RedeemWithValidationResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.VoucherResponse
import alnolia.client.minenex.com.reward.data.repository.database.model.VoucherEntity

class VouchersEntityMapper(private val dateParser: DateParser) {

    /**
     * The output keeps the input order and size, and an empty input gives an empty list.
     */
    fun map(dto: List<VoucherResponse>): List<VoucherEntity> {
        val vouchersEntity = mutableListOf<VoucherEntity>()
        dto.forEach {
            vouchersEntity.add(mapVoucher(it))
        }
        return vouchersEntity
    }

    private fun mapVoucher(dto: VoucherResponse): VoucherEntity {
        val date = dto.usedDate?.let {
            dateParser.parseISO(it)
        }

        // If BitmapFactory cannot decode the bytes, the bitmap is null and nothing is written to
        // the stream, so the result is an empty byte array rather than null.
        val base64 = dto.base64BarCode?.let {
            try {
                val data = Base64.decode(it, Base64.DEFAULT)
                val bitmap: Bitmap? = BitmapFactory.decodeByteArray(data, 0, data.size)
                val stream = ByteArrayOutputStream()
                bitmap?.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.toByteArray()
            } catch (exception: Exception) {
                exception.message?.let { logErrorAndReport("Nectar", it, it) }
                null
            }
        }

        val expDate = dto.expiryDate?.let {
            dateParser.parseISO(it)
        }

        return VoucherEntity(
            dto.voucherCode.orEmpty(),
            dto.transactionId.orEmpty(),
            date,
            dto.logoImageLocation.orEmpty(),
            dto.partnerName.orEmpty(),
            dto.termsConditions.orEmpty(),
            dto.barCodeType.orEmpty(),
            base64,
            expDate,
            dto.itemDescription.orEmpty(),
            !dto.url.isNullOrEmpty(),
            dto.url.orEmpty()
        )
    }

    /**
     * Unlike mapVoucher, the url flag is fixed to true and the terms get placeholder text. Barcode
     * type and image are null.
     */
    fun mapVoucherWithValidation(dto: RedeemWithValidationResponse, logoImgUrl: String) =
        VoucherEntity(
            dto.voucherCode.orEmpty(),
            dto.transactionId.orEmpty(),
            null,
            logoImgUrl,
            dto.partnerName.orEmpty(),
            "Terms and Conditions are not yet available. Please refresh.",
            null,
            null,
            dto.expiryDate?.let { dateParser.parseISO(it) },
            dto.itemDescription.orEmpty(),
            true,
            dto.url.orEmpty()
        )
}
