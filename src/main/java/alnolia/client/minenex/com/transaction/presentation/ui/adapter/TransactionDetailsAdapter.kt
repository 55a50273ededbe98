/*
 * Shows transaction detail elements in a RecyclerView, using one of four row layouts depending on
 * each element's subtype. getItemViewType maps the element at a position to a view type constant.
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * element at that position back to the subtype the holder expects. The adapter owns its list and
 * changes it only through updateDataSet, which redraws every row. Header, subtitle and body rows
 * set TextViews directly, while transaction rows go through a data binding.
 */
package alnolia.client.minenex.com.transaction.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.transaction.R
import alnolia.client.minenex.com.transaction.databinding.ActivityTransactionDetailListItemBinding
import alnolia.client.minenex.com.transaction.presentation.model.TransactionDisplayData
import alnolia.client.minenex.com.transaction.presentation.model.TransactionDisplayElement

class TransactionDetailsAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list whose indices are the adapter positions used by getItemViewType,
     * onBindViewHolder and getItemCount.
     */
    private val dataSet = mutableListOf<TransactionDisplayElement>()

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            LayoutInflater.from(viewGroup.context).run {
                // This `return` leaves onCreateViewHolder from inside the inline run lambda. Any
                // unmatched viewType, including VIEW_TYPE_TRANSACTION (3), falls to else and
                // builds a data-bound transaction row.
                return when (viewType) {
                    VIEW_TYPE_HEADER -> inflate(R.layout.activity_transaction_detail_list_header, viewGroup, false).run {
                        HeaderViewHolder(this)
                    }
                    VIEW_TYPE_SUBTITLE -> inflate(R.layout.activity_transaction_detail_list_subtitle, viewGroup, false).run {
                        SubtitleViewHolder(this)
                    }
                    VIEW_TYPE_BODY -> inflate(R.layout.activity_transaction_detail_list_body, viewGroup, false).run {
                        BodyViewHolder(this)
                    }
                    else -> ActivityTransactionDetailListItemBinding.inflate(this, viewGroup, false).run {
                        TransactionViewHolder(this)
                    }
                }
            }

    /**
     * The casts work because the holder was created from the view type of the element at this same
     * position, so a SubtitleViewHolder only meets a Subtitle. If getItemViewType and
     * onCreateViewHolder ever disagree, the cast throws ClassCastException.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is SubtitleViewHolder -> viewHolder.bind(dataSet[position] as TransactionDisplayElement.Subtitle)
            is BodyViewHolder -> viewHolder.bind(dataSet[position] as TransactionDisplayElement.Body)
            is TransactionViewHolder -> viewHolder.bind(dataSet[position] as TransactionDisplayElement.Transaction)
            is HeaderViewHolder -> viewHolder.bind(dataSet[position] as TransactionDisplayElement.Header)
            else -> { }
        }
    }

    override fun getItemCount() = dataSet.size

    /**
     * The `when` needs no else branch, so a new element kind must be added here too.
     */
    override fun getItemViewType(position: Int): Int = dataSet[position].let { element ->
        return when (element) {
            is TransactionDisplayElement.Subtitle -> VIEW_TYPE_SUBTITLE
            is TransactionDisplayElement.Body -> VIEW_TYPE_BODY
            is TransactionDisplayElement.Transaction -> VIEW_TYPE_TRANSACTION
            is TransactionDisplayElement.Header -> VIEW_TYPE_HEADER
        }
    }
    /**
     * Clears and then copies the elements of the given data into the adapter's own list.
     * notifyDataSetChanged rebinds every visible row with no per-item animations.
     */
    fun updateDataSet(dataSet: TransactionDisplayData) {
        this.dataSet.clear()
        this.dataSet.addAll(dataSet.data)
        notifyDataSetChanged()
    }

    /**
     * Assigns the element to the binding's item variable, and expressions in the layout fill the
     * views from it.
     */
    inner class TransactionViewHolder(private val binding: ActivityTransactionDetailListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionDisplayElement.Transaction) {
            binding.item = item
        }
    }

    /**
     * The field and view names cross over: title goes into sponsorName, and description goes into
     * title.
     */
    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: TransactionDisplayElement.Header) {
            itemView.findViewById<TextView>(R.id.date).text = data.transactionDate
            itemView.findViewById<TextView>(R.id.sponsorName).text = data.title
            itemView.findViewById<TextView>(R.id.title).text = data.description
            itemView.findViewById<TextView>(R.id.points).text = data.points
        }
    }

    /**
     * The ?. skips the assignment when no view with that id exists in the row.
     */
    inner class SubtitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: TransactionDisplayElement.Subtitle) {
            itemView.findViewById<TextView>(R.id.detailsText)?.text = data.details
        }
    }

    inner class BodyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(data: TransactionDisplayElement.Body) {
            itemView.findViewById<TextView>(R.id.userNameTextView)?.text = data.userName
            itemView.findViewById<TextView>(R.id.shoppedDateTextView)?.text = data.shoppedDate
            itemView.findViewById<TextView>(R.id.processedDateTextView)?.text = data.processedDate
            itemView.findViewById<TextView>(R.id.processedDateTitle)?.text = data.processedDateTitle
        }
    }

    /**
     * These values must stay distinct because they select layouts. Transaction has no explicit
     * branch in onCreateViewHolder and relies on the else case.
     */
    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_SUBTITLE = 1
        const val VIEW_TYPE_BODY = 2
        const val VIEW_TYPE_TRANSACTION = 3
    }
}
