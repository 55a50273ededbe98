/*
 * First step of the accessibility feedback flow. Each of four setting rows records its title as
 * the feedback category, stores its activity type in the shared feedbackViewModel and opens the
 * second accessibility feedback screen. The binding lives only between bindContent and
 * onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.ContainerLayoutBinding
import com.minenex.client.feedback2.HiltAccessibilityFeedback01Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ActionOnlyNavDirections
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

class AccessibilityFeedback01Fragment : HiltAccessibilityFeedback01Fragment() {

    /**
     * Set in bindContent and cleared in onDestroyView, so the fragment holds no views after they
     * are destroyed.
     */
    private var binding: ContainerLayoutBinding? = null

    override fun getScreenName(): String = getString(R.string.screen_fb_accessibility)

    override fun getLayoutResId(): Int = R.layout.account_feedback_accessibility_01_fragment

    override fun getTitleResId(): Int = R.string.account_feedback_accessibility_title

    override fun bindContent(view: View) {
        // Back presses on this screen reset the feedback view model.
        registerBackCallback { feedbackViewModel.resetViewModel() }
        binding = ContainerLayoutBinding.bind(view)
        // Each listener calls an extension on the same row it is attached to, so title inside the
        // handler is the clicked row's title.
        binding!!.run {
            reading.setClickListener { reading.onReadingSelected() }
            watching.setClickListener { watching.onWatchingSelected() }
            navigating.setClickListener { navigating.onNavigatingSelected() }
            doing.setClickListener { doing.onDoingSelected() }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Every row ends here, and the next screen reads activityType from feedbackViewModel to choose
     * its title.
     */
    private fun navigateToDeviceSelection() {
        findNavController().navigateSafely(ActionOnlyNavDirections(R.id.toAccessibilityFeedback02))
    }

    private fun NectarSettingItem.onNavigatingSelected() {
        suggestionFeedbackCategory(title)
        // Must be set before navigating, because the next screen reads it for its screen name and
        // its title.
        feedbackViewModel.activityType = FeedbackViewModel.ActivityType.NAVIGATING
        navigateToDeviceSelection()
    }

    private fun NectarSettingItem.onReadingSelected() {
        suggestionFeedbackCategory(title)
        feedbackViewModel.activityType = FeedbackViewModel.ActivityType.READING
        navigateToDeviceSelection()
    }

    private fun NectarSettingItem.onWatchingSelected() {
        suggestionFeedbackCategory(title)
        feedbackViewModel.activityType = FeedbackViewModel.ActivityType.WATCHING
        navigateToDeviceSelection()
    }

    private fun NectarSettingItem.onDoingSelected() {
        suggestionFeedbackCategory(title)
        feedbackViewModel.activityType = FeedbackViewModel.ActivityType.DOING
        navigateToDeviceSelection()
    }
}
