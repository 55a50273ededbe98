/*
 * Shows a card-input help screen inside the registration base layout. The inherited view is
 * inflated first, then the help content block is added to its content container. The retrieve-card
 * button is wired to ask the view model to open an external address. The toolbar is left
 * unconfigured, and only that button gets a font override.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.ViewExternalUrlAction

private const val URL_RETRIEVE_CARD = "https://www.rewards.example/retrieve-card"

class CardInputHelpFragmentOnRegistrationBase : RegistrationBaseFragment() {
    override fun screenName(): String {
        return getString(R.string.screen_registration_card_input_help)
    }

    override fun onConfigureToolbar() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The base layout must contain a view with id content that is a ViewGroup; a null view or
        // a missing container throws here.
        val content = view!!.findViewById<View>(R.id.content) as ViewGroup
        inflater.inflate(R.layout.content_block_card_input_help, content, true)
        return view
    }

    /**
     * Fonts are overridden only for the retrieve-card button; returning null leaves every other
     * view with its default fonts.
     */
    override fun getFontForView(view: View): Pair<ViewFont, ViewFont>? {
        if (view.id == R.id.retrieveCardButton) {
            return Pair(ViewFont.BODY_MEDIUM, ViewFont.BODY_CAPS_PINK)
        }
        return null
    }

    override fun onContentCreated(content: ViewGroup) {
        content.findViewById<View>(R.id.retrieveCardButton).setOnClickListener {
            viewModel.dispatchUiAction(ViewExternalUrlAction(URL_RETRIEVE_CARD))
        }
    }
}
