/*
 * Lists one day's transactions as a RecyclerView built from the rows of a DayTransactions.
 * setItems copies the ReceiptEntry rows and redraws everything, and getItemViewType numbers each
 * subtype: 0 for PointsRow, 1 for DetailsRow, 2 for PurchaseRow and 3 for DescriptionRow.
 * onCreateViewHolder inflates the layout for that number, and onBindViewHolder casts the row back
 * to its subtype for the matching holder, so the three functions must agree on the numbering. None
 * of the holders handle clicks; each one only copies text into its views.
 */
package com.minenex.client.transaction.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.receipt.DayTransactions
import com.minenex.client.receipt.ReceiptEntry
import com.minenex.client.receipt.ReceiptEntry.DescriptionRow
import com.minenex.client.receipt.ReceiptEntry.DetailsRow
import com.minenex.client.receipt.ReceiptEntry.PointsRow
import com.minenex.client.receipt.ReceiptEntry.PurchaseRow

class TransactionDetailAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * The adapter's own copy of the rows; only setItems writes it.
     */
    private val items = ArrayList<ReceiptEntry>()

    /**
     * A full replacement with no diffing, so every visible row is rebound after each call.
     */
    fun setItems(transactions: DayTransactions) {
        items.clear()
        items.addAll(transactions.transactions)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The when is exhaustive with no else, so a new ReceiptEntry subtype needs a number here, a
     * layout in onCreateViewHolder and a branch in onBindViewHolder.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is DetailsRow -> 1
        is PurchaseRow -> 2
        is DescriptionRow -> 3
        is PointsRow -> 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A cast fails with ClassCastException if a holder's type and the row's subtype disagree.
        when (holder) {
            is HeaderViewHolder -> holder.bind(item as PointsRow)
            is SubtitleViewHolder -> holder.bind(item as DetailsRow)
            is BodyViewHolder -> holder.bind(item as PurchaseRow)
            is TransactionViewHolder -> holder.bind(item as DescriptionRow)
        }
    }

    /**
     * Type 3 reaches the item layout through else, and so does any unknown number.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        1 -> SubtitleViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_subtitle))
        2 -> BodyViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_body))
        0 -> HeaderViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_header))
        else -> TransactionViewHolder(parent.inflate(R.layout.activity_transaction_detail_list_item))
    }

    inner class HeaderViewHolder(view: View) : ViewHolder(view) {
        private val dateView = itemView.findViewById<TextView>(R.id.date)
        private val sponsorNameView = itemView.findViewById<TextView>(R.id.sponsorName)
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val pointsView = itemView.findViewById<TextView>(R.id.points)

        /**
         * The sponsor-name view shows the row's title and the title view shows its description.
         */
        fun bind(row: PointsRow) {
            dateView.text = row.transactionDate
            sponsorNameView.text = row.title
            titleView.text = row.description
            pointsView.text = row.points
        }
    }

    inner class SubtitleViewHolder(view: View) : ViewHolder(view) {
        private val detailsView = itemView.findViewById<TextView>(R.id.detailsText)

        fun bind(row: DetailsRow) {
            detailsView.text = row.details
        }
    }

    inner class BodyViewHolder(view: View) : ViewHolder(view) {
        private val userNameView = itemView.findViewById<TextView>(R.id.userNameTextView)
        private val shoppedDateView = itemView.findViewById<TextView>(R.id.shoppedDateTextView)
        private val processedDateView = itemView.findViewById<TextView>(R.id.processedDateTextView)
        private val processedDateTitleView = itemView.findViewById<TextView>(R.id.processedDateTitle)

        /**
         * The user-name view is filled from the row's reference field.
         */
        fun bind(row: PurchaseRow) {
            userNameView.text = row.reference
            shoppedDateView.text = row.shoppedDate
            processedDateView.text = row.processedDate
            processedDateTitleView.text = row.processedDateTitle
        }
    }

    inner class TransactionViewHolder(view: View) : ViewHolder(view) {
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)
        private val pointsView = itemView.findViewById<TextView>(R.id.points)

        fun bind(row: DescriptionRow) {
            descriptionView.text = row.description
            pointsView.text = row.points
        }
    }
}
