/*
 * View holder for the offers pod card. The click handler and the press effect are attached once
 * when the holder is created. bind then fills in the offer count and the card image for each
 * Offers item.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.HomeAdapter.HomeAdapterListener
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType.Offers
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class OffersPodViewHolder(itemView: View, private val imageLoader: NectarImageLoader, adapterListener: HomeAdapterListener) :
        HomeViewHolder(itemView) {

    private var offerCountTextsView: TextView = itemView.findViewById(R.id.numberPianoOffersView)
    private var cardView: CardView = itemView.findViewById(R.id.itemLayout)
    private var image: ImageView = itemView.findViewById(R.id.image)

    init {
        cardView.setOnClickListener {
            adapterListener.onOfferPodSelected()
        }
        cardView.applySimplePressDownEffect()
    }

    fun bind(data: Offers) {
        offerCountTextsView.text = data.numberOfOffers.toString()

        // An empty imageUrl falls back to the bundled imageBackupResId. Otherwise the URL is
        // loaded, with R.color.nectar_red passed as the placeholder.
        if (data.imageUrl.isEmpty()) {
            image.setImageResource(data.imageBackupResId)
        } else {
            image.loadImg(
                    imageLoader = imageLoader,
                    itemUrl = data.imageUrl,
                    placeholder = R.color.nectar_red
            )
        }
    }
}
