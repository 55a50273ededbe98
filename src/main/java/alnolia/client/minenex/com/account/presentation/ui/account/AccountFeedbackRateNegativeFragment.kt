/*
 * Shows the thank-you screen after a negative feedback rating, greeting the customer by first name
 * from the activity-scoped CustomerViewModel. It offers two exits, and both first try to pop the
 * host activity's fragment back stack to the entry named after AccountFeedbackFragment. One exit
 * also removes that entry and falls back to clearing the stack. The other keeps the entry on top
 * and falls back to navigating to the feedback destination.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.HiltFeedbackRateNegativeFragment
import com.minenex.client.binding2.SubtitleCardBinding
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.navigation.navigateSafely
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.ui2.LiveDataUtils

class AccountFeedbackRateNegativeFragment : HiltFeedbackRateNegativeFragment() {

    /**
     * Set in bindContent and nulled in onDestroyView, so the !! calls below assume they run while
     * the view exists.
     */
    private var subtitleBinding: SubtitleCardBinding? = null

    private val customerViewModel: CustomerViewModel by activityViewModels()
    private val accountActivity by lazy { requireActivity() as AccountActivity }
    /**
     * Evaluates to "STACK_AccountFeedbackFragment"; the pops below only find an entry with exactly
     * this name.
     */
    private val feedbackStackName by lazy { "STACK_${AccountFeedbackFragment::class.simpleName}" }

    override fun getScreenName(): String = getString(R.string.screen_feedback_rate_negative)

    override fun getLayoutResId(): Int = R.layout.account_feedback_rate_negative_fragment

    override fun getTitleResId(): Int = -1

    override fun bindContent(binding: View) {
        subtitleBinding = SubtitleCardBinding.bind(binding)

        LiveDataUtils.observe(this, viewLifecycleOwner, customerViewModel.customerLiveData) { customer ->
            baseBinding.title.visibility = View.VISIBLE
            baseBinding.title.text = getString(R.string.account_feedback_rate_done_negative_title, customer.firstName)
        }
        subtitleBinding!!.secondView.setOnClickListener { returnToAccount() }
        subtitleBinding!!.thirdView.setOnClickListener { navigateToFeedback() }
    }

    private fun returnToAccount() {
        val fragmentManager = accountActivity.supportFragmentManager
        // The inclusive pop removes the feedback entry too; if nothing was popped because no such
        // entry exists, the whole stack is cleared instead.
        if (!fragmentManager.popBackStackImmediate(feedbackStackName, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
            accountActivity.clearBackStack()
        }
    }

    private fun navigateToFeedback() {
        val fragmentManager = accountActivity.supportFragmentManager
        // Flag 0 pops only the entries above the feedback entry so it shows again; when nothing
        // matches, the feedback destination is navigated to.
        if (!fragmentManager.popBackStackImmediate(feedbackStackName, 0)) {
            findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toAccountFeedback))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        subtitleBinding = null
    }
}
