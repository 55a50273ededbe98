/*
 * Registration step offering live chat: it puts a close icon on the toolbar and gives a content
 * button that opens the live chat address in the browser.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R

class CallUsFragment : RegistrationFragment() {

    /**
     * Asks the base class to hide its shared primary button and progress bar, so the only action
     * is the button inside the content layout.
     */
    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleRes = R.string.registration_chat_to_us_title,
        contentLayoutRes = R.layout.content_block_call_us,
        primaryActionRes = R.string.registration_chat_to_us_button,
        showPrimaryButton = false,
        showProgressBar = false
    )

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        content.findViewById<View>(R.id.primaryButton).setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), getString(R.string.live_chat_url))
        }
    }

    override fun screenName() = getString(R.string.screen_registration_chat_to_us)
}
