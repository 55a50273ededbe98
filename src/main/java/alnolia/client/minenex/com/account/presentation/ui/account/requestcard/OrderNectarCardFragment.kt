package alnolia.client.minenex.com.account.presentation.ui.account.requestcard

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.BaseAccountFragment
import com.minenex.client.binding2.SettingsItemsBinding
import com.minenex.client.account.callbacks.CardSettingsClickListener
import com.minenex.client.account.callbacks.HelpSectionClickListener
import com.minenex.client.account.callbacks.SupportSectionClickListener
import com.minenex.client.flags.FeatureFlags
import javax.inject.Inject

/**
 * Account screen for getting a card. The key tag row is only tappable when its feature flag is on.
 */
class OrderNectarCardFragment : BaseAccountFragment() {
    @Inject
    lateinit var featureFlag: FeatureFlags

    private lateinit var binding: SettingsItemsBinding

    override fun getLayoutResId() = R.layout.fragment_order_nectar_card

    override fun getScreenName() = getString(R.string.screen_order_card)

    override fun getTitleResId() = R.string.order_nectar_card

    override fun bindContent(view: View) {
        val navController = findNavController()
        // Bind before any row is wired, because every row below is reached through this binding.
        binding = SettingsItemsBinding.bind(view)

        binding.replacementCard.setClickListener(SupportSectionClickListener(navController, 3))

        with(binding.keyTag) {
            // With the flag off, the row gets a disable message and no click listener, so tapping
            // it never navigates.
            if (featureFlag.isKeyTagOrderingOn) {
                setClickListener(HelpSectionClickListener(navController, 4))
            } else {
                setDisableMessage(resources.getString(R.string.key_tag_disable_message))
            }
        }

        binding.firstCard.setOnClickListener(CardSettingsClickListener(navController, 2))
    }
}
