/*
 * Entry screen for app and web feedback. Three setting rows each record their title as the
 * feedback category, then open the feedback input destination with their own title string. A
 * support button opens help and support. All navigation uses one NavController fetched in
 * bindContent, and back presses reset the feedback view model.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.binding2.SupportBinding
import com.minenex.client.binding2.PromoCardBinding
import com.minenex.client.feedback2.HiltAppFeedbackFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

class AppFeedbackFragment : HiltAppFeedbackFragment() {

    /**
     * Holds the binding only between bindContent and onDestroyView.
     */
    private var binding: PromoCardBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_fb_app_web_problem)

    override fun getLayoutResId(): Int = R.layout.account_feedback_app_web_fragment

    override fun getTitleResId(): Int = -1

    override fun bindContent(view: View) {
        registerBackCallback { feedbackViewModel.resetViewModel() }
        // Fetched once and captured by every click listener below, so all four handlers navigate
        // through this fragment's controller.
        val accountNavController = findNavController()
        binding = PromoCardBinding.bindSupport(view).apply {
            // Each row reports its title, then opens the same app feedback details destination
            // with its own title string.
            // bindSupport holds the accessing-account row in firstView and the bugs-or-crashes row
            // in secondView.
            (firstView as NectarSettingItem).let { item -> item.setClickListener { item.onAccessingAccountSelected(accountNavController) } }
            (secondView as NectarSettingItem).let { item -> item.setClickListener { item.onBugsOrCrashesSelected(accountNavController) } }
            (thirdView as NectarSettingItem).let { item -> item.setClickListener { item.onTellUsMoreSelected(accountNavController) } }
            // The support button in the support pod opens help and support.
            (fourthItem as SupportBinding).supportBtn.setOnClickListener {
                accountNavController.navigateSafely(ActionOnlyNavDirections(R.id.toSupport))
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The three row handlers differ only in the title resource passed to FeedbackInputActionJ.
     * Each records the row's own title before navigating.
     */
    private fun NectarSettingItem.onBugsOrCrashesSelected(accountNavController: NavController) {
        suggestionFeedbackCategory(title)
        accountNavController.navigateSafely(FeedbackInputActionJ(R.string.account_feedback_app_web_title_bugs_or_crashes))
    }

    private fun NectarSettingItem.onAccessingAccountSelected(accountNavController: NavController) {
        suggestionFeedbackCategory(title)
        accountNavController.navigateSafely(FeedbackInputActionJ(R.string.account_feedback_app_web_title_accessing_account))
    }

    private fun NectarSettingItem.onTellUsMoreSelected(accountNavController: NavController) {
        suggestionFeedbackCategory(title)
        accountNavController.navigateSafely(FeedbackInputActionJ(R.string.account_feedback_app_web_title_tell_us_more))
    }
}
