/*
 * View holder for the partner offers pod card, which contains a horizontal row of partner logos.
 * It is the click listener of its own OfferLogoAdapter, so a tap on a logo reaches adapterListener
 * as a brand image selection. A tap on the card itself reports a pod selection instead. The nested
 * list and the card listener are set up once, and bind refreshes the count, the logos and the
 * image.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.HomeAdapter.HomeAdapterListener
import com.minenex.client.alnolia.homenew.presentation.OfferLogoAdapter.OnItemClickListener
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType.PartnerOffers
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType.PartnerOffers.PartnerOfferImage
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class PartnerOffersPodViewHolder(itemView: View,
                                 private val imageLoader: NectarImageLoader,
                                 private val adapterListener: HomeAdapterListener)
    : HomeViewHolder(itemView), OnItemClickListener {

    private var offerCountTextsView: TextView = itemView.findViewById(R.id.numberOffersView)
    private var logoRecyclerView: RecyclerView = itemView.findViewById(R.id.logoRecyclerView)
    /**
     * Built with this holder as its listener. It is kept for the holder's whole life and reused on
     * every bind.
     */
    private var logoAdapter: OfferLogoAdapter = OfferLogoAdapter(this, imageLoader)

    private var cardView: CardView = itemView.findViewById(R.id.itemLayout)
    private var image: ImageView = itemView.findViewById(R.id.image)

    init {
        logoRecyclerView.apply {
            adapter = logoAdapter
            layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
        }

        cardView.setOnClickListener {
            adapterListener.onPartnerOfferPodSelected()
        }
        cardView.applySimplePressDownEffect()
    }

    fun bind(data: PartnerOffers) {
        offerCountTextsView.text = data.numberOfOffers.toString()
        // Passes a copy of partnerImages. update skips the refresh when these logos equal the ones
        // already shown.
        logoAdapter.update(data.partnerImages.toMutableList())
        // Same fallback as the offers pod, but with R.color.nectar_yellow as the placeholder.
        if (data.imageUrl.isEmpty()) {
            image.setImageResource(data.imageBackupResId)
        } else {
            image.loadImg(
                    imageLoader = imageLoader,
                    itemUrl = data.imageUrl,
                    placeholder = R.color.nectar_yellow
            )
        }
    }

    /**
     * sharedViews is not passed on; only the tapped image reaches adapterListener.
     */
    override fun onItemClicked(partnerImage: PartnerOfferImage, sharedViews: Array<View>) {
        adapterListener.onPartnerOfferBrandImageSelected(partnerImage)
    }
}
