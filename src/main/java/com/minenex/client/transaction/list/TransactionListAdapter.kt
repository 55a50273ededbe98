/*
 * Extends BaseTransactionListAdapter with its own holders for the points header, date rows and
 * transaction entries. It uses ItemType ordinals as view types. onCreateViewHolder picks a holder
 * and layout for each type, and explicitlyBindItem casts the holder back to match the ListItem at
 * that position. Anything unhandled goes to the base class. useNewLayout chooses between two entry
 * layouts, and showSavingsBoost controls the savings row in the header.
 */
package com.minenex.client.transaction.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.textstyle.highlightText
import com.minenex.client.textstyle.underlineText
import com.minenex.client.transaction.model.ItemType
import com.minenex.client.transaction.model.ListItem
import com.minenex.client.transaction.model.TransactionEntry

/**
 * Both flags are fixed at construction. The holder choice in onCreateViewHolder and the cast in
 * explicitlyBindItem therefore always agree on the layout.
 */
internal class TransactionListAdapter(
    listener: BaseTransactionListAdapter.TransactionListListener,
    headerData: BaseTransactionListAdapter.WalletHeaderData,
    private val useNewLayout: Boolean,
    private val showSavingsBoost: Boolean
) : BaseTransactionListAdapter(listener, headerData) {

    /**
     * Each cast assumes the view type for this position made the matching holder in
     * onCreateViewHolder. A HeaderItem must come with TYPE_HEADER, for example, or the cast
     * throws.
     */
    override fun explicitlyBindItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Any ListItem kind not handled here goes to the base class, which must also have created
        // its holder.
        when (val item = items[position]) {
            is ListItem.HeaderItem -> (holder as PointsHeaderViewHolder).bind(item.savings)
            is ListItem.DateHeader -> (holder as DateViewHolder).bind(item.date)
            is ListItem.TransactionEntry -> {
                // This follows the same useNewLayout test as holder creation, so the new layout
                // always receives NewTransactionItemViewHolder.
                if (useNewLayout) {
                    (holder as NewTransactionItemViewHolder).bind(item.entry)
                } else {
                    (holder as TransactionItemViewHolder).bind(item.entry)
                }
            }
            else -> super.explicitlyBindItem(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is matched against ItemType ordinals, so the value reported for each item must
        // be the ordinal of the same ItemType. Reordering ItemType changes these numbers.
        return when (viewType) {
            ItemType.TYPE_HEADER.ordinal -> PointsHeaderViewHolder(parent.inflate(R.layout.fragment_transaction_list_new_header_item))
            ItemType.TYPE_DATE.ordinal -> DateViewHolder(parent.inflate(R.layout.fragment_transaction_list_new_date_item))
            ItemType.TYPE_TRANSACTION_ENTRY.ordinal -> {
                if (useNewLayout) {
                    NewTransactionItemViewHolder(parent.inflate(R.layout.fragment_transaction_list_new_item))
                } else {
                    TransactionItemViewHolder(parent.inflate(R.layout.fragment_transaction_list_item))
                }
            }
            // Types not listed here, including unknown ones, fall through to the base class's
            // onCreateViewHolder.
            ItemType.TYPE_DELAY.ordinal -> DelayViewHolder(parent.inflate(R.layout.item_transaction_delay_new))
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    /**
     * Holder for the old entry layout. A tap anywhere on itemLayout reports the bound entry to the
     * listener.
     */
    inner class TransactionItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemLayout: View = view.findViewById(R.id.itemLayout)
        private val titleView: TextView = view.findViewById(R.id.title)
        private val descriptionView: TextView = view.findViewById(R.id.description)
        private val pointsView: TextView = view.findViewById(R.id.points)

        fun bind(item: TransactionEntry) {
            titleView.text = item.title
            descriptionView.text = item.description
            pointsView.text = item.points
            // The listener is set again on each bind, so a recycled holder reports its current
            // entry and not an earlier one.
            itemLayout.setOnClickListener {
                listener.onTransactionListClicked(item)
            }
        }
    }

    inner class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateView: TextView = view.findViewById(R.id.date)

        fun bind(date: String) {
            dateView.text = date
        }
    }

    /**
     * It matches TransactionItemViewHolder except that the description is underlined after its
     * text is set.
     */
    inner class NewTransactionItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val itemLayout: View = view.findViewById(R.id.itemLayout)
        private val titleView: TextView = view.findViewById(R.id.title)
        private val descriptionView: TextView = view.findViewById(R.id.description)
        private val pointsView: TextView = view.findViewById(R.id.points)

        fun bind(item: TransactionEntry) {
            titleView.text = item.title
            descriptionView.text = item.description
            descriptionView.underlineText()
            pointsView.text = item.points
            itemLayout.setOnClickListener {
                listener.onTransactionListClicked(item)
            }
        }
    }

    /**
     * Holder for the wallet header. The savings row comes from the bound item, and the error,
     * points, worth and updated texts come from the adapter's headerData.
     */
    inner class PointsHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var rootView: View = view
        private val pointsLayout: CardView = view.findViewById(R.id.pointsLayout)
        private val errorTextView: TextView = view.findViewById(R.id.errorTextView)
        private val pointsView: TextView = view.findViewById(R.id.points)
        private val pointsWorthView: TextView = view.findViewById(R.id.pointsWorth)
        private val pointsUpdatedView: TextView = view.findViewById(R.id.pointsUpdated)
        private val helpBtn: TextView = view.findViewById(R.id.helpBtn)
        private val nectarPricesSavingsView: View = view.findViewById(R.id.nectarPricesSavings)
        private val nectarPricesSavings: TextView = view.findViewById(R.id.savingsText)

        fun bind(savings: String) {

            val context = rootView.context
            // A non-null errorText switches the header to error mode. The error shows in place of
            // the points, worth, updated time, help button and savings text.
            if (headerData.errorText != null) {
                errorTextView.text = headerData.errorText
                errorTextView.visibility = View.VISIBLE
                pointsView.visibility = View.GONE
                pointsWorthView.visibility = View.GONE
                pointsUpdatedView.visibility = View.GONE
                helpBtn.visibility = View.GONE
                nectarPricesSavings.visibility = View.GONE
                // In error mode, accessibility reads the error text for the whole points card.
                pointsLayout.contentDescription = errorTextView.text.toString()
            } else {
                errorTextView.visibility = View.GONE
                pointsView.visibility = View.VISIBLE
                pointsWorthView.visibility = View.VISIBLE
                pointsUpdatedView.visibility = View.VISIBLE
                // The savings row shows only when showSavingsBoost is true. Its click is wired
                // either way.
                nectarPricesSavingsView.visibility = if (showSavingsBoost) View.VISIBLE else View.GONE
                nectarPricesSavingsView.setOnClickListener {
                    listener.onSavingsHeaderClicked()
                }
                nectarPricesSavings.text = savings

                // The help button is made visible again here because the error branch hides it,
                // and a recycled holder may have been in error mode.
                helpBtn.underlineText()
                helpBtn.visibility = View.VISIBLE
                helpBtn.setOnClickListener {
                    listener.onHelpInfoClicked()
                }

                val points = headerData.pointsText
                pointsView.text = context.getString(
                    R.string.wallet_transaction_new_list_header_points,
                    points
                )
                // Screen readers get their own points string in place of the visible formatted
                // text.
                pointsView.contentDescription = context.getString(R.string.cd_wallet_points, points)

                pointsWorthView.text = context.getString(
                    R.string.wallet_transaction_new_list_header_subtitle,
                    headerData.worthText
                )
                // The worth value is highlighted inside the subtitle that contains it.
                pointsWorthView.highlightText(headerData.worthText)

                pointsUpdatedView.text = headerData.updatedText

                // The card's description joins the three visible texts with spaces. Points text
                // "1,200 points", worth text "worth £6" and updated text "Updated today" read as
                // "1,200 points worth £6 Updated today".
                pointsLayout.contentDescription =
                    "${pointsView.text} ${pointsWorthView.text} ${pointsUpdatedView.text}"
            }
        }
    }
}
