/*
 * Second step of the accessibility feedback flow. The user picks phone, computer or other, that
 * row's title is recorded as the feedback category, and the flow moves to feedback input. The
 * input title comes from the activity type stored by the first step. All three options navigate
 * the same way; only the recorded title differs.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.AccessibilitySettingsBinding
import com.minenex.client.feedback2.HiltAccessibilityFeedback02Fragment
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem

class AccessibilityFeedback02Fragment : HiltAccessibilityFeedback02Fragment() {

    private var binding: AccessibilitySettingsBinding? = null

    /**
     * Fills the format string with the enum name of the stored activity type, or with an empty
     * string when none is set. For example, READING gives the name "READING".
     */
    override fun getScreenName(): String = resources.getString(R.string.screen_fb_accessibility_device_selection)
            .format(feedbackViewModel.activityType?.name.orEmpty())

    override fun getLayoutResId(): Int = R.layout.account_feedback_accessibility_02_fragment

    override fun getTitleResId(): Int = R.string.account_feedback_accessibility_title

    override fun bindContent(view: View) {
        // Back presses here also reset the feedback view model.
        registerBackCallback { feedbackViewModel.resetViewModel() }
        // apply attaches the listeners before the binding is stored. Each handler is an extension
        // on its own row, so title is that row's.
        binding = AccessibilitySettingsBinding.bind(view).apply {
            myPhone.setClickListener {
                myPhone.onOptionOneSelected()
            }
            myComputer.setClickListener {
                myComputer.onOptionTwoSelected()
            }
            other.setClickListener {
                other.onOptionThreeSelected()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun NectarSettingItem.onOptionOneSelected() {
        suggestionFeedbackCategory(title)
        navigateWithTitle()
    }

    private fun NectarSettingItem.onOptionTwoSelected() {
        suggestionFeedbackCategory(title)
        navigateWithTitle()
    }

    private fun NectarSettingItem.onOptionThreeSelected() {
        suggestionFeedbackCategory(title)
        navigateWithTitle()
    }

    private fun navigateWithTitle() {
        // Any type other than reading, navigating or watching falls to the doing title, and so
        // does null. For example, both DOING and an unset type give
        // account_feedback_accessibility_title_doing.
        val titleResId = when (feedbackViewModel.activityType) {
            FeedbackViewModel.ActivityType.READING -> R.string.account_feedback_accessibility_title_reading
            FeedbackViewModel.ActivityType.NAVIGATING -> R.string.account_feedback_accessibility_title_navigating
            FeedbackViewModel.ActivityType.WATCHING -> R.string.account_feedback_accessibility_title_watching
            else -> R.string.account_feedback_accessibility_title_doing
        }
        findNavController().navigateSafely(FeedbackInputActionJ(titleResId))
    }
}
