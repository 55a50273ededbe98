/*
 * Supplies ComponentSurface as the entry RedemptionStepFragment for the brand redemption screen
 * built by BrandRedeemActivityBase.
 */
package alnolia.client.minenex.com.reward.presentation.ui

import com.minenex.client.brandreward.ComponentSurface
import com.minenex.client.redemption.RedemptionStepFragment

class BrandRedeemActivity : BrandRedeemActivityBase() {

    override fun createEntryFragment(): RedemptionStepFragment = ComponentSurface()
}
