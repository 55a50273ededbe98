/*
 * Shows brand logos in a RecyclerView and sends each tap to the shared item click listener with
 * the brand id. setItems replaces the held list and asks for a full rebind. onCreateViewHolder
 * then inflates a logo cell, and onBindViewHolder loads the image, sets accessibility text and
 * wires the click.
 */
package com.minenex.client.tbird2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.card.Card.BrandsCard
import com.minenex.client.ui2.loadImageCropped
import alnolia.client.minenex.com.base.extension.inflate

class BrandLogoAdapter(val clickListener: TbirdAdapter.ItemClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this copy; callers change it only through setItems.
     */
    private val items = mutableListOf<BrandsCard.Brand>()

    override fun getItemCount(): Int = items.size

    fun setItems(items: List<BrandsCard.Brand>) {
        // Skips the refresh when the new list equals the current one element by element, so an
        // unchanged list causes no rebind.
        if (this.items.size == items.size && this.items == items) return
        this.items.clear()
        this.items.addAll(items)
        this.notifyDataSetChanged()
    }

    /**
     * There is only one view type, so the cast always holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as BrandLogoViewHolder).bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BrandLogoViewHolder(parent.inflate(R.layout.item_brand_logo))

    inner class BrandLogoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val logoView: ImageView = itemView.findViewById(R.id.brandLogoView)

        fun bind(brandLo: BrandsCard.Brand) {
            logoView.loadImageCropped(brandLo.logoImgUrl)
            // Falls back to the brand id when no name is available
            logoView.contentDescription = brandLo.name.ifEmpty { brandLo.id }
            // Captures this brand's id; when the holder is rebound for another brand, the listener
            // is replaced.
            itemView.setOnClickListener { clickListener.onBrandClicked(brandLo.id) }
        }
    }
}
