/*
 * Shows the verify-analogue error step of the new registration flow. The step offers live chat
 * prefilled from the sign-up data, plus a link that moves on to the new-user warning. Setup
 * happens in onContentCreated: it sets a close icon, replaces the layout's texts and wires both
 * actions. appIntents is injected and is only used when the chat button is clicked.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.error

import android.view.ViewGroup
import android.widget.TextView
import com.minenex.client.alnolia.common.utils.AppIntents
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.NewErrorCreateNewUserWarningNavigationEvent
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewErrorVerifyAnalogueFragment : NewRegistrationFragment() {

    /**
     * lateinit field injection: reading appIntents before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var appIntents: AppIntents

    override fun stepConfiguration() = RegistrationFragment.RegistrationStepConfiguration(
        R.string.registration_error_verify_analogue_title,
        R.layout.content_block_error_verify_analogue,
        R.string.registration_call_button,
        null,
        false,
        false
    )

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        toolbar.setNavigationIcon(R.drawable.ic_close_purple)

        with(content) {
            // The chat button is the layout's contactUsBtn, whose label is replaced with the chat
            // text below.
            val primaryButton = findViewById<TextView>(R.id.contactUsBtn)
            findViewById<TextView>(R.id.callUsOrCare).text = getString(R.string.registration_error_verify_analogue_call_us_or_care_new)
            findViewById<TextView>(R.id.subtitle).text = getString(R.string.registration_error_verify_analogue_subtitle_new)
            primaryButton.text = getString(R.string.chat_to_us)
            primaryButton.setOnClickListener {
                // Names fall back to empty strings when userDetails or a name is null.
                // requireEmailData() is only called at click time, not during setup.
                appIntents.openLiveChatWebsite(
                    data.userDetails?.firstName ?: "",
                    data.userDetails?.lastName ?: "",
                    data.requireEmailData().email
                )
            }

            // The same linkText is formatted into the sentence and passed to makeTextClickable, so
            // the clickable part matches the inserted phrase.
            val linkText = getString(R.string.registration_error_verify_analogue_alternative_text_link)
            findViewById<TextView>(R.id.newCustomerLink).apply {
                text = context.getString(R.string.registration_error_card_already_used_alternative_text, linkText)
                makeTextClickable(linkText) {
                    // Tapping the link hands the navigation event to the view model instead of
                    // navigating directly.
                    newViewModel.go(NewErrorCreateNewUserWarningNavigationEvent)
                }
            }
        }
    }

    /**
     * Returns the screen name string for the verify error.
     */
    override fun screenName(): String {
        return getString(R.string.screen_registration_verify_error)
    }
}
