/*
 * Names two code formats: a linear barcode or a QR code.
 */
package alnolia.client.minenex.com.offer.data.repository.type

enum class BarcodeType {
    BARCODE,
    QRCODE
}
