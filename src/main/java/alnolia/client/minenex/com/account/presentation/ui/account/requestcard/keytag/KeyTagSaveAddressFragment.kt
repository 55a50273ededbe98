/*
 * Adapts the shared save-address screen to key tags. It reports the KEYTAG card type and the
 * replacement type from its nav arguments, and names KeyTagSuccessActivity and
 * KeyTagLostSuccessActivity as the next and alternate completion activities. Which of the two
 * opens is decided in SaveAddressFragment. After the base binds the view, the button labels are
 * set to the key-tag order text and the not-me address text.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavArgsLazy
import com.minenex.client.keytag.KeyTagSaveAddressFragmentArgs
import com.minenex.client.requestcard.SaveAddressFragment
import com.minenex.client.replacement.card.LostCardOnItsWayActivity
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class KeyTagSaveAddressFragment : SaveAddressFragment() {

    // Navigation arguments, read lazily from the fragment's arguments bundle
    private val navArgs by NavArgsLazy(KeyTagSaveAddressFragmentArgs::class) {
        // Reading navArgs without an arguments bundle fails here with IllegalStateException.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getScreenName() = getString(R.string.screen_replace_tag_confirm_address)

    override fun getCardType() = CardType.KEYTAG

    override fun getNextActivityClass(): Class<out ReplacementCardCompleteActivity> = KeyTagSuccessActivity::class.java

    override fun getAlternateActivityClass(): Class<out LostCardOnItsWayActivity> = KeyTagLostSuccessActivity::class.java

    /**
     * Parsed on first use of navArgs. The find-address screen sends this value through
     * KeyTagSaveAddressDirections under the key "replacementType".
     */
    override fun getReplacementType(): ReplacementType = navArgs.replacementType

    override fun bindContent(view: View) {
        // super runs first, so within this method the key-tag labels are the last ones applied.
        super.bindContent(view)
        setButtonLabels(
            primaryRes = R.string.key_tag_order_btn,
            secondaryRes = R.string.account_address_not_me
        )
    }
}
