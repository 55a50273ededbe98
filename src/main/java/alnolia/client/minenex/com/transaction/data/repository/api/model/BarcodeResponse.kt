/*
 * Barcode response model whose fields are all nullable, so callers must handle missing values.
 */
package alnolia.client.minenex.com.transaction.data.repository.api.model

data class BarcodeResponse(
    val barcode: Barcode?,
    val barcodeInfoText: String?
) {
    data class Barcode(
        val instructionText: String?,
        val number: String?,
        val base64Image: String?
    )
}
