package com.minenex.client.walletTransactions

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.receipt.DayTransactions

/**
 * Posted by the transaction detail once its rows are set: brings the list back to its first row, unless the screen is
 * closing by then.
 */
class DelayedScrollRunnable(
    private val recyclerView: RecyclerView,
    private val activity: Activity,
    private val transactions: DayTransactions
) : Runnable {
    override fun run() {
        if (!activity.isFinishing) recyclerView.smoothScrollToPosition(0)
    }
}
