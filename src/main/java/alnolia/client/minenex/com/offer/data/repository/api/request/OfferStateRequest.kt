/*
 * Request body that pairs each offer id with the OfferState to set for it.
 */
package alnolia.client.minenex.com.offer.data.repository.api.request

import alnolia.client.minenex.com.offer.data.repository.type.OfferState

data class OfferStateRequest(var offers: MutableList<Item>) {
    data class Item(var id: String, var state: OfferState)

}
