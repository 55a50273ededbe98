/*
 * Handles the loaded offer for the detail screen. It binds the offer to the view and records an
 * offer-read event. It then starts two independent LiveData requests, one for the sponsor and one
 * for the full offer details, and nothing orders their results. The sponsor only decides the
 * title, while the details go to onOfferDataLoaded. Null offer data does nothing.
 */
package com.minenex.client.callbacks

import android.view.View
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Sponsor
import com.minenex.client.ui2.LiveDataUtils

internal class OfferLoadCallback(
    private val fragment: OfferDetailLauncher,
    private val view: View,
    private val screenName: String
) : (Unsubscribable.ApiResponse<*>) -> Unit {

    override operator fun invoke(response: Unsubscribable.ApiResponse<*>) {
        (response.getData() as Offer?)?.also {
            val offer = it
            fragment.bindOffer(view, offer)

            fragment.offerEventViewModel.trackOfferRead(screenName, fragment.getScreenInfo().name)

            LiveDataUtils.observeLiveData(
                fragment,
                fragment,
                fragment.getViewModel().fetchSponsor(offer.getSponsorId())
            ) { sponsorResponse ->
                (sponsorResponse.getData() as Sponsor?)?.also {
                    val sponsor = it
                    // Only coalition sponsors change the title. Others keep whatever title was
                    // already bound.
                    if (sponsor.isCoalition()) {
                        fragment.binding.title.text = fragment.getTitle()
                    }
                }
            }

            LiveDataUtils.observeLiveData(
                fragment,
                fragment,
                fragment.getViewModel().fetchOfferDetails(offer.getId())
            ) { offerResponse ->
                fragment.onOfferDataLoaded(view, offerResponse)
            }
        }
    }
}
