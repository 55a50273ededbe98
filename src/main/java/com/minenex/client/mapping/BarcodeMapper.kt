package com.minenex.client.mapping

import com.minenex.client.transaction.model.Barcode

/**
 * The barcode mapper the repository is given: the barcode fields as they are.
 */
open class BarcodeMapper : IBarcodeMapper {
    override fun toBarcode(instructionText: String, base64Image: String, number: String, barcodeInfoText: String) =
        Barcode(instructionText, base64Image, number, barcodeInfoText)
}
