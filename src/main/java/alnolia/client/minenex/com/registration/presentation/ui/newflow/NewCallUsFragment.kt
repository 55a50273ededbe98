/*
 * This registration step offers live chat instead of going on with the form, and its button opens
 * the chat page in the browser. The configuration sets the title, content layout and button text
 * with isDocked false, and onContentCreated replaces the toolbar icon with a close icon.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewCallUsFragment : NewRegistrationFragment() {

    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration {
        return RegistrationFragment.RegistrationStepConfiguration(
            titleTextResource = R.string.registration_chat_to_us_title,
            pageContentLayoutResource = R.layout.content_block_call_us,
            primaryButtonTextResource = R.string.registration_chat_to_us_button,
            isDocked = false
        )
    }

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        // The click listener goes on the primaryButton found inside the content view, so the chat
        // link is opened from that view.
        content.findViewById<View>(R.id.primaryButton).setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), getString(R.string.live_chat_url))
        }
    }

    override fun screenName() = getString(R.string.screen_registration_chat_to_us)
}
