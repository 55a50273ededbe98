/*
 * Holds one voucher's text, barcode data and nested how-to steps as read-only properties; as data
 * classes, the nested types compare by value at every level.
 */
package alnolia.client.minenex.com.doubleup.domain.model

data class DoubleUpVoucher(
    val id: String,
    val title: String,
    val description: String,
    val expires: String,
    val termsConditions: String,
    val barcode: Barcode,
    val howTo: HowTo
) {
    data class HowTo(
        val title: String,
        val subItems: List<SubItem>
    ) {
        data class SubItem(
            val title: String,
            val details: List<String>
        )
    }

    /**
     * Barcode number, image and discount amount are all kept as plain strings, with no parsing or
     * checks.
     */
    data class Barcode(
        val barcodeNumber: String,
        val barcodeImage: String,
        val discountAmount: String
    )
}
