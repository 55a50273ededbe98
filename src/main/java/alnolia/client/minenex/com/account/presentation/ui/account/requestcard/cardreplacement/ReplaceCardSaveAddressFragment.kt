/*
 * Configures the address confirmation step of card replacement. It takes the replacement type from
 * its navigation arguments. It names two success activities for the base class:
 * ReplaceCardSuccessActivity as the next screen and ReplaceLostCardSuccessActivity as the
 * alternate. It also relabels the two buttons as submit and "not me".
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement

import android.view.View
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.replacement.card.LostCardOnItsWayActivity
import com.minenex.client.replacement.card.ReplacementCardCompleteActivity
import com.minenex.client.replacecard.ReplaceCardSaveAddressBase
import com.minenex.client.replacecard.ReplaceCardSaveAddressFragmentArgs
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class ReplaceCardSaveAddressFragment : ReplaceCardSaveAddressBase() {
    private val args by navArgs<ReplaceCardSaveAddressFragmentArgs>()

    override fun getScreenName() = getString(R.string.screen_replace_card_confirm_address)

    override fun getReplacementType(): ReplacementType = args.replacementType

    override fun getNextActivityClass(): Class<out ReplacementCardCompleteActivity> = ReplaceCardSuccessActivity::class.java

    override fun getAlternateActivityClass(): Class<out LostCardOnItsWayActivity> = ReplaceLostCardSuccessActivity::class.java

    override fun bindContent(view: View) {
        // The base binding runs first, so these labels are applied after the base has bound the
        // view.
        super.bindContent(view)
        setButtonLabels(R.string.replacement_card_submit_btn, R.string.account_address_not_me)
    }

    /**
     * No card type is given for this flow; null is returned instead.
     */
    override fun getCardType(): CardType? = null
}
