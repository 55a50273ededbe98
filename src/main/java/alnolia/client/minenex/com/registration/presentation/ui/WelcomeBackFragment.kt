/*
 * Shows the welcome-back step for a returning user. It hides the toolbar, fills the title with a
 * greeting built from the user's first name, and on the button dispatches
 * WelcomeBackGetStartedAction, which carries no data.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackGetStartedAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

class WelcomeBackFragment : RegistrationFragment() {

    override fun stepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
                R.string.registration_welcome_back_title,
                R.layout.content_block_welcome_back,
                R.string.registration_welcome_back_button
        )
    }

    override fun onContentCreated(content: ViewGroup) {
        toolbar.visibility = View.GONE
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        // The title resource is a format string whose argument is the first name, and the content
        // description is set to a separate string, so screen readers hear that fixed text and not
        // the formatted greeting.
        title.text = getString(stepConfiguration().titleTextResource, displayData.userDetails.firstName)
        title.contentDescription = getString(R.string.registration_welcome_back_title_cd)
    }

    override fun onPrimaryButtonClicked() {
        // Nothing is entered on this step, so the action is sent without any validation.
        viewModel.dispatchUiAction(WelcomeBackGetStartedAction)
    }

    override fun screenName(): String =
        getString(R.string.registration_screen_track_welcome_back)
}
