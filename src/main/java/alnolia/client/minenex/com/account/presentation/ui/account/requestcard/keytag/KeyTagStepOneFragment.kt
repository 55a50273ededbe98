/*
 * Configures the first key-tag replacement step with its texts and the KEYTAG card type. The
 * replacement type picked there becomes a KeyTagStepTwoDirections action.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import com.minenex.client.requestcard.StepOneFragment
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class KeyTagStepOneFragment : StepOneFragment() {

    override fun getScreenName() = getString(R.string.screen_replace_tag_step_one)

    override fun getTitleResId() = R.string.key_tag_title

    override fun getSubtitleResId() = R.string.key_tag_step_one_title

    override fun getCardType() = CardType.KEYTAG

    /**
     * The type is forwarded unchanged, so step two reads back the same value from its navArgs.
     */
    override fun buildReplacementRequest(replacementType: ReplacementType): NavDirections =
        KeyTagStepTwoDirections(replacementType)
}
