package com.minenex.client.transaction.model

/**
 * A row of the transaction history list, as TransactionMapper.toListItems builds it.
 */
sealed class ListItem(val type: ItemType) {
    /** The summary header; savings is the formatted NectarPrices savings. */
    data class HeaderItem(val savings: String) : ListItem(ItemType.TYPE_HEADER)

    data class DateHeader(val date: String) : ListItem(ItemType.TYPE_DATE)

    data class TransactionEntry(val entry: Transaction) : ListItem(ItemType.TYPE_TRANSACTION_ENTRY)

    /** The last row, where the next page's loading dots show. */
    object ListEnd : ListItem(ItemType.TYPE_LOADING)

    /** The message shown in place of the list when the last refresh failed. */
    object EmptyMessage : ListItem(ItemType.TYPE_ERROR)

    /** The notice that today's transactions are delayed. */
    object TodayMarker : ListItem(ItemType.TYPE_DELAY)
}
