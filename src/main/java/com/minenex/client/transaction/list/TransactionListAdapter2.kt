/*
 * Drives a paged wallet transaction list made of a points header, date headings, transaction rows,
 * a list-end row with progress dots, and error and delay rows. updateItems merges each new batch
 * into the adapter's list, and the view type is the ordinal of each item's ItemType, which
 * onCreateViewHolder turns back into a holder. Both onBindViewHolder overloads route to bindItem,
 * which subclasses may override. LoadMoreViewHolder reads RecyclerView payloads to decide whether
 * to show its dots. Taps go to TransactionListListener, and the header reads WalletHeaderData
 * again on every bind.
 */
package com.minenex.client.transaction.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.transaction.model.ItemType
import com.minenex.client.transaction.model.ListItem
import com.minenex.client.transaction.model.Transaction
import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator

open class TransactionListAdapter2(
        val listener: TransactionListListener,
        val headerData: WalletHeaderData
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Protected so subclasses can read rows in bindItem; only updateItems writes it.
     */
    protected val items = ArrayList<ListItem>()

    /**
     * Takes one of four paths. An empty newItems does nothing. A batch holding EmptyMessage, an
     * empty adapter or replaceAll replaces everything. If every new item already equals an
     * existing one, only the last row is rebound. Otherwise the absent, non-loading items go just
     * before the current last item, keeping that item at the end: with four rows and one new
     * entry, the entry lands at index 3 and the old last row moves to 4.
     */
    fun updateItems(newItems: List<ListItem>, replaceAll: Boolean) {
        if (newItems.isEmpty()) return
        if (newItems.contains(ListItem.EmptyMessage)) {
            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        } else if (items.isEmpty() || replaceAll) {

            items.clear()
            items.addAll(newItems)
            notifyDataSetChanged()
        } else if (items.containsAll(newItems)) {
            // notifyItemChanged without a payload rebinds with an empty payload list, so if the
            // last row is a LoadMoreViewHolder it hides its dots.
            notifyItemChanged(items.size - 1)
        } else {
            // Membership uses equals, so an item equal to an existing row is not added twice.
            val diff = newItems.filter { !items.contains(it) && it.type != ItemType.TYPE_LOADING }
            // This would be -1 for an empty list, but that case already took the replace branch
            // above.
            val index = items.size - 1
            items.addAll(index, diff)
            notifyItemRangeInserted(index, diff.size)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The ItemType ordinal is the view type, so reordering ItemType changes which holder
     * onCreateViewHolder builds.
     */
    override fun getItemViewType(position: Int)= items[position].type.ordinal

    /**
     * A full bind passes an empty payload list, which makes the loading row hide its dots.
     */
    final override fun onBindViewHolder(holder: ViewHolder, position: Int) = bindItem(holder, position, ArrayList())

    /**
     * Both overloads are final, so subclasses change binding only through bindItem.
     */
    final override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) = bindItem(holder, position, payloads)

    /**
     * Items of other kinds, such as EmptyMessage, match no branch and stay as inflated; each cast
     * holds only while onCreateViewHolder maps that item's ordinal to the holder cast to.
     */
    open fun bindItem(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = items[position]
        when {
            item is ListItem.HeaderItem -> (holder as WalletHeaderViewHolder).bind()
            item is ListItem.ListEnd -> (holder as LoadMoreViewHolder).bind(payloads)
            item is ListItem.DateHeader -> (holder as DateViewHolder).bind(item.date)
            item is ListItem.TransactionEntry -> (holder as ItemViewHolder).bind(item.entry)
        }
    }

    /**
     * The parameter receives the view type, an ItemType ordinal, not a position; 3 and any other
     * unlisted ordinal get the transaction row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int) = when (position) {
        0 -> WalletHeaderViewHolder(parent.inflate(R.layout.fragment_transaction_list_header_item))
        1 -> DateViewHolder(parent.inflate(R.layout.fragment_transaction_list_date_item))
        2 -> LoadMoreViewHolder(parent.inflate(R.layout.fragment_transaction_list_load_item))
        4 -> ErrorViewHolder(parent.inflate(R.layout.item_transaction_error))
        5 -> DelayViewHolder(parent.inflate(R.layout.item_transaction_delay))
        else -> ItemViewHolder(parent.inflate(R.layout.fragment_transaction_list_item))
    }

    inner class WalletHeaderViewHolder(private val headerView: View) : ViewHolder(headerView) {
        private val errorTextView: TextView = itemView.findViewById(R.id.errorTextView)
        private val pointsView: TextView = itemView.findViewById(R.id.points)
        private val pointsWorthView: TextView = itemView.findViewById(R.id.pointsWorth)
        private val pointsUpdatedView: TextView = itemView.findViewById(R.id.pointsUpdated)
        private val headerTitleView: View = itemView.findViewById(R.id.headerTitle)
        private val groupDividerView: View = itemView.findViewById(R.id.groupDivider)

        /**
         * A non-null errorText replaces the points block with the error message; the texts below
         * are set in both cases.
         */
        fun bind() {
            val context = headerView.context
            val errorText = headerData.errorText
            if (errorText != null) {
                errorTextView.text = errorText
                errorTextView.visibility = View.VISIBLE
                pointsView.visibility = View.GONE
                pointsWorthView.visibility = View.GONE
                headerTitleView.visibility = View.GONE
                pointsUpdatedView.visibility = View.GONE
                groupDividerView.visibility = View.GONE
            } else {
                errorTextView.visibility = View.GONE
                pointsView.visibility = View.VISIBLE
                pointsWorthView.visibility = View.VISIBLE
                headerTitleView.visibility = View.VISIBLE
                pointsUpdatedView.visibility = View.VISIBLE
                groupDividerView.visibility = View.VISIBLE
            }
            val text = headerData.pointsText
            pointsView.text = text
            pointsView.contentDescription = context.getString(R.string.cd_wallet_points, text)
            pointsWorthView.text = context.getString(R.string.wallet_transaction_list_header_subtitle, headerData.worthText)
            pointsUpdatedView.text = headerData.updatedText
            headerTitleView.setOnClickListener { listener.onHeaderClick() }
        }
    }

    inner class DateViewHolder(view: View) : ViewHolder(view) {
        private val dateView = itemView.findViewById<TextView>(R.id.date)

        fun bind(date: String) {
            dateView.text = date
        }
    }

    inner class ItemViewHolder(view: View) : ViewHolder(view) {
        private val itemLayout = itemView.findViewById<View>(R.id.itemLayout)
        private val titleView = itemView.findViewById<TextView>(R.id.title)
        private val descriptionView = itemView.findViewById<TextView>(R.id.description)
        private val pointsView = itemView.findViewById<TextView>(R.id.points)

        fun bind(item: Transaction) {
            titleView.text = item.title
            descriptionView.text = item.description
            pointsView.text = item.points
            // The click passes the bound Transaction, and each rebind replaces the listener with
            // one for the new item.
            itemLayout.setOnClickListener { listener.onItemClick(item) }
        }
    }

    inner class LoadMoreViewHolder(view: View) : ViewHolder(view) {
        private val rootView: View = itemView
        private val progressIndicator: DotsProgressIndicator = itemView.findViewById(R.id.loadMoreView)

        /**
         * Starts hidden, so a newly created loading row shows no dots until it is bound with the
         * payload.
         */
        init {
            progressIndicator.visibility = View.INVISIBLE
        }

        /**
         * Only a bind whose payloads contain SHOW_LOADING_PAYLOAD shows and animates the dots and
         * announces loading to accessibility services; every other bind hides them.
         */
        fun bind(payloads: List<Any>) {
            if (payloads.contains("SHOW_LOADING_PAYLOAD")) {
                progressIndicator.startAnimating()
                progressIndicator.visibility = View.VISIBLE
                progressIndicator.announceForAccessibility(
                        rootView.context.getString(R.string.cd_wallet_transaction_loading))
            } else progressIndicator.visibility = View.INVISIBLE
        }
    }

    /**
     * Has no bind step; the layout shows as inflated.
     */
    inner class DelayViewHolder(view: View) : ViewHolder(view)

    inner class ErrorViewHolder(view: View) : ViewHolder(view)

    interface TransactionListListener {
        fun onItemClick(selectedItem: Transaction)
        fun onRetry()
        fun onHeaderClick()
    }

    /**
     * Read on every header bind, so changed values appear once the header row is rebound.
     */
    interface WalletHeaderData {
        val pointsText: String
        val worthText: String
        val updatedText: String
        val errorText: String?
    }

}
