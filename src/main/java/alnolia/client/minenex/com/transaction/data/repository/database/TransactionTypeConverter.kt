/*
 * Room converters that store a TransactionType as its enum constant name and read it back with
 * valueOf. valueOf throws IllegalArgumentException for any stored string that matches no constant.
 */
package alnolia.client.minenex.com.transaction.data.repository.database

import androidx.room.TypeConverter
import alnolia.client.minenex.com.transaction.data.repository.type.TransactionType

/** Type converter needed to save enum [TransactionType] */
class TransactionTypeConverter {
    @TypeConverter
    fun fromTransactionType(transactionType: TransactionType): String {
        return transactionType.name
    }

    @TypeConverter
    fun toTransactionType(transactionType: String): TransactionType {
        return TransactionType.valueOf(transactionType)
    }
}
