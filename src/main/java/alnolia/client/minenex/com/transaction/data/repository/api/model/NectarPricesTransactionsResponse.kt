/*
 * Models a transactions response where every field and list is nullable, nesting priced items
 * inside each transaction.
 */
package alnolia.client.minenex.com.transaction.data.repository.api.model

data class NectarPricesTransactionsResponse(
    val transactions: List<Transaction>?,
) {
    /**
     * One item line of a transaction, with its prices and savings held as nullable Long values.
     */
    data class TransactionItem(
        val accountId: String?,
        val description: String?,
        val ean: String?,
        val nectarPrice: Long?,
        val rmsPrice: Long?,
        val savings: Long?,
        val sku: String?
    )

    /**
     * A single transaction, whose transactionDate is kept as a raw String without parsing.
     */
    data class Transaction(
        val externalHandle: String?,
        val items: List<TransactionItem>?,
        val loyaltyId: String?,
        val numberOfNectarPrices: Int?,
        val savings: Long?,
        val storeId: String?,
        val storeName: String?,
        val tillId: String?,
        val transactionDate: String?,
        val transactionId: String?
    )
}
