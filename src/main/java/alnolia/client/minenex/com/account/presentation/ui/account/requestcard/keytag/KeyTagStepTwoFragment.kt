/*
 * Configures the second key-tag step with its texts, submit label, KEYTAG card type and the
 * replacement type received from step one through navArgs. getNavDirections forwards that type to
 * the find-address screen. The next and alternate activity classes name the key-tag success
 * screens. The value passes on unchanged from step one through step two and find-address to
 * save-address.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import androidx.navigation.NavArgsLazy
import com.minenex.client.keytag.KeyTagStepTwoFragmentArgs
import com.minenex.client.requestcard.StepTwoFragment
import com.minenex.client.replacement.card.LostCardOnItsWayActivity
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class KeyTagStepTwoFragment : StepTwoFragment() {

    // Navigation arguments, read lazily from the fragment's arguments bundle
    private val navArgs by NavArgsLazy(KeyTagStepTwoFragmentArgs::class) {
        // Without an arguments bundle, the first read of navArgs throws IllegalStateException.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getScreenName() = getString(R.string.screen_replace_tag_step_two)

    override fun getTitleResId() = R.string.key_tag_title

    override fun getSubtitleTextRes() = R.string.key_tag_step_two_title

    override fun getSubmitButtonResId() = R.string.key_tag_order_btn

    override fun getCardType() = CardType.KEYTAG

    /**
     * The forwarded value comes from navArgs through getReplacementType. The address screens
     * therefore keep the choice made in step one.
     */
    override fun getNavDirections(): NavDirections {
        val replacementType = getReplacementType()
        return KeyTagFindAddressDirections(replacementType)
    }

    /**
     * Step two also names both completion activities, the same pair that KeyTagSaveAddressFragment
     * returns.
     */
    override fun getNextActivityClass(): Class<out ReplacementCardCompleteActivity> = KeyTagSuccessActivity::class.java

    override fun getAlternateActivityClass(): Class<out LostCardOnItsWayActivity> = KeyTagLostSuccessActivity::class.java

    override fun getReplacementType(): ReplacementType = navArgs.replacementType
}
