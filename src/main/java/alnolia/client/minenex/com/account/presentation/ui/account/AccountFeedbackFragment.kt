/*
 * Shows the feedback menu. Its description embeds a clickable phrase that goes to the contact-us
 * action. Three options open the feedback input screen, each passing a FeedbackInputAction built
 * from three string resource IDs. A fourth option goes to the rate-an-app destination. All
 * navigation goes through navigateSafely on the fragment's NavController.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.FeedbackFragmentBase
import com.minenex.client.binding2.FeedbackOptionsBinding
import com.minenex.client.navigation.navigateSafely
import com.minenex.client.ui2.setClickableText

class AccountFeedbackFragment : FeedbackFragmentBase() {

    /**
     * Set in bindContent and cleared in onDestroyView, and every !! below depends on that window.
     */
    private var binding: FeedbackOptionsBinding? = null

    override fun getScreenName() = getString(R.string.screen_feedback)
    override fun getLayoutResId() = R.layout.account_feedback_fragment
    override fun getTitleResId() = R.string.account_feedback

    override fun bindContent(top: View) {
        binding = FeedbackOptionsBinding.bind(top)
        // The same string is used both as the format argument and as the clickable target, so the
        // link covers exactly the phrase inserted into the description.
        val clickDescription =
            getString(R.string.account_feedback_menu_description_click_text)
        val description =
            getString(R.string.account_feedback_menu_description, clickDescription)
        binding!!.description.text = description

        // Runs after the description text is assigned, and is given the same phrase that was
        // inserted into that text.
        binding!!.description.setClickableText(clickDescription, NavigateToContactUsAction(this))
        binding!!.optionBug.setOnClickListener {
            // The three IDs are the option label, the input hint and the hint's content
            // description, which the input screen reads as its title, hint and accessibility text.
            findNavController().navigateSafely(
                FeedbackInputAction(
                    R.string.account_feedback_menu_option_bug,
                    R.string.account_feedback_input_hint_bug,
                    R.string.account_feedback_input_hint_bug_cd,
                )
            )
        }
        binding!!.optionFeature.setOnClickListener {
            findNavController().navigateSafely(
                FeedbackInputAction(
                    R.string.account_feedback_menu_option_new_feature,
                    R.string.account_feedback_input_hint_feature,
                    R.string.account_feedback_input_hint_feature_cd,
                )
            )
        }
        binding!!.optionFeedback.setOnClickListener {
            findNavController().navigateSafely(
                FeedbackInputAction(
                    R.string.account_feedback_menu_option_app_feedback,
                    R.string.account_feedback_input_hint_feedback,
                    R.string.account_feedback_input_hint_feedback_cd,
                )
            )
        }
        binding!!.optionRate.setOnClickListener {
            // Rating needs no arguments, so a bare action ID is enough.
            findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toRateAnApp))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

}
