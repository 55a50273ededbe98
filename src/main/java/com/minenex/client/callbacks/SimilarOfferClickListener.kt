package com.minenex.client.callbacks

import com.minenex.client.offers2.Offer
import com.minenex.client.offers3.SimilarOffersAdapter

internal class SimilarOfferClickListener(
    private val offer: Offer,
    private val fragment: OfferDetailLauncher
) : SimilarOffersAdapter.SimilarClickListener {

    override fun onItemClick(position: Int) {
        // getOrNull ignores out-of-range positions. For example, position 3 with three partners
        // does nothing.
        // The brand's detail screen opens, as the older partner screen's similar brands did.
        offer.similarBrands?.brands?.getOrNull(position)?.also {
            fragment.screenNavigator.openExploreDetail(
                activity = fragment,
                id = it.id,
                imgUrl = it.detailImageUrl,
                category = "offer detail - similar partners"
            )
        }
    }
}
