/*
 * Loads the sponsor's image into the given ImageView when the sponsor response arrives. A response
 * without data leaves the view unchanged.
 */
package com.minenex.client.callbacks

import android.widget.ImageView
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.offers2.Sponsor
import com.minenex.client.ui2.loadImage

internal class OfferImageCallback(private val imageView: ImageView) : (Unsubscribable.ApiResponse<Sponsor>) -> Unit {

    override operator fun invoke(response: Unsubscribable.ApiResponse<Sponsor>) {
        response.data?.also {
            val sponsor = it
            imageView.loadImage(sponsor.sponsorImgUrl)
        }
    }
}
