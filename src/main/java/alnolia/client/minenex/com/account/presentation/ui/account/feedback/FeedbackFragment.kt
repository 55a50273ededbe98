package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import android.view.View
import androidx.fragment.app.activityViewModels
import com.minenex.client.accountflow.ActionFragment

abstract class FeedbackFragment : ActionFragment() {

    /**
     * Scoped to the activity, so every feedback screen shares one instance and the category
     * recorded on an earlier screen.
     */
    protected val viewModel9: FeedbackViewModel by activityViewModels()


    override fun bindContent(view: View) {
        registerBackCallback {

            viewModel9.feedbackBackPressed()
            unregisterBackCallback()

        }
    }


    protected fun suggestionFeedbackCategory(feedbackCategory: String) {

        viewModel9.suggestionSelected(feedbackCategory)
    }

}
