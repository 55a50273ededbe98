/*
 * Shows partner logos in a RecyclerView whose rows do not respond to taps. submitList keeps its
 * own copy of the given list and redraws every row, but skips the redraw when the new list equals
 * the current one. Each row loads the sponsor image cropped on a transparent background, tags the
 * view with the image URL and uses the accessibility label as its content description.
 */
package com.minenex.client.feedbackclick

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.ui.PartnerOfferImage
import com.minenex.client.ui2.loadImageCropped

class PartnerLogoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = mutableListOf<PartnerOfferImage>()

    fun submitList(list: List<PartnerOfferImage>) {
        // The size check is a quick shortcut before element-by-element equality. Copying the list
        // means later changes to the caller's list do not reach the adapter.
        if (items.size == list.size && items == list) return
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder only ever returns LogoViewHolder, so this cast holds for every view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LogoViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogoViewHolder(parent.inflate(R.layout.item_logo))
    }

    inner class LogoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        private val logoView: ImageView = view.findViewById(R.id.logoView)

        fun bind(partnerImage: PartnerOfferImage) {
            logoView.loadImageCropped(partnerImage.sponsorImgUrl)
            logoView.setBackgroundColor(ContextCompat.getColor(view.context, R.color.transparent))
            logoView.tag = partnerImage.sponsorImgUrl
            logoView.contentDescription = partnerImage.accessibilityLabel
            // Clearing the listener keeps recycled rows from keeping a click handler set
            // elsewhere.
            itemView.setOnClickListener(null)
            itemView.isClickable = false
        }
    }
}
