/*
 * Serves transaction data by combining a remote API, a local database and a preferences store.
 * Transaction history is paged from the API into the database: fetchNewTransactions starts with no
 * token and may replace stored rows, while loadMoreTransactions continues from the token saved by
 * the previous page. NP transactions are saved and then read back from the database, while
 * savings, feed delay, error text and overlay state live in prefs. Barcode and receipt calls map
 * API data directly without storing it, and clearAll wipes both tables and prefs.
 */
package alnolia.client.minenex.com.transaction.data.repository

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.error.AppError
import com.minenex.client.mapping.IBarcodeMapper
import com.minenex.client.mapping.IDigitalReceiptMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.transaction.data.repository.api.TransactionApi
import alnolia.client.minenex.com.transaction.data.repository.api.model.NectarPricesSavingsResponse
import alnolia.client.minenex.com.transaction.data.repository.api.model.TransactionHistoryResponse
import alnolia.client.minenex.com.transaction.data.repository.database.TransactionDao
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.NpTransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.database.mapper.TransactionEntityMapper
import alnolia.client.minenex.com.transaction.data.repository.database.model.NpTransactionEntity
import alnolia.client.minenex.com.transaction.data.repository.preferences.TransactionPrefs

class TransactionRepository(
    private val api: TransactionApi,
    private val dao: TransactionDao,
    private val transactionMapper: TransactionEntityMapper,
    private val npTransactionEntityMapper: NpTransactionEntityMapper,
    private val barcodeMapper: IBarcodeMapper,
    private val digitalReceiptMapper: IDigitalReceiptMapper,
    private val prefs: TransactionPrefs
) : ApiResultMapper() {

    suspend fun getTransactions() = withContext(Dispatchers.IO) {
        dao.getTransactions()
    }

    suspend fun getTransaction(ref: String) = withContext(Dispatchers.IO) {
        dao.getTransaction(ref)
    }

    suspend fun getNectarPricesTransactions(): ApiResponse<List<NpTransactionEntity>> =
        withContext(Dispatchers.IO) {
            val response = request(api.getNectarPricesTransactions())
            // Rows are saved only when both data and its transactions list are non-null. The
            // result is always re-read from the DAO, so on a failed call the caller still gets
            // earlier stored rows alongside the error.
            response.data?.transactions?.let { list ->
                dao.saveNpTransactions(npTransactionEntityMapper.map(list))
            }
            ApiResponse(dao.getNpTransactions(), response.error)
        }

    /**
     * Unlike its neighbours this runs on the caller's dispatcher. Data with a null totalSavings
     * stores 0, while a response without data leaves the stored total unchanged.
     */
    suspend fun getNectarPricesSavings(): ApiResponse<NectarPricesSavingsResponse> {
        val response = request(api.getNectarPricesSavings())
        response.data?.let {
            prefs.npSavings = it.totalSavings ?: 0L
        }
        return response
    }

    fun getNpSavings() = prefs.npSavings

    fun getTransactionDelay() = prefs.transactionDelay

    fun fetchNewItems() = prefs.fetchNewItems

    fun getTransactionsLiveData() = dao.getTransactionsLiveData()

    fun hasTransactions() = dao.getNumberOfRecords() > 0

    suspend fun getBarcode(digitalReceiptId: String) =
        withContext(Dispatchers.Default) {
            val response = request(api.getBarcode(digitalReceiptId))
            val barcode = response.data?.let {
                // Each missing field becomes an empty string, so any response with data yields a
                // barcode even when its barcode object is null. The barcode is null only when the
                // response has no data.
                with(it.barcode) { // Use of with as there are a lot of nullable fields
                    barcodeMapper.toBarcode(
                        instructionText = this?.instructionText ?: "",
                        base64Image = this?.base64Image ?: "",
                        number = this?.number ?: "",
                        barcodeInfoText = it.barcodeInfoText ?: ""
                    )
                }
            }
            ApiResponse(barcode, response.error)
        }

    suspend fun getDigitalReceipt(digitalReceiptId: String) =
        withContext(Dispatchers.Default) {
            val response = request(api.getDigitalReceipt(digitalReceiptId))
            val digitalReceiptContainer =
                digitalReceiptMapper.toReceipt(response.data)
            ApiResponse(digitalReceiptContainer, response.error)
        }


    /**
     * The request runs on the caller's dispatcher. Only reading the body's bytes is moved to IO.
     */
    suspend fun getReceiptForDownload(digitalReceiptId: String) =
        request(api.getReceiptForDownload(id = digitalReceiptId))
            .run {
                withContext(Dispatchers.IO) {
                    ApiResponse(data?.bytes(), error)
                }
            }

    private suspend fun fetchTransactionsPage(token: String?) =
        withContext(Dispatchers.IO) {
            val response = request(api.getTransactions(TRANSACTION_PAGE_SIZE, token))

            response.data?.let { data ->
                // Persist next token
                prefs.nextToken = data.nextToken

                if (!data.items.isEmpty()) {
                    // Replacement happens only on the first page of a refresh. For example,
                    // fetchNewTransactions sets the flag and passes null, so up to 20 rows replace
                    // the table, and each later page is appended.
                    if (token == null && prefs.fetchNewItems) {
                        dao.deleteAndInsertTransactions(transactionMapper.map(data.items))
                    } else {
                        dao.saveTransactions(transactionMapper.map(data.items))
                    }
                }
            }

            response
        }

    suspend fun fetchNewTransactions(): ApiResponse<TransactionHistoryResponse> {
        prefs.fetchNewItems = true
        return fetchTransactionsPage(null).apply {
            // The message is stored only for server or client errors and is otherwise cleared;
            // getTransactionsError reads it back.
            prefs.transactionsErrorMsg = if (isServerError() || isClientError()) errorMessage else null
            // This is true only when data is present and the feed status is DELAYED, so a failed
            // request clears the flag.
            prefs.transactionDelay =
                data?.transactionFeedStatus == TransactionHistoryResponse.FeedStatus.DELAYED
        }
    }

    suspend fun loadMoreTransactions(): ApiResponse<TransactionHistoryResponse> {
        // The flag must be cleared before fetching, so that a null stored token still appends
        // instead of wiping the table.
        prefs.fetchNewItems = false
        return fetchTransactionsPage(prefs.nextToken)
    }

    fun getTransactionsError() = prefs.transactionsErrorMsg?.let { AppError(it) }

    fun hasOverlayBeenSeen() = prefs.transactionsOverlaySeen

    fun overlaySeen() {
        prefs.transactionsOverlaySeen = true
    }

    override suspend fun clearAll() {
        // Both tables are cleared before prefs, all on IO.
        withContext(Dispatchers.IO) {
            dao.clearTransactionTable()
            dao.clearAllNpTransaction()
            prefs.clearAll()
        }
    }

    companion object {
        const val TRANSACTION_PAGE_SIZE = 20
    }
}
