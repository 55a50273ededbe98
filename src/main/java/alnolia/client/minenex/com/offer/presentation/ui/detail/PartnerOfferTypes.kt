/*
 * Sealed set of partner offer kinds. Only Reward carries data, an image URL.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail

sealed class PartnerOfferTypes {
    object Default : PartnerOfferTypes()
    class Reward(val imageUrl: String) : PartnerOfferTypes()
    object OptIn : PartnerOfferTypes()
}
