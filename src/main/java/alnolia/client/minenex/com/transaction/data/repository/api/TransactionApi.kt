/*
 * Retrofit endpoints for transactions, Nectar Prices data, digital receipts, barcodes and receipt
 * PDFs. Each call is a suspend function that returns a Response wrapper. Error status codes
 * therefore come back as values for the caller to check, not as thrown exceptions.
 */
package alnolia.client.minenex.com.transaction.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

import alnolia.client.minenex.com.transaction.data.repository.api.model.BarcodeResponse
import alnolia.client.minenex.com.transaction.data.repository.api.model.DigitalReceiptResponse
import alnolia.client.minenex.com.transaction.data.repository.api.model.NectarPricesSavingsResponse
import alnolia.client.minenex.com.transaction.data.repository.api.model.NectarPricesTransactionsResponse
import alnolia.client.minenex.com.transaction.data.repository.api.model.TransactionHistoryResponse

interface TransactionApi {

    companion object {
        /**
         * These constants name the query and path parameters. Renaming one changes the request the
         * server receives.
         */
        const val PARAM_PAGE_SIZE = "pageSize"
        const val PARAM_NEXT_TOKEN = "nextToken"
        /**
         * This name serves as a path placeholder in the receipt calls and as a query parameter in
         * the barcode call.
         */
        const val DIGITAL_RECEIPT_ID = "digitalReceiptId"
    }

    /**
     * Paged by token: a null nextToken is left out of the query by Retrofit, which asks for the
     * first page.
     */
    @GET("/nectar-shared-transactions-api/transactions")
    suspend fun getTransactions(@Query(PARAM_PAGE_SIZE) pageSize: Int, @Query(PARAM_NEXT_TOKEN) nextToken: String?): Response<TransactionHistoryResponse>

    @GET("/nectar-shared-transactions-api/nectar-prices/transactions")
    suspend fun getNectarPricesTransactions(): Response<NectarPricesTransactionsResponse>

    @GET("/nectar-shared-transactions-api/nectar-prices/transactions/totals")
    suspend fun getNectarPricesSavings(): Response<NectarPricesSavingsResponse>

    @GET("/nectar-shared-transactions-api/digital-receipts/{digitalReceiptId}")
    suspend fun getDigitalReceipt(@Path(DIGITAL_RECEIPT_ID) id: String): Response<DigitalReceiptResponse>

    @GET("/nectar-shared-transactions-api/barcodes")
    suspend fun getBarcode(@Query(DIGITAL_RECEIPT_ID) digitalReceiptId: String): Response<BarcodeResponse>

    @Streaming
    @Headers("Content-Type: application/pdf", "Accept: application/pdf")
    @GET("/nectar-shared-transactions-api/digital-receipts/download/{digitalReceiptId}")
    suspend fun getReceiptForDownload(@Path(DIGITAL_RECEIPT_ID) id: String): Response<ResponseBody>
}
