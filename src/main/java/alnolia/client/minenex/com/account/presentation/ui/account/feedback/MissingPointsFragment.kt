/*
 * Shows the missing-points step of the feedback journey. The support pod's button opens the
 * support destination, and the done button records a fixed "Missing points" category before moving
 * on to the feedback input. The input's title comes from the titleRes navigation argument, so
 * whichever screen opens this one decides what the next screen shows.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.FeedbackCompleteBinding
import com.minenex.client.feedback2.MissingPointsFragmentArgs
import com.minenex.client.feedback2.MissingPointsHiltBase
import android.widget.TextView
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.binding2.SupportBinding
import com.minenex.client.navigation.navigateSafely

/**
 * Fragment screen to show the missing points screen of the feedback journey.
 */
class MissingPointsFragment : MissingPointsHiltBase() {

    private var binding: FeedbackCompleteBinding? = null
    /**
     * Read lazily from the navigation arguments on first access, which here is only when the done
     * button is pressed.
     */
    private val navArgs: MissingPointsFragmentArgs by navArgs()

    override fun getLayoutResId(): Int {
        return R.layout.account_feedback_missing_points_fragment
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_fb_partner_exp_missing_points)
    }

    override fun getTitleResId() = -1

    override fun bindContent(view: View) {
        val navController = findNavController()

        // The support pod's default title is replaced with a missing-points title before its
        // button is wired.
        binding = FeedbackCompleteBinding.bind(view).apply {
            (supportPod as SupportBinding).let { pod ->
                (pod.title as TextView).setText(R.string.account_feedback_missing_points_get_support_title)
                pod.supportBtn.setOnClickListener {
                    navController.navigateSafely(ActionOnlyNavDirections(R.id.toSupport))
                }
            }
            doneButton.setOnClickListener {
                navigateToMissingPoints(navController)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the binding does not outlive the view it was bound to.
        binding = null
    }

    private fun navigateToMissingPoints(navController: NavController) {
        suggestionFeedbackCategory("Missing points")
        navController.navigateSafely(
            FeedbackInputActionJ(
                navArgs.titleRes
            )
        )
    }

    companion object {
        @JvmField
        val DEFAULT_ZERO = 0
    }
}
