/*
 * Turns a nullable digital receipt response into a DigitalReceipt made only of display strings and
 * a list of items. Money values are divided by 100 and formatted through one shared UK currency
 * format, so 1250 becomes £12.50. Dates go through DateFormatter in the London time zone, once for
 * display and once for a download file name. A null response yields a receipt with every field
 * empty instead of failing.
 */
package com.minenex.client.mapping

import com.minenex.client.audio.DateFormatter
import com.minenex.client.transaction.model.DigitalReceipt
import alnolia.client.minenex.com.transaction.data.repository.api.model.DigitalReceiptResponse

import java.text.NumberFormat
import java.util.Locale
import java.util.TimeZone

/** Maps a digital receipt API response to its UI model. */
class ReceiptMapper : IDigitalReceiptMapper {

    /**
     * UK currency format with a pound sign and two decimals, shared by every call to this mapper.
     */
    private val currencyFormat: NumberFormat = NumberFormat.getCurrencyInstance(Locale.UK)

    /**
     * Passed to every DateFormatter call, so the shown date and the file name are rendered in
     * London time.
     */
    private val londonTimezone: TimeZone = TimeZone.getTimeZone("Europe/London")

    /**
     * Returns a non-null receipt for any input. The shopSummary total uses the same divide-by-100
     * currency formatting as item prices. downloadFileName repeats the date formatting with a
     * pattern that has no slashes, colons or spaces.
     */
    override fun toReceipt(response: DigitalReceiptResponse?): DigitalReceipt =
        if (response != null) {
            // Display form is day/month/four-digit year, then 24-hour hours and minutes.
            val formattedDate =
                DateFormatter.formatDateString(
                    targetPattern = "dd/MM/yyyy, HH:mm",
                    dateString = response.transactionDate.orEmpty(),
                    timeZone = londonTimezone
                )

            // Every missing field becomes an empty string or list. and downloadFileName is built only when transactionDate is present.
            DigitalReceipt(
                items = response.basketItems?.map {
                    // Volume wins over weight, so an item with volumeMl 500 becomes "Milk, 500ml"
                    // with an empty quantity. A weight-only item gets "g" the same way, and only
                    // items with neither keep their quantity count; toInt truncates any fractional
                    // part.
                    val (description, quantity) = it.volumeMl?.let { volumeMl ->
                        "${it.description.orEmpty()}, ${volumeMl.toInt()}ml" to ""
                    } ?: it.weightGrams?.let { weightGrams ->
                        "${it.description.orEmpty()}, ${weightGrams.toInt()}g" to ""
                    } ?: (it.description.orEmpty() to (it.quantity?.toString() ?: ""))
                    // Price is price.totalPrice divided by 100 in the UK currency format, so 250
                    // shows as £2.50; a missing price gives an empty string.
                    DigitalReceipt.Item(
                        description = description,
                        quantity = quantity,
                        price = it.price?.totalPrice?.let { currencyFormat.format(it / 100.0) }.orEmpty()
                    )
                }
                    ?: emptyList(),
                transactionId = response.transactionId.orEmpty(),
                transactionDate = formattedDate,
                location = response.store?.location.orEmpty(),
                pointsEarned = response.shopSummary?.pointsEarned.orEmpty(),
                paymentMethod = response.shopSummary?.paymentMethod.orEmpty(),
                total = response.shopSummary?.total?.let { currencyFormat.format(it / 100.0) }.orEmpty(),
                barcode64Image = response.barcode?.base64Image.orEmpty(),
                barcodeNumber = response.barcode?.number.orEmpty(),
                help = response.help.orEmpty(),
                rightToReturn = response.rightToReturn.orEmpty(),
                logoUrl = response.logoUrl.orEmpty(),
                downloadFileName = response.transactionDate?.let {
                    "ExampleMart_Receipt_" +
                        DateFormatter.formatDateString("dd-MM-yyyy_HH-mm", it, londonTimezone)
                }.orEmpty()
            )
        } else {
            // Same shape as the normal path with all fields empty, so callers always get a receipt
            // object.
            DigitalReceipt(
                items = emptyList(),
                transactionId = "",
                transactionDate = "",
                location = "",
                pointsEarned = "",
                paymentMethod = "",
                total = "",
                barcode64Image = "",
                barcodeNumber = "",
                help = "",
                rightToReturn = "",
                logoUrl = "",
                downloadFileName = ""
            )
        }
}
