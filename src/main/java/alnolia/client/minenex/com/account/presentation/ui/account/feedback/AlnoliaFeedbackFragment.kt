package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.DeleteAccountBinding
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
     * The rows lead to different destinations. Only nextTitle records a feedback category before
     * navigating.
     */
    override fun bindContent(view: View) {

        registerBackCallback(FeedbackBackHandler.Callback(this))

        val navController = findNavController()

        binding = DeleteAccountBinding.bind(view).apply {
            benefits.setClickListener {
                navigateToSmartShop(navController)
            }
            nextTitle.setClickListener {
                navigateToSmartShopOption(navController, nextTitle)
            }
            chatToUsButton.setOnClickListener {
                // This is FeedbackPodNav's action. settingItem below uses FeedbackNav's action of
                // the same name.
                navController.navigate(FeedbackPodNav.actionChatToNectar())
            }
            nextDescription.setClickListener {
                navController.navigate(ContactUsNav.actionContactFragment())
            }
            settingItem.setClickListener {
                navController.navigate(FeedbackNav.actionChatToNectar())
            }
            supportPod.supportBtn.setOnClickListener {
                navigateToAlnoliaMissingPoints(navController)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun navigateToSmartShop(navController: NavController) {
        navController.navigate(AlnoliaFeedbackFragmentDirections.actionSainsburyMissingPointsAction())
    }

    /**
     * Unlike the partner input screens, this passes only a title resource and no partner name.
     */
    private fun navigateToSmartShopOption(navController: NavController, item: NectarSettingItem) {
        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(ActionFeedbackInputFragment(R.string.account_feedback_sainsbury_title_smart_shop))
    }

    private fun navigateToAlnoliaMissingPoints(navController: NavController) {
        // Like the other missing-points routes on these screens, this sends no category.
        navController.navigateSafely(ActionAlnoliaMissingPoints())
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0
    }
}
