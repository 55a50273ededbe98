package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.FeedbackSectionClickListener
import com.minenex.client.binding2.PromoCardBinding
import com.minenex.client.feedback2.HiltAppFeedbackFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavController
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

class AppFeedbackFragment : HiltAppFeedbackFragment() {

    private var binding: PromoCardBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_fb_app_web_problem)

    override fun getLayoutResId(): Int = R.layout.account_feedback_app_web_fragment

    override fun getTitleResId(): Int = -1

    override fun bindContent(view: View) {
        registerBackCallback(ViewModelResetter(this))
        // The nav controller is looked up once at bind time and captured by every click handler
        // below.
        val accountNavController = findNavController()
        binding = PromoCardBinding.bindSupport(view).apply {
            // Each row reports its title, then opens the same app feedback details destination
            // with its own title string.
            firstView.setClickListener { firstView.onBugsOrCrashesSelected(accountNavController) }
            secondView.setClickListener { secondView.onAccessingAccountSelected(accountNavController) }
            thirdView.setClickListener { thirdView.onTellUsMoreSelected(accountNavController) }
            // The support button in fourthView uses FeedbackSectionClickListener with the same
            // controller, not a row handler.
            fourthView.supportBtn.setOnClickListener(FeedbackSectionClickListener(accountNavController, 1))
        }
    }

    /**
     * Drops the binding so its views are not held after the view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun NectarSettingItem.onBugsOrCrashesSelected(accountNavController: NavController) {
        suggestionFeedbackCategory(title)
        accountNavController.navigateSafely(ToAppFeedbackDetails(R.string.account_feedback_app_web_title_bugs_or_crashes))
    }

    private fun NectarSettingItem.onAccessingAccountSelected(accountNavController: NavController) {
        suggestionFeedbackCategory(title)
        accountNavController.navigateSafely(ToAppFeedbackDetails(R.string.account_feedback_app_web_title_accessing_account))
    }

    private fun NectarSettingItem.onTellUsMoreSelected(accountNavController: NavController) {
        suggestionFeedbackCategory(title)
        accountNavController.navigateSafely(ToAppFeedbackDetails(R.string.account_feedback_app_web_title_tell_us_more))
    }
}
