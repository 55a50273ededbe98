/*
 * Converts a stored balance entity, possibly null, into the Balance model. A null entity becomes
 * zero points and worth, no timestamp and the localized balance error. A stored error is replaced
 * by that same string.
 */
package com.minenex.client.balance2

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.balance.Balance
import alnolia.client.minenex.com.balance.data.repository.database.model.BalanceEntity

class BalanceMapper(private val context: Context) {

    fun map(balanceEntity: BalanceEntity?): Balance {
        if (balanceEntity != null) {
            val points = balanceEntity.points
            val pointsWorth = balanceEntity.pointsWorth
            val lastUpdated = balanceEntity.lastUpdated

            // Only whether an error is present matters; the stored message text is never passed to
            // the model.
            val errorMsg = if (balanceEntity.errorMsg != null) context.getString(R.string.error_balance) else null
            return Balance(points, pointsWorth, lastUpdated, errorMsg)
        }

        return Balance(0, 0, null, context.getString(R.string.error_balance))
    }
}
