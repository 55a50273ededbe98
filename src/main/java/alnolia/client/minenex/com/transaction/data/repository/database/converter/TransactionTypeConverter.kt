/*
 * Stores a TransactionType as its enum constant name and reads it back with valueOf, which throws
 * on a string that matches no constant.
 */
package alnolia.client.minenex.com.transaction.data.repository.database.converter

import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

class TransactionTypeConverter {
    fun fromTransactionType(transactionType: TransactionType): String {
        return transactionType.name
    }

    fun toTransactionType(transactionType: String): TransactionType {
        return TransactionType.valueOf(transactionType)
    }
}
