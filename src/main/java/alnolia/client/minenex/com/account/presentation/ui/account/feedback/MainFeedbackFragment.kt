/*
 * A menu of feedback categories. Each option stores its title with selectTitle in the
 * activity-scoped FeedbackViewModel, then navigates to that category's destination. Only the
 * accessibility option also sets the accessibility flag to true. onResume calls refresh and clears
 * the flag each time the menu becomes visible, so a flag set on an earlier visit does not carry
 * into another category. Two options use FeedbackInputActionJ to pass a titleRes, the argument
 * name that FeedbackInputFragment reads through navArgs for its heading.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.FeedbackFormBinding
import com.minenex.client.feedback2.HiltMainFeedbackFragment
import com.minenex.client.navigation.navigateSafely

class MainFeedbackFragment : HiltMainFeedbackFragment() {

    /**
     * Holds the binding only from bindContent until onDestroyView, where it is cleared.
     */
    private var binding: FeedbackFormBinding? = null
    /**
     * Because activityViewModels scopes this to the host activity, later fragments in that
     * activity that ask for it the same way get the same instance, with the title and flag set
     * here.
     */
    private val feedbackViewModel: FeedbackViewModel by activityViewModels()

    override fun getScreenName(): String {
        return getString(R.string.screen_feedback)
    }

    override fun getLayoutResId(): Int {
        return R.layout.account_feedback_main_fragment
    }

    override fun getTitleResId(): Int {
        return R.string.account_feedback
    }

    override fun bindContent(view: View) {
        // Looked up once, and every click listener below navigates with it.
        val navController = findNavController()

        binding = FeedbackFormBinding.bind(view).apply {
            supportButton.setOnClickListener {
                navController.navigateSafely(
                    ActionOnlyNavDirections(R.id.toSupport),
                )
            }

            accessibilityFeedback.apply {
                setClickListener {
                    // The flag is set before the title and the navigation, so the next screen
                    // already sees it as true.
                    feedbackViewModel.setAccessibilityFlag(true)
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        ActionOnlyNavDirections(R.id.toAccessibilityFeedback),
                    )
                }
            }

            appOrWebProblems.apply {
                setClickListener {
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        ActionOnlyNavDirections(R.id.toAppFeedback),
                    )
                }
            }

            alnoliaExperience.apply {
                setClickListener {
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        ActionOnlyNavDirections(R.id.toAlnoliaFeedback),
                    )
                }
            }

            partnerExperience.apply {
                setClickListener {
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        ActionOnlyNavDirections(R.id.toPartnerFeedback),
                    )
                }
            }

            // Unlike the fixed actions, this one carries an argument, here the positive-feedback
            // heading string.
            positiveFeedback.apply {
                setClickListener {
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        FeedbackInputActionJ(
                            titleRes = R.string.account_feedback_positive_feedback,
                        ),
                    )
                }
            }

            suggestion.apply {
                setClickListener {
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        ActionOnlyNavDirections(R.id.toSuggestionFeedback),
                    )
                }
            }

            // This also goes through FeedbackInputActionJ, with a different titleRes, so both
            // options share one input screen and differ only in heading.
            otherFeedback.apply {
                setClickListener {
                    feedbackViewModel.selectTitle(title)

                    navController.navigateSafely(
                        FeedbackInputActionJ(
                            titleRes = R.string.account_feedback_other_feedback,
                        ),
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * onResume runs on the first display and again on every return from a later screen. The flag
     * reset means backing out of the accessibility flow and choosing a different option sends
     * false.
     */
    override fun onResume() {
        super.onResume()

        feedbackViewModel.refresh()
        feedbackViewModel.setAccessibilityFlag(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
