package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.DeleteAccountBinding
import com.minenex.client.binding2.SupportBinding
import com.minenex.client.feedback2.AlnoliaFeedbackHiltBase
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

/**
 * Fragment screen to collect the feedback type for the store.
 */
class AlnoliaFeedbackFragment : AlnoliaFeedbackHiltBase() {

    private var binding: DeleteAccountBinding? = null

    override fun getLayoutResId(): Int {
        return R.layout.account_feedback_alnolia_fragment
    }

    override fun getTitleResId() = -1

    override fun getScreenName() = getString(R.string.screen_fb_exp_with_alnolia)

    /**
     * The rows lead to different destinations. The four topic rows record a feedback category before
     * navigating; missing points and support do not.
     */
    override fun bindContent(view: View) {

        super.bindContent(view)

        val navController = findNavController()

        // The layout's rows, in DeleteAccountBinding's fields for this layout: inStore is benefits,
        // missingPoints chatToUsButton, online continueDeleteAccountButton, the offers row
        // rootView, smartShop nextDescription and the support pod nextTitle.
        binding = DeleteAccountBinding.bind(view).apply {
            val inStore = benefits as NectarSettingItem
            val online = continueDeleteAccountButton as NectarSettingItem
            val offers = rootView as NectarSettingItem
            val smartShop = nextDescription as NectarSettingItem
            inStore.setClickListener {
                navigateToOption(navController, inStore, R.string.account_feedback_alnolia_title_in_store)
            }
            online.setClickListener {
                navigateToOption(navController, online, R.string.account_feedback_alnolia_title_online)
            }
            offers.setClickListener {
                navigateToOption(navController, offers, R.string.account_feedback_alnolia_title_offers)
            }
            smartShop.setClickListener {
                navigateToSmartShopOption(navController, smartShop)
            }
            chatToUsButton.setOnClickListener {
                navigateToSmartShop(navController)
            }
            (nextTitle as SupportBinding).supportBtn.setOnClickListener {
                navController.navigateSafely(ActionOnlyNavDirections(R.id.toSupport))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun navigateToSmartShop(navController: NavController) {
        navController.navigateSafely(SupermarketMissingPointsAction())
    }

    /** Sends the row's title as the category and opens the input with the row's title. */
    private fun navigateToOption(navController: NavController, item: NectarSettingItem, titleRes: Int) {
        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(FeedbackInputActionJ(titleRes))
    }

    /**
     * Unlike the partner input screens, this passes only a title resource and no partner name.
     */
    private fun navigateToSmartShopOption(navController: NavController, item: NectarSettingItem) {
        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(FeedbackInputActionJ(R.string.account_feedback_sainsbury_title_smart_shop))
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0
    }
}
