/*
 * Fills a view binding from an Offer and its Sponsor, showing the applied badge only for saved
 * offers, and reports card taps with the offer image.
 */
package com.minenex.client.holder2

import android.view.View
import com.minenex.client.offerview.OfferViewBinding
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Sponsor
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.loadImage

class OfferViewHolder(
    private val binding: OfferViewBinding,
    private val itemClickHandler: (Offer,Array<View>) -> Unit
) : ImpressionViewHolder(binding.root) {
    
    fun bind(item: Offer, sponsor: Sponsor) {
        with(binding) {
            offerImage.loadImage(item.imgUrl)
            logoView.loadImage(sponsor.sponsorImgUrl)
            points.text = item.title
            expires.text = item.expiry
            description.text = item.description
            // GONE rather than INVISIBLE, so unsaved offers leave no empty space for the badge.
            appliedView.visibility = if (item.isSaved) View.VISIBLE else View.GONE
            root.setOnClickListener { itemClickHandler(item, arrayOf(offerImage)) }
            // Must follow setOnClickListener, which on Android marks the view clickable again; a
            // locked offer keeps its listener but its taps never reach the handler.
            binding.root.isClickable = !item.isLocked
        }
    }
}
