/*
 * Shows categories as single-choice radio rows between one fixed header row and one fixed footer
 * row, so adapter position p maps to data index p - 1. The view type chosen from the position
 * decides which holder is inflated, and only category holders receive data on bind. The checked
 * row is kept in selectedPosition as a data index. A tap checks the tapped radio, asks for a
 * rebind of the old row, stores the new index and passes the category to listener. update swaps in
 * a new list and redraws every row unless the list is equal to the current one.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.brand.databinding.ItemCategoryFiltersBinding
import alnolia.client.minenex.com.brand.databinding.ItemCategoryFiltersHeaderBinding
import alnolia.client.minenex.com.brand.databinding.ItemFooterBinding
import alnolia.client.minenex.com.brand.domain.model.Category

class CategoryFiltersAdapter @Inject constructor(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Data index (not adapter position) of the checked category; it starts at 0, so the first
     * category shows as checked before any tap.
     */
    private var selectedPosition = 0

    companion object {
        const val NUMBER_OF_HEADERS = 1
        const val NUMBER_OF_FOOTER = 1
        const val TYPE_HEADER = 0
        const val TYPE_CATEGORY = 1
        const val TYPE_FOOTER = 2
    }

    private val data: MutableList<Category> = mutableListOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_HEADER -> {
                val binding = ItemCategoryFiltersHeaderBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            TYPE_FOOTER -> {
                val binding = ItemFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding = ItemCategoryFiltersBinding.inflate(inflater, parent, false)
                ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads go to the shared helper, but the helper does not read them, so a partial update
        // rebinds the whole row.
        onBindViewHolders(viewHolder, position, payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Header and footer holders get no data. Example: position 1 binds data[0], and with three
        // categories positions 1 to 3 bind data[0] to data[2].
        if (viewHolder is ViewHolder) {
            viewHolder.bind(data[position - 1], position - 1)
        }
    }

    /**
     * Example: three categories give itemCount 5, with 0 as header, 4 as footer and 1 to 3 as
     * categories. With an empty list, itemCount is 2, so 0 is the header and 1 is the footer.
     */
    override fun getItemViewType(position: Int): Int = when (position) {
        0 -> TYPE_HEADER
        itemCount - 1 -> TYPE_FOOTER
        else -> TYPE_CATEGORY
    }

    override fun getItemCount(): Int = data.size + NUMBER_OF_HEADERS + NUMBER_OF_FOOTER

    fun update(list: List<Category>) {
        // A list equal to the current one is dropped without replacing the items.
        if (data == list) return

        data.clear()
        data.addAll(list)
        // Every row is rebound, so each radio reads selectedPosition again.
        notifyDataSetChanged()
    }

    inner class HeaderViewHolder(binding: ItemCategoryFiltersHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class FooterViewHolder(binding: ItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ViewHolder(private val binding: ItemCategoryFiltersBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Category, position: Int) {
            binding.item = item
            // A recycled holder can carry an old checked state, so every bind sets it from
            // selectedPosition.
            binding.categoryRadioBtn.isChecked = selectedPosition == position
            binding.itemLayout.setOnClickListener {
                binding.categoryRadioBtn.isChecked = true
                //+1 taking to account the header of the list
                notifyItemChanged(selectedPosition + 1)
                // The rebind asked for above runs on a later layout pass, after this assignment,
                // so the old row reads the new index and unchecks. Tapping the row that is already
                // checked just rebinds it as checked.
                selectedPosition = position
                listener.onItemClicked(item)
            }
        }
    }

    /**
     * Receives the tapped Category after the selection has already moved to it.
     */
    interface OnItemClickListener {
        fun onItemClicked(category: Category)
    }

}
