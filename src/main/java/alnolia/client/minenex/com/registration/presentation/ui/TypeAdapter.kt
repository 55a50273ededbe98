/*
 * Shows a flat list of business types as a mix of header rows and radio-button rows, and passes
 * any tapped item to the caller's lambda. setData replaces the whole list and redraws it.
 * getItemViewType, onCreateViewHolder and onBindViewHolder agree on two view types, so a header
 * position gets a HeaderViewHolder and an item position gets an ItemViewHolder. Stable ids come
 * from hashing the header name or the item key.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.BusinessType
import alnolia.client.minenex.com.registration.domain.model.BusinessTypeHeader
import alnolia.client.minenex.com.registration.domain.model.BusinessTypeItem
import alnolia.client.minenex.com.registration.presentation.ui.TypeViewHolders.HeaderViewHolder
import alnolia.client.minenex.com.registration.presentation.ui.TypeViewHolders.ItemViewHolder

class TypeAdapter(val clickListener: (BusinessType) -> Unit) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Owned by the adapter and changed only through setData.
     */
    private val data: MutableList<BusinessType> = mutableListOf()

    init {
        // With stable ids on, getItemId must give a row the same id across updates, so ids are
        // derived from content, not position.
        setHasStableIds(true)
    }

    /**
     * Anything that is not a header counts as an item, which matches the else branch in
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is BusinessTypeHeader -> VIEW_TYPE_HEADER
        else                  -> VIEW_TYPE_ITEM
    }

    override fun getItemId(position: Int): Long {
        // The when expression has no else branch, which compiles only because these two subtypes
        // cover every BusinessType.
        return when (val type = data[position]) {
            is BusinessTypeHeader -> type.name.hashCode().toLong()
            is BusinessTypeItem   -> type.key.hashCode().toLong()
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            if (viewType == VIEW_TYPE_HEADER) {
                HeaderViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_business_header, parent, false)
                )
            } else {
                ItemViewHolder(
                        LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_business_type, parent, false)
                )
            }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val dataItem = data[position]
        when (viewHolder) {
            is HeaderViewHolder -> with(viewHolder) {
                nameTextView.text = (dataItem as BusinessTypeHeader).name
            }
            is ItemViewHolder   -> with(viewHolder) {
                nameRadioButton.text = (dataItem as BusinessTypeItem).value
                // The listener is set again on every bind because holders are recycled. It only
                // reports the item, so selection state lives in the data.
                nameRadioButton.setOnClickListener { clickListener(dataItem) }
                // isChecked is reapplied from the data on every bind, so a recycled row never
                // keeps another item's checked state.
                nameRadioButton.isChecked = (dataItem).isSelected
            }
        }
    }

    fun setData(newData: List<BusinessType>) {
        data.clear()
        data.addAll(newData)
        // Full refresh with no diffing, so every visible row binds again.
        notifyDataSetChanged()
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
