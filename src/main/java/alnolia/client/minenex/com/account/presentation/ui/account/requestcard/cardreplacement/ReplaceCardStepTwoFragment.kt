/*
 * Configures step two of card replacement. It reads the replacement type chosen in step one from
 * its navigation arguments. That type is forwarded to the find-address direction. The screen also
 * names the same two success activities and submit label that the save-address step uses.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.replacement.card.LostCardOnItsWayActivity
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity
import com.minenex.client.replacecard.ReplaceCardStepTwoBase
import com.minenex.client.replacecard.ReplaceCardStepTwoFragmentArgs
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class ReplaceCardStepTwoFragment : ReplaceCardStepTwoBase() {
    private val args by navArgs<ReplaceCardStepTwoFragmentArgs>()

    override fun getScreenName() = getString(R.string.screen_replace_card_step_two)

    override fun getSubtitleTextRes() = R.string.replacement_card_step_two_title

    override fun getTitleResId() = R.string.replacement_card_title

    /**
     * Backed by navArgs, so this reads the argument written under the key "replacementType" by the
     * step-one direction.
     */
    override fun getReplacementType(): ReplacementType = args.replacementType

    /**
     * getReplacementType is used here, so the type passed on is always the one this screen
     * received.
     */
    override fun getNavDirections(): NavDirections = ToFindAddressAction(getReplacementType())

    override fun getSubmitButtonResId() = R.string.replacement_card_submit_btn

    override fun getNextActivityClass(): Class<out ReplacementCardCompleteActivity> = ReplaceCardSuccessActivity::class.java
    override fun getAlternateActivityClass(): Class<out LostCardOnItsWayActivity> = ReplaceLostCardSuccessActivity::class.java
    override fun getCardType(): CardType? = null
}
