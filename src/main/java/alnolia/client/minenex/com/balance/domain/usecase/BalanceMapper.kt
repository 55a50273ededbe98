/*
 * Turns a nullable BalanceEntity from the database layer into a domain Balance for the use case.
 * It never returns null, because a missing entity becomes a zero balance that carries an error.
 * The Context is used only to read the localized error text.
 */
package alnolia.client.minenex.com.balance.domain.usecase

import android.content.Context

import javax.inject.Inject

import alnolia.client.minenex.com.balance.R
import alnolia.client.minenex.com.balance.data.repository.database.model.BalanceEntity
import alnolia.client.minenex.com.balance.domain.model.Balance
import alnolia.client.minenex.com.base.domain.model.mapper.Mapper

class BalanceMapper @Inject constructor(private val context: Context) : Mapper<BalanceEntity?, Balance?> {
    override fun map(dto: BalanceEntity?): Balance? {
        // A null entity maps to zero points, zero worth and no date, with the generic balance
        // error set.
        return dto?.let {
            val points = it.points
            val pencePoints = it.pointsWorth
            val updateDate = it.lastUpdated
            var errorMessage: String? = null
            // Any stored error text, whatever it says, is replaced by the same localized message,
            // so the raw server text never reaches the UI.
            if (it.errorMsg != null) {
                errorMessage = context.getString(R.string.error_balance)
            }
            Balance(points, pencePoints, updateDate, errorMessage)
        } ?: Balance(0, 0, null, context.getString(R.string.error_balance))
    }

}
