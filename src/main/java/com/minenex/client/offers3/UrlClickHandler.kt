/*
 * Forwards each clicked URL string unchanged to the host adapter's listener.
 */
package com.minenex.client.offers3

class UrlClickHandler(val host: OfferSectionAdapter): (String)->Unit {
    override fun invoke(url: String) {
        host.listener.onUrlClicked(url) }
}
