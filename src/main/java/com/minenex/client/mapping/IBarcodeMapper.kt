package com.minenex.client.mapping

import com.minenex.client.transaction.model.Barcode

/** Builds a receipt's barcode from the response's fields. */
interface IBarcodeMapper {
    fun toBarcode(instructionText: String, base64Image: String, number: String, barcodeInfoText: String): Barcode
}
