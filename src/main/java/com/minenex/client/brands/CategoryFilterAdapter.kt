/*
 * Shows single-choice category filters in a RecyclerView, with a header row first and a footer row
 * last. Adapter positions are therefore shifted by one against the category list. selectedPosition
 * holds the chosen category's index in that list. Each bind reads selectedPosition to check or
 * uncheck its radio button. A tap moves the selection, asks the previously selected row to redraw,
 * and reports the category to the OnCategorySelectedListener.
 */
package com.minenex.client.brands

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Category2
import alnolia.client.minenex.com.base.extension.inflate

class CategoryFilterAdapter(val listener: OnCategorySelectedListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface OnCategorySelectedListener {
        fun onCategorySelected(category: Category2)
    }

    private val items = mutableListOf<Category2>()
    /**
     * Index into items, not an adapter position. Its default of 0 means the first category starts
     * out checked.
     */
    private var selectedPosition = 0

    fun setItems(newItems: List<Category2>) {
        // A list equal to the current one is ignored.
        if (items == newItems) return
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Adds a header and a footer. With 3 categories the count is 5: header at 0, categories at
        // 1 to 3, footer at 4. An empty list gives just the header and footer.
        return items.size + 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            // Converts the adapter position to an item index. Position 1 maps to items[0].
            val index = position - 1
            holder.bind(items[index], index)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (holder is CategoryViewHolder) {
            val index = position - 1
            holder.bind(items[index], index)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested first, so the header takes position 0 and the footer takes the last
        // position.
        return when (position) {
            0 -> 0
            itemCount - 1 -> 2
            else -> 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> HeaderViewHolder(parent.inflate(R.layout.item_category_filters_header))
            2 -> FooterViewHolder(parent.inflate(R.layout.item_footer))
            else -> CategoryViewHolder(parent.inflate(R.layout.item_category_filters))
        }
    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val rootView: View = view.findViewById(R.id.itemLayout)
        private val radioButton: RadioButton = view.findViewById(R.id.categoryRadioBtn)
        private val categoryText: TextView = view.findViewById(R.id.categoryText)
        
        /**
         * position here is the category's index in items, and it is compared directly with
         * selectedPosition.
         */
        fun bind(category: Category2, position: Int) {
            radioButton.isChecked = selectedPosition == position
            categoryText.text = category.name
            rootView.setOnClickListener { onSelected(this@CategoryViewHolder, this@CategoryFilterAdapter, position, category) }
        }

        private fun onSelected(holder: CategoryViewHolder, adapter: CategoryFilterAdapter, position: Int, item: Category2) {
            // This row is checked at once instead of waiting for a rebind.
            holder.radioButton.isChecked = true
            // adapter positions are shifted by one for the header
            val pos = adapter.selectedPosition + 1
            // Runs while selectedPosition still holds the old index. When the old row rebinds
            // later, it finds the new selectedPosition and unchecks itself.
            adapter.notifyItemChanged(pos)
            // Must follow the notification above, or the old row would never be redrawn.
            adapter.selectedPosition = position
            adapter.listener.onCategorySelected(item)
        }
    }
}
