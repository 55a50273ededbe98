/*
 * Shows the welcome screen that closes the registration flow, laid out full screen with a purple
 * status bar. The base RegistrationFragment reads the step configuration and screen name, and
 * hands the inflated content block to onContentCreated, where the done button is wired to dispatch
 * ExitAction through the shared view model.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import alnolia.client.minenex.com.base.extension.setStatusBarColor
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.ExitAction

class WelcomeFragment : RegistrationFragment() {

    override fun stepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_welcome_title,
        R.layout.content_block_welcome,
        R.string.registration_welcome_btn,
        null,
        false
    )

    override fun screenName(): String = getString(R.string.screen_registration_track_welcome)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_registration_skeleton_done, container, false).apply {
            // A view in touch mode cannot take focus unless it is focusable in touch mode, so this
            // flag is set before the focus request.
            isFocusableInTouchMode = true
            requestFocus()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setStatusBarColor(R.color.nectar_purple, false)
    }

    override fun onContentCreated(content: ViewGroup) {
        makeContentFullScreen(content)

        content.findViewById<View>(R.id.doneButton)
            .setOnClickListener {
                viewModel.dispatchUiAction(ExitAction)
            }
    }
}
