/*
 * Binds the suggestion screen's rows to click handlers that record the tapped row's title as the
 * feedback category and then navigate to a feedback input screen with a matching title; a support
 * button navigates without recording anything. The view binding is kept only between bindContent
 * and onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import android.widget.Button
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavController
import com.minenex.client.binding2.ConnectCardBinding
import com.minenex.client.binding2.SupportBinding
import com.minenex.client.feedback2.SuggestionFeedbackHiltBase
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

/**
 *  Lists the suggestion categories the user can pick; each one records the category and
 *  opens the feedback input screen. A separate button leads to support.
 */

class SuggestionFeedbackFragment : SuggestionFeedbackHiltBase() {

    override fun getLayoutResId(): Int = R.layout.account_feedback_suggestion_fragment
    override fun getTitleResId(): Int = -1
    override fun getScreenName(): String = getString(R.string.screen_fb_suggestion)
    /**
     * Holds the binding while the view exists; cleared in onDestroyView so the fragment keeps no
     * view references afterwards.
     */
    private var connectCardBinding: ConnectCardBinding? = null



    override fun bindContent(view: View) {
        super.bindContent(view)

        // Looked up once and captured by every listener below.
        val navController: NavController = NavHostFragment.findNavController(this)

        val binding = ConnectCardBinding.bindSettings(view)
        connectCardBinding = binding

        // Each cast fails at runtime if the bound view is not a NectarSettingItem.
        val learnButton = binding.learnButton as NectarSettingItem
        learnButton.setClickListener(onNewAppFeatureClicked(learnButton, navController))
        val label = connectCardBinding!!.label as NectarSettingItem
        label.setClickListener(onNewAppImprovementClicked(label, navController))
        val connectButton = connectCardBinding!!.connectButton as NectarSettingItem
        connectButton.setClickListener(onNewWebFeatureClicked(connectButton, navController))
        ((connectCardBinding!!.labelHours as SupportBinding).supportBtn as Button).setOnClickListener {
            // Support navigation sends no arguments and records no category.
            navController.navigateSafely(ActionOnlyNavDirections(R.id.toSupport))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        connectCardBinding = null
    }



    /**
     * Returns a listener; on click it records the item's title first, then navigates, so the
     * category is set before the input screen opens.
     */
    private fun onNewAppFeatureClicked(item: NectarSettingItem, navController: NavController) = View.OnClickListener {

        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(
            FeedbackInputActionJ(
                R.string.account_feedback_suggestion_new_app_feature_title
            )
        )

    }

    /**
     * Same FeedbackInputActionJ as the app-feature row; only the title resource differs.
     */
    private fun onNewAppImprovementClicked(item: NectarSettingItem, navController: NavController) = View.OnClickListener {

        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(
            FeedbackInputActionJ(
                R.string.account_feedback_suggestion_new_app_improvement_title
            )
        )

    }

    /**
     * Unlike the other two rows, this one navigates with FeedbackInputActionR.
     */
    private fun onNewWebFeatureClicked(item: NectarSettingItem, navController: NavController) = View.OnClickListener {

        suggestionFeedbackCategory(item.title)
        navController.navigateSafely(
            FeedbackInputActionR(
                R.string.account_feedback_suggestion_new_web_feature_title
            )
        )

    }


}
