/*
 * Lets the user pick a rating on a FeedbackSlider and submits it. The slider listener turns the
 * zero-based step index into a rating starting at 1. A click tracks the rating in analytics,
 * submits it through viewModel.submitRating and observes the boolean result. Success routes to the
 * positive or negative feedback screen depending on the rating, and failure shows a generic error.
 * The button's progress is cleared either way.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.FeedbackRateFragmentBase
import com.minenex.client.binding2.VoucherListItemBinding
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.FeedbackSlider
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

class AccountFeedbackRateFragment : FeedbackRateFragmentBase() {

    /**
     * One-based rating, which stays 3 if the slider is never moved.
     */
    private var rating = 3
    private var binding: VoucherListItemBinding? = null

    override fun getScreenName() = getString(R.string.screen_feedback_rate)
    override fun getLayoutResId() = R.layout.account_feedback_rate_fragment
    override fun getTitleResId() = R.string.account_feedback_rate_title

    override fun bindContent(top: View) {
        val navController = findNavController()

        binding = VoucherListItemBinding.bind(top)
        baseBinding.scrollView.disableScrolling()

        (binding!!.feedbackSlider as FeedbackSlider).setListener(object : FeedbackSlider.OnStepSelectedListener {
            override fun onStepSelected(stepIndex: Int, stepValue: String) {
                (binding!!.valueText as TextView).text = stepValue
                // Example: step index 3 gives rating 4.
                rating = stepIndex + 1
            }
        })

        // Submit button click handler
        binding!!.nextStepButton.setOnClickListener { _ ->
            analytics.trackLevel(rating)
        
         // The rating is read at click time, and analytics records it before the result is known.
         observeLiveData(viewLifecycleOwner, viewModel.submitRating(rating)) { success ->
                if (success) {
                    // Navigate to next screen
                    if (rating >= 4) {
                        navController.navigateSafely(ActionOnlyNavDirections(R.id.toPositiveFeedback))
                    } else {
                        navController.navigateSafely(ActionOnlyNavDirections(R.id.toNegativeFeedback))
                    }
                } else {
                    // Error
                    val msg = getString(R.string.error_generic)
                    showMessage(msg)
                }
                (binding!!.nextStepButton as ProgressButton).hideProgress()
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so callbacks that arrive after the view is destroyed find no
        // binding.
        binding = null
    }
}
