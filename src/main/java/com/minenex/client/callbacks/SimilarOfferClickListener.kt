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
        offer.getPartners().getItems().getOrNull(position)?.also {
            fragment.navigator.openLink(
                fragment = fragment,
                url = it.getUrl(),
                title = it.getName(),
                source = "offer detail - similar partners"
            )
        }
    }
}
