/*
 * Success screen after a lost card replacement. It supplies its screen name, the input text and
 * the hint text from fixed string resources.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import com.ga.loyalty.android.nectar.activities.R

class ReplaceLostCardSuccessActivity : ReplaceLostCardSuccessActivityBase() {
    override fun getScreenName() = getString(R.string.screen_replace_lost_card_enroute)

    override fun getInputRes() = R.string.replacement_lost_card_complete_title

    override fun getHintRes() = R.string.replacement_lost_card_complete_subtitle
}
