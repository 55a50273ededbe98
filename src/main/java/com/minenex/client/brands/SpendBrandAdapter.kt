/*
 * Lists fulfilment options, one row each, in a RecyclerView. Each row's holder gets its option and
 * the onQueryChanged callback. Rows have stable IDs taken from the hash of the option's brandId.
 * setItems replaces the whole list and redraws it.
 */
package com.minenex.client.brands

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.fulfilment.FulfilmentOption

class SpendBrandAdapter(
    private val onQueryChanged: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<FulfilmentOption>()

    init {
        // Must be called before the adapter is attached. It makes RecyclerView use getItemId to
        // keep track of rows across updates.
        setHasStableIds(true)
    }

    fun setItems(newData: List<FulfilmentOption>) {
        items.clear()
        items.addAll(newData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        // Uses the hash code of brandId, widened to Long, as the row's stable ID.
        return items[position].brandId.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SpendBrandViewHolder).bind(items[position], onQueryChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SpendBrandViewHolder(parent.inflate(R.layout.item_spend_brand))
    }
}
