/*
 * Shows business-type section headers and selectable entries in one RecyclerView list, with at
 * most one entry checked at a time. The caller passes a selection callback to the constructor and
 * replaces the whole list through setItems. Each bind reads the list by position to pick the row
 * kind, its label and whether it is checked. A click stores the clicked position, passes the entry
 * to the callback and rebinds every row, so only that row's radio button stays checked.
 */
package com.minenex.client.registration3

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.business.BusinessType
import com.minenex.client.business.BusinessTypeHeader
import com.minenex.client.business.BusinessTypeItem
import com.minenex.client.registration3.BusinessTypeViewHolder.HeaderViewHolder
import com.minenex.client.registration3.BusinessTypeViewHolder.ItemViewHolder
import android.view.LayoutInflater

internal class BusinessTypeAdapter(
    private val onItemSelected: (BusinessType) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter: setItems copies the given elements in, so later structural changes to
     * the caller's list are not seen here.
     */
    private val items = mutableListOf<BusinessType>()
    /**
     * Index of the checked row, or NO_POSITION (-1) when none is checked; setItems does not reset
     * it, so the same index stays checked after a new list arrives.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    init {
        // Stable ids let RecyclerView match rows across full refreshes; they come from getItemId.
        setHasStableIds(true)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newData: List<BusinessType>) {
        items.clear()
        items.addAll(newData)
        // The whole list is redrawn, since no diff between old and new data is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Entries use the hash of their key and headers the hash of their name, widened to Long.
     */
    override fun getItemId(position: Int): Long = when (val item = items[position])  {
        is BusinessTypeItem -> item.key.hashCode().toLong()
        is BusinessTypeHeader -> item.name.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // 0 means header and 1 anything else; onCreateViewHolder uses the same numbers to choose
        // the layout, so both places must change together.
        return when(items[position]) {
            is BusinessTypeHeader -> 0
            else -> 1
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

        val item = items[position]
        when(holder)  {
            is HeaderViewHolder -> {
                // The cast holds because the holder kind was chosen from this same position's view
                // type.
                holder.nameTextView.text = (item as BusinessTypeHeader).name
            }
            is ItemViewHolder -> {
                holder.nameRadioButton.apply {
                    text = (item as BusinessTypeItem).value
                    // Set on every bind so a recycled view does not keep another row's checked
                    // state.
                    isChecked = selectedPosition == position
                    // Example: with row 1 checked, tapping row 3 sets selectedPosition to 3,
                    // reports that entry, then rebinds all rows, so row 1 shows unchecked and row
                    // 3 checked.
                    setOnClickListener {
                        selectedPosition = position
                        onItemSelected(item)
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            0 -> HeaderViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_business_header, parent, false))
            else -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_business_type, parent, false))
        }
    }
}
