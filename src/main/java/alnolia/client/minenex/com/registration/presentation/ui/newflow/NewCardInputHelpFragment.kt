/*
 * Shows the help step for entering a card. It swaps the toolbar icon for a close icon, hides the
 * screen's own title, and offers a button that opens URL_RETRIEVE_CARD in a web view through the
 * injected ScreenNavigator. The primary button only returns to the previous step.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import android.widget.Button

import javax.inject.Inject

import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

private const val URL_RETRIEVE_CARD = "https://www.rewards.example/retrieve-card"

class NewCardInputHelpFragment : NewRegistrationFragment() {

    private lateinit var noCardButton: Button

    /**
     * Arguments are positional: title, content layout, then primary button label. Progress is
     * turned off because the button only navigates back and waits on no request.
     */
    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration = RegistrationFragment.RegistrationStepConfiguration(
        R.string.registration_chat_to_us_title,
        R.layout.content_block_card_input_help,
        R.string.registration_button_got_it,
        showPrimaryButtonProgress = false
    )

    /**
     * Must be injected before the no-card button is clicked, since its handler reads this lateinit
     * field.
     */
    @Inject
    lateinit var screenNavigator: ScreenNavigator

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        noCardButton = content.findViewById<Button>(R.id.noCardButton).apply {
            setOnClickListener {
                screenNavigator.startWebViewActivity(
                    requireActivity(),
                    URL_RETRIEVE_CARD
                )
            }
        }

        // Hide OUR version of Title
        title.visibility = View.GONE
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        newViewModel.goBack()
    }

    override fun screenName() = getString(R.string.screen_registration_card_input_help)
}
