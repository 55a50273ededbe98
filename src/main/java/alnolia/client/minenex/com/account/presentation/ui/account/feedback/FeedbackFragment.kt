/*
 * Base for feedback screens sharing one activity-scoped FeedbackViewModel; it routes back presses
 * and chosen suggestion categories to that model.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.fragment.app.activityViewModels
import com.minenex.client.accountflow.ActionFragment

abstract class FeedbackFragment : ActionFragment() {

    protected val feedbackViewModel: FeedbackViewModel by activityViewModels()


    override fun bindContent(view: View) {
        registerBackCallback {

            feedbackViewModel.feedbackBackPressed()
            // Unregistering after the report keeps a second back press from being reported again
            // through this handler.
            unregisterBackCallback()

        }
    }


    protected fun suggestionFeedbackCategory(feedbackCategory: String) {

        feedbackViewModel.suggestionSelected(feedbackCategory)
    }

}
