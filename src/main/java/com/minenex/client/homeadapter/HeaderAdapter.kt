/*
 * Renders two kinds of rows chosen by item class: a Header becomes a GreetingViewHolder given the
 * listener, anything else an EmptyViewHolder divider. Full binds call bindData, while payload
 * binds can call bindChange with the old and new items.
 */
package com.minenex.client.homeadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.category.CategoryAdapter
import com.minenex.client.category.EmptyViewHolder
import com.minenex.client.category.GreetingViewHolder
import com.minenex.client.explore.Header
import com.minenex.client.howtouse2.HowToUseTracker

/**
 * The home tab's first section: the greeting and balance header, then a divider.
 */
class HeaderAdapter(private val listener: HowToUseTracker) : CategoryAdapter() {

    /**
     * Any non-Header item, not only a divider, maps to DIVIDER and gets the divider layout.
     */
    override fun getItemViewType(position: Int): Int =
        if (getItem(position) is Header) HEADER else DIVIDER

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == HEADER) {
            GreetingViewHolder(parent.inflate(R.layout.item_home_header), listener)
        } else {
            EmptyViewHolder(parent.inflate(R.layout.item_home_divider))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Divider holders have nothing to bind.
        if (holder is GreetingViewHolder) holder.bindData(getItem(position) as Header)
    }

    /**
     * A changed header animates its points from the old value to the new one.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts; for an empty list, which asks for a full rebind, or a
        // payload that is not a HeaderPayload, it falls back to the plain bind.
        val payload = payloads.lastOrNull()
        if (holder is GreetingViewHolder && payload is HeaderPayload) {
            holder.bindChange(payload.oldItem, payload.newItem)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    private companion object {
        const val HEADER = 1
        const val DIVIDER = 2
    }
}
