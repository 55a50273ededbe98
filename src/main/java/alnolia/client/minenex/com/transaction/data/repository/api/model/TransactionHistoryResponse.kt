/*
 * Holds one page of a transaction history response: paging values, a feed status and the list of
 * transactions, each of which may carry nested line items.
 */
package alnolia.client.minenex.com.transaction.data.repository.api.model

/**
 * Only items is non-nullable, so callers must null-check every paging field and the feed status.
 */
data class TransactionHistoryResponse(
    val limit: Int? ,
    val pageSize: Int?,
    val offset: Int?,
    val nextToken: String?,
    val totalTransactions: Int?,
    val transactionFeedStatus: FeedStatus?,
    val items: List<Transaction>
) {
    enum class FeedStatus {OK, DELAYED}

    /**
     * Amounts, points and both dates stay as raw strings; nothing here parses or validates them.
     */
    data class Transaction(
        val transactionId: String?,
        val parentTransactionId: String?,
        val descriptionText: String?,
        val detailTexts: List<String>?,
        val displayType: String?,
        val headerText: String?,
        val lineItems: List<Line>?,
        val monetaryValue: String?,
        val points: String?,
        val processedDate: String?,
        val transactionDate: String?,
        val paymentMethod: String?,
        val digitalReceiptAvailable: Boolean?,
        val digitalReceiptId: String?,
        val location: String?
    ) {
        /**
         * Every line item field is nullable, including points.
         */
        data class Line(
            val artworkUrl: String?,
            val description: String?,
            val points: String?
        )
    }
}
