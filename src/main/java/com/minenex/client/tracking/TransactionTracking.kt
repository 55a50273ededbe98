package com.minenex.client.tracking

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.receipt.ReceiptLine
import com.minenex.client.receipt.TransactionGroup
import com.minenex.client.tracking2.AnalyticsTracker

/**
 * Records that a transaction's digital receipt was shown on the detail screen.
 */
class TransactionTracking(
    private val context: Context,
    private val analytics: AnalyticsTracker
) {
    /** Only a detail that offers a digital receipt is recorded, with the receipt's id. */
    fun track(detail: TransactionGroup) {
        detail.receipts.filterIsInstance<ReceiptLine.InfoRow>().firstOrNull()?.let {
            analytics.trackNamedEvent(context.getString(R.string.event_digital_receipt_shown), it.digitalReceiptId)
        }
    }
}
