/*
 * Lists digital receipt line items in a RecyclerView and filters them by description. setDataSet
 * replaces the full list and shows all of it. getFilter builds a narrowed copy from a locked
 * snapshot and publishes it into the visible list. After each change, the owner's empty or
 * non-empty callback fires, and rows are striped by their visible position.
 */
package com.minenex.client.transaction.list

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.transaction.model.DigitalReceipt

internal class DigitalReceiptAdapter(
    private val onEmptyListener: () -> Unit,
    private val onNonEmptyListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    Filterable {

    /**
     * This is the full data set, the source every filter pass reads. It is guarded by its own
     * monitor because filtering reads it off the main thread.
     */
    private val allItems = arrayListOf<DigitalReceipt.Item>()
    /**
     * This list backs getItemCount and onBindViewHolder. In the code shown, it changes only in
     * setDataSet and publishResults.
     */
    private val visibleItems = arrayListOf<DigitalReceipt.Item>()

    @SuppressLint("NotifyDataSetChanged")
    fun setDataSet(dataSet: List<DigitalReceipt.Item>) {
        // The lock stops performFiltering from copying allItems while the list is half cleared.
        synchronized(allItems) {
            allItems.clear()
            allItems.addAll(dataSet)
        }

        visibleItems.clear()
        visibleItems.addAll(dataSet)
        // The empty callback fires for an empty data set, and the non-empty one otherwise, before
        // the view refreshes.
        notifyEmptyState(dataSet)

        notifyDataSetChanged()
    }

    override fun getItemCount() = visibleItems.size

    override fun getFilter() = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val filteredItems = arrayListOf<DigitalReceipt.Item>()
            // Filtering works on a copy taken under the lock, so setDataSet can replace allItems
            // while a filter pass is running.
            val source = synchronized(allItems) { allItems.toList() }
            // A null or empty query returns every item, which resets the list after a search.
            if (constraint.isNullOrEmpty()) {
                filteredItems.addAll(source)
            } else {
                // Whitespace is ignored on both sides of the comparison
                filteredItems.addAll(
                    source.filter {
                        // The match ignores case and all whitespace. For example, "Semi skimmed
                        // milk" becomes "Semiskimmedmilk", and the query "d mil" becomes "dmil",
                        // which it contains, so the item matches.
                        it.description.replace("\\s".toRegex(), "")
                            .contains(constraint.replace("\\s".toRegex(), ""), true)
                    }
                )
            }

            return FilterResults().apply {
                values = filteredItems
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Null results leave the visible list and the callbacks untouched.
            results?.let {
                @Suppress("UNCHECKED_CAST")
                val filteredList = it.values as List<DigitalReceipt.Item>

                visibleItems.clear()
                visibleItems.addAll(filteredList)
                // Filtering down to nothing fires onEmptyListener, so the owner can show its empty
                // state for a search with no hits.
                notifyEmptyState(filteredList)
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(visibleItems[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ItemViewHolder(parent.inflate(R.layout.fragment_digital_receipt_item))

    /**
     * This routes a list to exactly one of the two constructor callbacks, depending on whether it
     * has items.
     */
    private fun notifyEmptyState(dataSet: List<DigitalReceipt.Item>) {
        if (dataSet.isEmpty()) {
            onEmptyListener()
        } else {
            onNonEmptyListener()
        }
    }

    inner class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The colours are resolved once for each holder, not on each bind.
         */
        private val monochromeColor = view.resources.getColor(R.color.monochrome_lighter)
        private val whiteColor = view.resources.getColor(R.color.white)
        private val quantityView: TextView = view.findViewById(R.id.quantity)
        private val descriptionView: TextView = view.findViewById(R.id.description)
        private val priceView: TextView = view.findViewById(R.id.price)

        fun bind(data: DigitalReceipt.Item, position: Int) {
            // Stripes follow the position in the visible list. Positions 0, 2 and 4 get the
            // monochrome colour, and 1 and 3 get white, so stripes are recomputed after filtering.
            if (position % 2 == 0) {
                itemView.setBackgroundColor(monochromeColor)
            } else {
                itemView.setBackgroundColor(whiteColor)
            }
            quantityView.text = data.quantity
            descriptionView.text = data.description
            priceView.text = data.price
        }
    }
}
