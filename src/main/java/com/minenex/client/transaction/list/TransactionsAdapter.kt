/*
 * Shows receipt rows as a savings header, date rows and transaction rows in a RecyclerView.
 * setItems replaces the whole list. getItemViewType maps each ReceiptRow subtype to 1, 2 or 3,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back to
 * bind that row.
 */
package com.minenex.client.transaction.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.receipt.ReceiptRow

/**
 * The lint suppression covers the whole class because setItems always refreshes with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class TransactionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = arrayListOf<ReceiptRow>()

    /**
     * The caller's list is copied into the adapter's own list, and every row rebinds, since
     * nothing is diffed.
     */
    fun setItems(items: List<ReceiptRow>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    // 1 = header, 2 = date, 3 = transaction
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ReceiptRow.SavingsHeaderRow -> 1
        is ReceiptRow.DateRow -> 2
        is ReceiptRow.TransactionRow -> 3
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Each cast relies on getItemViewType and onCreateViewHolder agreeing. A DateRow gets type
        // 2 and so a DateViewHolder.
        when (item) {
            is ReceiptRow.SavingsHeaderRow -> (holder as HeaderViewHolder).bind(item)
            is ReceiptRow.DateRow -> (holder as DateViewHolder).bind(item)
            is ReceiptRow.TransactionRow -> (holder as TransactionViewHolder).bind(item)
        }
    }

    /**
     * Any type other than 1 or 2 gets a transaction holder. A new row type added without its own
     * case here would get that holder and fail its cast in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            1 -> HeaderViewHolder(parent.inflate(R.layout.item_np_transactions_header))
            2 -> DateViewHolder(parent.inflate(R.layout.item_np_transactions_date))
            else -> TransactionViewHolder(parent.inflate(R.layout.item_np_transactions_transaction))
        }

    /**
     * Shows the total savings text of the header row.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val totalSavingsView: TextView = view.findViewById(R.id.totalSavings)

        fun bind(data: ReceiptRow.SavingsHeaderRow) {
            totalSavingsView.text = data.savings
        }
    }

    inner class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateView: TextView = view.findViewById(R.id.date)

        fun bind(data: ReceiptRow.DateRow) {
            dateView.text = data.date
        }
    }

    /**
     * Fills store name, count of Nectar Prices and total savings from one transaction row.
     */
    inner class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val storeNameView: TextView = view.findViewById(R.id.storeName)
        private val numberView: TextView = view.findViewById(R.id.number)
        private val savingsView: TextView = view.findViewById(R.id.savings)

        fun bind(data: ReceiptRow.TransactionRow) {
            storeNameView.text = data.storeName
            numberView.text = data.numberNectarPrices
            savingsView.text = data.totalSavings
        }
    }
}
