/*
 * Wraps one SharedPreferences instance as typed properties, each reading its key on every access
 * with a fixed default. Setters write through the androidx edit block, which applies in the
 * background while the in-memory value changes at once. Nothing is cached here, so instances over
 * the same preferences see each other's writes.
 */
package alnolia.client.minenex.com.transaction.data.repository.preferences

import android.content.SharedPreferences
import androidx.core.content.edit

class TransactionPrefs(private val prefs: SharedPreferences) {

    companion object {
        const val NEXT_TOKEN = "NEXT_TOKEN"
        const val TRANSACTIONS_DELAY_KEY = "TRANSACTIONS_DELAY_KEY"
        const val NP_SAVINGS_KEY = "NP_SAVINGS_KEY"
        const val TRANSACTIONS_ERROR_KEY = "TRANSACTIONS_ERROR_KEY"
        const val TRANSACTIONS_FETCH_NEW_ITEMS = "TRANSACTIONS_FETCH_NEW_ITEMS"
        const val TRANSACTIONS_OVERLAY_SEEN = "TRANSACTIONS_OVERLAY_SEEN"
    }

    var nextToken: String?
        get() = prefs.getString(NEXT_TOKEN, null)
        set(value) = prefs.edit { putString(NEXT_TOKEN, value) }

    var transactionDelay: Boolean
        get() = prefs.getBoolean(TRANSACTIONS_DELAY_KEY, false)
        set(value) = prefs.edit { putBoolean(TRANSACTIONS_DELAY_KEY, value) }

    var npSavings: Long
        get() = prefs.getLong(NP_SAVINGS_KEY, 0L)
        set(value) = prefs.edit { putLong(NP_SAVINGS_KEY, value) }

    var transactionsErrorMsg: String?
        get() = prefs.getString(TRANSACTIONS_ERROR_KEY, null)
        set(value) = prefs.edit { putString(TRANSACTIONS_ERROR_KEY, value) }

    /**
     * Defaults to true, unlike the other flags, so it reads as set until something writes false.
     */
    var fetchNewItems: Boolean
        get() = prefs.getBoolean(TRANSACTIONS_FETCH_NEW_ITEMS, true)
        set(value) = prefs.edit { putBoolean(TRANSACTIONS_FETCH_NEW_ITEMS, value) }

    /**
     * Resets only the token and the error message. Writing null to a string key removes it, so
     * later reads fall back to the null default. The delay flag, savings, fetch flag and overlay
     * flag keep their values.
     */
    fun clearAll() {
        nextToken = null
        transactionsErrorMsg = null
    }

    var transactionsOverlaySeen: Boolean
        get() = prefs.getBoolean(TRANSACTIONS_OVERLAY_SEEN, false)
        set(value) = prefs.edit { putBoolean(TRANSACTIONS_OVERLAY_SEEN, value) }
}
