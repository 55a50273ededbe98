package com.minenex.client.receipt

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView

/**
 * Posted by the digital-receipt detail once its rows are set: brings the list back to its first row, unless the
 * screen is closing by then.
 */
class ReceiptScrollRunnable(
    private val recyclerView: RecyclerView,
    private val activity: Activity,
    private val transactionGroup: TransactionGroup
) : Runnable {
    override fun run() {
        if (!activity.isFinishing) recyclerView.smoothScrollToPosition(0)
    }
}
