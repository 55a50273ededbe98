/*
 * Offer kinds that decide the CTA action; Image carries an image URL.
 */
package com.minenex.client.callbacks

sealed class OfferType2 {
    class Image(val imageUrl: String) : OfferType2()
    object Coupon : OfferType2()
    object Card : OfferType2()
}
