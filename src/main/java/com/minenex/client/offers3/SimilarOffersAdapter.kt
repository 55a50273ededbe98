/*
 * Shows offer partners as a RecyclerView list with one layout. Each holder gets its partner
 * together with its position, and taps are reported as positions through SimilarClickListener.
 */
package com.minenex.client.offers3

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers2.Offer
import alnolia.client.minenex.com.base.extension.inflate

class SimilarOffersAdapter(
    listener: SimilarClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface SimilarClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Pairs a partner with the adapter position it was bound at; that position is what clicks
     * report.
     */
    data class Data(
        val position: Int,
        val data: Offer.OfferPartner,
    )

    private val listener: SimilarClickListener = listener

    private val items = ArrayList<Offer.OfferPartner>()

    fun setItems(list: List<Offer.OfferPartner>) {
        // Skips the refresh for an equal list. Otherwise it copies the list and rebinds every row,
        // which also refreshes the positions the holders keep.
        if (this.items.size == list.size && this.items == list) return

        this.items.clear()
        this.items.addAll(list)

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SimilarViewHolder).bind(Data(position, items[position]))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SimilarViewHolder(
            parent.inflate(R.layout.item_similar),
            listener,
        )
    }

}
