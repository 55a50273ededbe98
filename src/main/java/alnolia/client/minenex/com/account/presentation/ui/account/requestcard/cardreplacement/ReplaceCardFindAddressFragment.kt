/*
 * Configures the find-address step of card replacement. It supplies its screen name and subtitle,
 * and the direction to the save-address step, which forwards the replacementType received in this
 * screen's navigation arguments.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import androidx.navigation.NavDirections
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.replacecard.ReplaceCardFindAddressBase
import com.minenex.client.replacecard.ReplaceCardFindAddressFragmentArgs

class ReplaceCardFindAddressFragment : ReplaceCardFindAddressBase() {
    private val args by navArgs<ReplaceCardFindAddressFragmentArgs>()

    override fun getScreenName() = getString(R.string.screen_replace_card_find_address)

    override val subTitleResId get() = R.string.replacement_card_find_address_subtitle

    /**
     * A getter, so each access builds a new direction from the current args.
     */
    override val addressSource: NavDirections get() = ToSaveAddressDirections(args.replacementType)
}
