/*
 * Supplies SelectionOffer as the entry RedemptionStepFragment for the offer redemption screen
 * built by OfferRedeemActivityBase.
 */
package alnolia.client.minenex.com.reward.presentation.ui

import com.minenex.client.hiltfragments.SelectionOffer
import com.minenex.client.redemption.RedemptionStepFragment

class OfferRedeemActivity : OfferRedeemActivityBase() {

    override fun createEntryFragment(): RedemptionStepFragment = SelectionOffer()
}
