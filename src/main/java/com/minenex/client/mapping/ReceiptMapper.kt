package com.minenex.client.mapping

import com.minenex.client.audio.DateFormatter
import com.minenex.client.transaction.model.DigitalReceipt
import alnolia.client.minenex.com.transaction.data.repository.api.model.DigitalReceiptResponse

import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone

/** Maps a digital receipt API response to its UI model. */
object ReceiptMapper {

    /**
     * UK currency format with a pound sign and two decimals, shared by every call to this object.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.UK)

    /**
     * Receipt times are shown in UK local time whatever the device's zone is.
     */
    private val londonTimezone: TimeZone = TimeZone.getTimeZone("Europe/London")

    /**
     * A null response gives a receipt with every field empty rather than failing.
     */
    fun toReceipt(response: DigitalReceiptResponse?): DigitalReceipt =
        if (response != null) {
            // Day/month/year followed by 24-hour time, converted to London time.
            val formattedDate =
                DateFormatter.formatDateString(
                    targetPattern = "dd/MM/yyyy, HH:mm",
                    dateString = response.transactionDate.orEmpty(),
                    timeZone = londonTimezone
                )

            // Every missing field becomes an empty string or list. storeId is taken from
            // transactionId, and fileName is built only when transactionDate is present.
            DigitalReceipt(
                items = response.basketItems?.map {
                    // Volume wins over weight, and weight over count. Measured items show their
                    // size in the description and leave the quantity column empty.
                    val (description, quantity) = it.volumeMl?.let { volumeMl ->
                        "${it.description.orEmpty()}, ${volumeMl.toInt()}ml" to ""
                    } ?: it.weightGrams?.let { weightGrams ->
                        "${it.description.orEmpty()}, ${weightGrams.toInt()}g" to ""
                    } ?: (it.description.orEmpty() to (it.quantity?.toString() ?: ""))
                    // totalPrice is in pence, e.g. 250 formats as £2.50; a missing price leaves
                    // the column empty.
                    DigitalReceipt.DigitalReceiptItem(
                        description = description,
                        quantity = quantity,
                        price = it.price?.totalPrice?.let { currencyFormat.format(it / 100.0) }.orEmpty()
                    )
                }
                    ?: emptyList(),
                storeId = response.transactionId.orEmpty(),
                date = formattedDate,
                location = response.store?.location.orEmpty(),
                pointsEarned = response.shopSummary?.pointsEarned.orEmpty(),
                paymentMethod = response.shopSummary?.paymentMethod.orEmpty(),
                total = response.shopSummary?.total?.let { currencyFormat.format(it / 100.0) }.orEmpty(),
                barcodeImageData = response.barcode?.base64Image.orEmpty(),
                barcodeCaption = response.barcode?.number.orEmpty(),
                help = response.help.orEmpty(),
                rightToReturn = response.rightToReturn.orEmpty(),
                logoUrl = response.logoUrl.orEmpty(),
                fileName = response.transactionDate?.let {
                    "ExampleMart_Receipt_" +
                        DateFormatter.formatDateString("dd-MM-yyyy_HH-mm", it, londonTimezone)
                }.orEmpty()
            )
        } else {
            // Must list the same fields as the non-null branch, all empty.
            DigitalReceipt(
                items = emptyList(),
                storeId = "",
                date = "",
                location = "",
                pointsEarned = "",
                paymentMethod = "",
                total = "",
                barcodeImageData = "",
                barcodeCaption = "",
                help = "",
                rightToReturn = "",
                logoUrl = "",
                fileName = ""
            )
        }
}
