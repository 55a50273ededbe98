package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.keytag

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavArgsLazy
import com.minenex.client.keytag.KeyTagSaveAddressFragmentArgs
import com.minenex.client.requestcard.SaveAddressFragment
import com.minenex.client.requestsuccess.CardLostSuccessActivity
import com.minenex.client.requestsuccess.CardSuccessActivity
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class KeyTagSaveAddressFragment : SaveAddressFragment() {

    // Navigation arguments, read lazily from the fragment's arguments bundle
    private val navArgs by NavArgsLazy(KeyTagSaveAddressFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    override fun getScreenName() = getString(R.string.screen_replace_tag_confirm_address)

    override fun getCardType() = CardType.KEYTAG

    override fun navSuccessActivityClass(): Class<out CardSuccessActivity> = KeyTagSuccessActivity::class.java

    /**
     * Lost and regular outcomes map to separate key tag activities.
     */
    override fun navLostSuccessActivityClass(): Class<out CardLostSuccessActivity> = KeyTagLostSuccessActivity::class.java

    /**
     * Comes from navigation args, so a missing arguments bundle throws IllegalStateException on
     * first access.
     */
    override fun getReplacementType(): ReplacementType = navArgs.replacementType

    /**
     * super runs first so the base view is set up before the button labels are applied.
     */
    override fun onViewCreated(view: View) {
        super.onViewCreated(view)
        setupViewHelper(
            submitButton = R.string.key_tag_order_btn,
            back = R.string.account_address_not_me
        )
    }
}
