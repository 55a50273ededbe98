/*
 * Stored balance row, whose defaults form the record inserted when the table is empty.
 */
package alnolia.client.minenex.com.balance.data.repository.database.model

import java.util.Date

data class BalanceEntity(
    val id: String = "uniqueUserId",
    val points: Int = 0,
    val pointsWorth: Long = 0L,
    val lastUpdated: Date? = null,
    val errorMsg: String? = null,
)
