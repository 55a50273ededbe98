package com.minenex.client.transaction.model

/**
 * The transaction list's row kinds; the list adapters use the ordinal as the view type.
 */
enum class ItemType {
    TYPE_HEADER,
    TYPE_DATE,
    TYPE_LOADING,
    TYPE_TRANSACTION_ENTRY,
    TYPE_ERROR,
    TYPE_DELAY
}
