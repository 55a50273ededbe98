/*
 * Shows the registration error screen for when verification fails. It binds two actions in the
 * content layout. A re-enter button asks the view model to restart, and a clickable phrase in a
 * link text opens help chat, prefilled from the sign-up data passed to bindContent.
 */
package com.minenex.client.registration.error

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.navigation.Navigator
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.ui2.setClickableText
import javax.inject.Inject

class ErrorVerifyAnalogueFragment : ErrorScreenVerifyBase() {
    @Inject
    lateinit var screenNavigator: Navigator

    override fun getTrackingTitle(): String =
        getString(R.string.screen_registration_verify_error)

    override fun createScreenConfig() = RegistrationStepConfiguration(
        titleTextResource = R.string.registration_error_verify_analogue_title,
        pageContentLayoutResource = R.layout.content_block_error_verify_analogue,
        primaryButtonTextResource = R.string.registration_call_button,
        secondaryButtonTextResource = null,
        isDocked = false,
        progressBarValue = -1
    )

    /**
     * The data parameter is read lazily inside the click lambda, so the chat gets the name and
     * email held when the link is tapped.
     */
    override fun bindContent(layout: ConstraintLayout, data: SignUpFacade) {
        layout.findViewById<View>(R.id.reEnterDetailsBtn).setOnClickListener { onRetryClicked() }

        val linkTextView = layout.findViewById<TextView>(R.id.chatToUsLink).apply {
            setText(R.string.registration_error_verify_analogue_alternative_text_link)
        }
        // The phrase must appear inside the link text set just above, because setClickableText
        // turns that phrase into the tappable span.
        val phrase = getString(R.string.registration_error_verify_analogue_chat_to_use)
        linkTextView.setClickableText(phrase) {
            val activity = requireActivity()
            val userDetails = data.userDetailsData
            // Missing user details or email fall back to empty strings, so the chat always opens
            // with non-null fields.
            screenNavigator.openHelpChat(
                activity = activity,
                firstName = userDetails?.firstName ?: "",
                lastName = userDetails?.lastName ?: "",
                email = data.signUpData.emailData?.email ?: ""
            )
        }
    }

    /**
     * Goes back to the step before, the details step.
     */
    fun onRetryClicked() {
        // It restarts from the start step through the shared view model and does not pop only one
        // screen.
        viewModel.navigateToStart()
    }
}
