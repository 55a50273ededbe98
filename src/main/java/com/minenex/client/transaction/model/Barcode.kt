/*
 * Holds a barcode's instruction and info text, number and image string.
 */
package com.minenex.client.transaction.model

data class Barcode(
    val instructionText: String,
    val base64Image: String,
    val number: String,
    val barcodeInfoText: String,
)
