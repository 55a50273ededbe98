/*
 * Opens the card replacement flow with a fixed title and subtitle. It turns the replacement type
 * chosen on this screen into a direction to step two that carries that type as its argument.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import androidx.navigation.NavDirections
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.replacecard.ReplaceCardStepOneBase
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class ReplaceCardStepOneFragment : ReplaceCardStepOneBase() {
    override fun getScreenName() = getString(R.string.screen_replace_card_step_one)

    override fun getTitleResId() = R.string.replacement_card_title
    override fun getSubtitleResId() = R.string.replacement_card_step_one_title

    /**
     * The chosen type travels to step two in the bundle built by ToReplaceCardStepTwoDirections.
     */
    override fun buildReplacementRequest(replacementType: ReplacementType): NavDirections = ToReplaceCardStepTwoDirections(replacementType)

    override fun getCardType(): CardType? = null
}
