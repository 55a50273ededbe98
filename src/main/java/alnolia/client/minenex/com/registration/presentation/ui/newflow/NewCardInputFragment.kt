/*
 * Runs the card-number step of the sign-up flow. The number is prefilled from the shared
 * SignUpRequestBuilder, sent to newViewModel on every edit, and submitted through cardInputCheck
 * when the primary button is pressed. Local validation failures are shown on the field itself,
 * while the result of the remote check arrives through cardCheckLiveData. The help button and the
 * field's right icon hand off to navigation events for the help and scan screens.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.NewCardInputHelpNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NewCardInputScanNavigationEvent
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewCardInputFragment : NewRegistrationFragment() {

    private lateinit var inputHelpButton: Button
    private lateinit var inputEditText: MineNexEditText

    /**
     * Supplies the title, content layout and primary button label that the base registration
     * screen uses to build this step.
     */
    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration = RegistrationFragment.RegistrationStepConfiguration(
        titleTextResource = R.string.registration_card_input_title,
        pageContentLayoutResource = R.layout.content_block_card_input,
        primaryButtonTextResource = R.string.registration_button_next_step
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every card-check result ends the button's loading state. Only a result that carries an
        // error shows a message, so results without an error show nothing here.
        observe(viewLifecycleOwner, newViewModel.cardCheckLiveData) {
            primaryButton.stopProgress()

            it.error?.let {
                showErrorMessage(it.message)
            }
        }
    }

    override fun onContentCreated(
        content: ViewGroup,
        data: SignUpRequestBuilder
    ) {
        inputHelpButton = content.findViewById(R.id.inputHelpButton)
        inputHelpButton.setOnClickListener {
            newViewModel.go(NewCardInputHelpNavigationEvent)
        }

        inputEditText = content.findViewById<MineNexEditText>(R.id.cardInputEditText).apply {
            setRightIconAction {
                newViewModel.go(NewCardInputScanNavigationEvent)
            }

            // Restores any number already held in the builder, so returning to this step keeps the
            // earlier entry.
            setText(data.collectorId)
        }

        // The scan request fires only once. The flag is removed after it fires, so a later
        // onContentCreated call with the same arguments bundle does not reopen the scanner.
        arguments?.apply {
            if (getBoolean(EXTRA_START_CARD_SCAN, false)) {
                newViewModel.go(NewCardInputScanNavigationEvent)

                remove(EXTRA_START_CARD_SCAN)
            }
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        // Only a field that passes its own validation is sent for the remote check. Otherwise the
        // reason is shown inline and the progress is stopped here, because no result will arrive
        // to stop it.
        with(inputEditText) {
            if(isValid) {
                newViewModel.cardInputCheck(text)
            } else {
                resolveValidationMessaging()
                primaryButton.stopProgress()
            }

        }
    }

    override fun onResume() {
        super.onResume()

        // Setting the listener in onResume replaces it on every resume. Each change sends the full
        // current text to the view model as the card number, whatever the isValid flag says.
        inputEditText.setOnTextChangedListener(object : NectarEditText.OnTextChangedListener {
            override fun onTextChanged(isValid: Boolean) {
                inputEditText.text.also {
                    Logger.logD("onTextChanged() collectorId:$it")
                    newViewModel.cardNumberUpdated(it)
                }
            }
        })

        // Cancels any pending card-check captcha each time the screen returns to the foreground.
        newViewModel.cancelCardCheckCaptcha()
    }

    /**
     * Picks one message by checking in order: empty text, then a length other than 11, then
     * everything else as a format error. For example, "1234" gets the length message, while an
     * 11-character entry that still failed isValid gets the format message.
     */
    private fun resolveValidationMessaging() {
        if (inputEditText.text.isEmpty()) {
            val message =
                getString(R.string.registration_validation_nectar_input_empty)
            inputEditText.showErrorMessage(message)
        } else if (inputEditText.text.length != 11) {
            val message =
                getString(R.string.registration_validation_nectar_input_length)
            inputEditText.showErrorMessage(message)
        } else {
            val message =
                getString(R.string.registration_validation_nectar_input_format)
            inputEditText.showErrorMessage(message)
        }
    }

    override fun screenName() = getString(R.string.screen_registration_card_input)

    companion object {
        private const val EXTRA_START_CARD_SCAN = "EXTRA_START_CARD_SCAN"

        // Passing true makes onContentCreated open the scanner once, when the content is first
        // built.
        fun create(startCardScan: Boolean) = NewCardInputFragment().apply {
            arguments = Bundle().apply {
                putBoolean(EXTRA_START_CARD_SCAN, startCardScan)
            }
        }
    }
}
