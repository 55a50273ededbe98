/*
 * Card help step with a close icon and a hidden title. A no-card button opens a web page through
 * the screen navigator, and the primary button dispatches UpAction.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import javax.inject.Inject
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.UpAction

class CardInputHelpFragment : RegistrationFragment() {

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    private lateinit var noCardButton: Button

    /**
     * Reuses the chat-to-us title resource, though onContentCreated hides the title view.
     */
    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleRes = R.string.registration_chat_to_us_title,
        contentLayoutRes = R.layout.content_block_card_input_help,
        primaryActionRes = R.string.registration_button_got_it,
        showProgressBar = false
    )

    override fun onContentCreated(content: ViewGroup) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        noCardButton = content.findViewById<Button>(R.id.noCardButton).apply {
            setOnClickListener {
                screenNavigator.startWebViewActivity(
                    requireActivity(),
                    "https://www.rewards.example/retrieve-card"
                )
            }
        }


        // Hidden after the content is built, so the title from the step configuration does not
        // show on this screen.
        title.visibility = View.GONE
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        // super runs first, so the base class's handling of the primary button comes before the up
        // action.
        viewModel.dispatchUiAction(UpAction)
    }

    override fun screenName() = getString(R.string.screen_registration_card_input_help)
}
