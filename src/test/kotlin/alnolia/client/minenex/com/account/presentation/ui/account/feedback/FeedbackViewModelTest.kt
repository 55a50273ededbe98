package alnolia.client.minenex.com.account.presentation.ui.account.feedback

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The feedback text is refused when short or when it looks like personal data, and
 * the feedback is sent under the categories picked on the way, joined by "-".
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FeedbackViewModelTest {

    private fun invalid(viewModel: FeedbackViewModel, text: String): Boolean? {
        viewModel.updateFeedbackText(text)
        ShadowLooper.idleMainLooper()
        return viewModel.isLoading().value
    }

    @Test
    fun textThatIsShortOrLooksLikePersonalDataIsRefused() {
        val viewModel = FeedbackViewModel()
        assertEquals(true, invalid(viewModel, "  ok  "))
        assertEquals(true, invalid(viewModel, "alex.morgan@example.com"))
        assertEquals(true, invalid(viewModel, "AB1 2CD"))
        assertEquals(true, invalid(viewModel, "+44 7700 900123"))
        assertEquals(true, invalid(viewModel, "my card is 9826300012345678901"))
        assertEquals(false, invalid(viewModel, "The offers page took a long time to load."))
    }

    @Test
    fun categoriesFollowThePathAndBackDropsTheLast() {
        val viewModel = FeedbackViewModel()
        viewModel.selectTitle("App or web problems")
        viewModel.suggestionSelected("Bugs or crashes")
        assertEquals("App or web problems-Bugs or crashes", viewModel.title)

        viewModel.feedbackBackPressed()
        viewModel.suggestionSelected("Accessing my account")
        assertEquals("App or web problems-Accessing my account", viewModel.title)

        // Picking another entry of the main menu starts afresh.
        viewModel.selectTitle("Suggestion")
        assertEquals("Suggestion", viewModel.title)
    }
}
