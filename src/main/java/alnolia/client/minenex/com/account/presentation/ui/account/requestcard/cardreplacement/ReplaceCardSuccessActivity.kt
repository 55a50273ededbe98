/*
 * Success screen after a replacement card request. It supplies its screen name, title and
 * sending-day text.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import com.ga.loyalty.android.nectar.activities.R

class ReplaceCardSuccessActivity : ReplaceCardSuccessActivityBase() {
    override fun getScreenName() = getString(R.string.screen_replace_card_enroute)

    /**
     * The sending-day text is a fixed string resource, not a computed date.
     */
    override fun getSendingDay(): String = getString(R.string.replacement_card)
    override fun getTitleRes(): Int = R.string.replacement_card_complete_title
}
