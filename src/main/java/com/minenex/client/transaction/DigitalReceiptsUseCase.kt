/*
 * Builds, downloads and shares digital receipts for a transaction, wrapping results in
 * Unsubscribable.ApiResponse. The detail path reads the stored transaction entry, may fetch a
 * barcode, makes sure a customer first name is available and hands everything to the detail
 * mapper. Download and share both fetch receipt metadata first, for the file name, then the
 * receipt bytes, and only then write a PDF, to public Downloads or to the app cache. Each step's
 * error replaces the previous one, so the returned error comes from the last step reached.
 */
package com.minenex.client.transaction

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.transaction.model.Barcode
import com.minenex.client.error.AppError
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.detail.DetailMapper
import com.minenex.client.receipt.TransactionGroup
import com.minenex.client.customer.CustomerUseCase
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType
import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

class DigitalReceiptsUseCase(
        private val context: Context,
        private val repository: TransactionRepository,
        private val transactionSource: TransactionRepository2,
        private val locationLookup: CustomerUseCase,
        private val detailMapper: DetailMapper) {

    /**
     * Returns the repository's metadata response unchanged; download and share call the same
     * repository method to get the file name.
     */
    suspend fun getDigitalReceipt(transactionId: String) = repository.getDigitalReceipt(transactionId)

    suspend fun getDigitalReceiptDetail(transactionId: String): Unsubscribable.ApiResponse<TransactionGroup> {
        // The transaction must be present in transactionSource; a null entry makes the non-null
        // assertion throw.
        val transactionEntry = transactionSource.getTransactionEntry(transactionId)!!

        var barcodeResponse: Unsubscribable.ApiResponse<Barcode>? = null
        // A barcode is requested only for BASERATE entries that have a digital receipt with a
        // non-blank id; otherwise barcodeResponse stays null and the mapper gets a null barcode.
        if (transactionEntry.type == TransactionType.BASERATE && transactionEntry.digitalReceiptAvailable && transactionEntry.digitalReceiptId.isNotBlank()) {
            barcodeResponse = repository.getBarcode(transactionEntry.digitalReceiptId)
        }

        var customerName = locationLookup.getCustomer().firstName

        // An empty first name triggers one refresh and re-read; the name may still be empty
        // afterwards and is passed on as it is.
        if (customerName.isEmpty()) {
            locationLookup.refreshCustomerDetails()
            customerName = locationLookup.getCustomer().firstName
        }

        val transactionDetail = detailMapper.map(customerName,
                transactionEntry,
                context.getString(R.string.transaction_location_title),
                barcodeResponse?.data)

        // Data is always the mapped detail; the error is only the barcode fetch's error, and it is
        // null when no barcode was requested.
        return Unsubscribable.ApiResponse(data = transactionDetail, error = barcodeResponse?.error)
    }

    /**
     * Saves the receipt PDF to the device's Downloads and returns a response with no data,
     * carrying only the error from the last step reached.
     */
    @SuppressLint("InlinedApi") //Using proper CompatVersionChecks
    suspend fun downloadDigitalReceipt(transactionId: String): Unsubscribable.ApiResponse<Void> {
        val metaResponse = repository.getDigitalReceipt(transactionId)
        // Starts as the metadata error, then takes the receipt fetch's error, and is replaced if saving throws.
        var errorResponse: AppError? = metaResponse.error
        val metaResponseData = metaResponse.data

        // The receipt bytes are fetched only when metadata arrived, because the file name comes
        // from it.
        if (metaResponseData != null) {
            val receiptResponse = repository.getReceiptForDownload(transactionId)
            errorResponse = receiptResponse.error
            val receiptResponseData = receiptResponse.data

            if (receiptResponseData != null) {
                try {
                    saveToDownloads(metaResponseData.downloadFileName, receiptResponseData)
                }
                catch (ex: Exception) {
                    errorResponse = AppError(context.getString(R.string.error_generic))
                }
            }
        }

        return Unsubscribable.ApiResponse(error = errorResponse)
    }

    /**
     * Writes the receipt PDF to the cache and returns that file; file stays null when the
     * metadata, the receipt or the write fails.
     */
    suspend fun shareDigitalReceipt(transactionId: String): Unsubscribable.ApiResponse<File> {
        var file: File? = null
        val metaResponse = repository.getDigitalReceipt(transactionId)
        var errorResponse: AppError? = metaResponse.error
        val metaResponseData = metaResponse.data

        if (metaResponseData != null) {
            val receiptResponse = repository.getReceiptForDownload(transactionId)
            errorResponse = receiptResponse.error
            val receiptResponseData = receiptResponse.data

            if (receiptResponseData != null) {
                try {
                    file = writeToCache(metaResponseData.downloadFileName, receiptResponseData)
                }
                catch (ex: Exception) {
                    errorResponse = AppError(context.getString(R.string.error_generic))
                }
            }
        }

        return Unsubscribable.ApiResponse(file, errorResponse)
    }

    /**
     * A cached receipt with the same name is overwritten, so repeated shares of one transaction
     * reuse a single file.
     */
    private fun writeToCache(filename: String, data: ByteArray): File {
        val transactionReceiptFile = File(context.cacheDir, "$filename.pdf")
        // createNewFile returns false when the file already exists; that file is then cut to zero
        // length before the new bytes are written.
        if (!transactionReceiptFile.createNewFile()) {
            RandomAccessFile(transactionReceiptFile, "rw")
                    .apply { setLength(0) }
                    .close()
        }

        FileOutputStream(transactionReceiptFile).use { stream -> stream.write(data) }
        return transactionReceiptFile
    }

    @SuppressLint("InlinedApi") //Using proper CompatVersionChecks
    private fun saveToDownloads(filename: String, data: ByteArray) {
        // Used only for its name parts, for example receipt.pdf gives nameWithoutExtension receipt
        // and extension pdf; nothing is written to this path.
        val transactionReceiptFile = File("$filename.pdf")

        // Android 9 and below write straight into the public Downloads directory; newer versions
        // go through MediaStore.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            val downloadDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path)

            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }

            //Check for existing file, if one exists then increment the file path until an unused one is found
            var downloadFile = File(downloadDir, transactionReceiptFile.name)
            var fileNameNum = 0
            // For example, with receipt.pdf and receipt (1).pdf already present, the loop stops at
            // receipt (2).pdf.
            while (downloadFile.exists()) {
                fileNameNum++
                downloadFile = File(downloadDir, "${transactionReceiptFile.nameWithoutExtension} ($fileNameNum).${transactionReceiptFile.extension}")
            }

            if(downloadFile.createNewFile()) {
                downloadFile.outputStream().use { outputStream -> outputStream.write(data) }
            }

            MediaScannerConnection.scanFile(context, arrayOf(downloadFile.toString()), null, null)
        }
        else {
            val collection = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val relativeLocation = Environment.DIRECTORY_DOWNLOADS
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, transactionReceiptFile.name)
                put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
                // IS_PENDING 1 keeps the entry hidden from other apps until the bytes are written
                // and the flag is reset to 0 below.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            // If insert returns null, this block is skipped and nothing is written.
            context.contentResolver.insert(collection, contentValues)?.also { uri ->
                context.contentResolver.openFileDescriptor(uri, "w").use {
                    ParcelFileDescriptor.AutoCloseOutputStream(it!!).write(data)
                }

                // The values are cleared so the update changes only IS_PENDING, which publishes
                // the finished file.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(uri, contentValues, null, null)
            }
        }
    }
}
