/*
 * Shows the blocked-card error step of the new registration flow. stepConfiguration supplies the
 * title, layout and button text. onContentCreated then sets the toolbar icon, fills the body text
 * and makes the layout's primary button open live chat. screenName returns a string resource for
 * this screen.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.error

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewErrorCardBlockedFragment : NewRegistrationFragment() {

    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        R.string.registration_error_card_blocked_title,
        R.layout.content_block_call_us,
        R.string.registration_chat_to_us_button,
        null,
        false,
        false
    )

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        // Sets a close icon as the toolbar's navigation icon for this error step.
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)
        content.findViewById<TextView>(R.id.body).setText(R.string.registration_error_card_blocked_body)
        // This button is looked up inside the inflated content layout. On click it opens the live
        // chat URL from string resources in a browser, using the host activity.
        content.findViewById<View>(R.id.primaryButton).setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), getString(R.string.live_chat_url))
        }
    }

    override fun screenName(): String {
        return getString(R.string.registration_screen_track_error_account_blocked)
    }
}
