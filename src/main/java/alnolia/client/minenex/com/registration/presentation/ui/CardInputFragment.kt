/*
 * Registration step where the user enters a card number, either typed or filled in from a scan.
 * The display state fills the field, and the primary button validates it locally. Only valid input
 * goes to the view model's card check. Its result either dispatches a follow-up action or routes
 * an error to a message or a navigation event. Invalid input instead gets a specific error from
 * resolveValidationMessaging.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Button
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.presentation.events.CardInputAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputHelpAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputScanAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

class CardInputFragment : RegistrationFragment() {

    private lateinit var inputEditText: MineNexEditText
    private lateinit var inputHelpButton: Button

    override fun stepConfiguration() = RegistrationStepConfiguration(
        titleRes = R.string.registration_card_input_title,
        contentLayoutRes = R.layout.content_block_card_input,
        primaryActionRes = R.string.registration_button_next_step
    )

    override fun onContentCreated(content: ViewGroup) {
        inputHelpButton = content.findViewById<Button>(R.id.inputHelpButton).apply {
            // The help and scan taps only dispatch actions; handling them is left to the view
            // model.
            setOnClickListener { viewModel.dispatchUiAction(CardInputHelpAction) }
        }

        inputEditText = content.findViewById<MineNexEditText>(R.id.cardInputEditText).apply {
            setRightIconAction { viewModel.dispatchUiAction(CardInputScanAction) }
        }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        inputEditText.apply {
            // A scanned id wins over a stored one. For example, scannedCollectorId "" with
            // collectorId "123" shows "123", and when both are empty the field is cleared.
            text = when {
                displayData.userDetails.scannedCollectorId.isNotEmpty() -> displayData.userDetails.scannedCollectorId
                displayData.userDetails.collectorId.isNotEmpty() -> displayData.userDetails.collectorId
                else -> ""
            }
        }
    }
    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()

        if (inputEditText.isValid()){
            // The check result is observed with viewLifecycleOwner. Progress is stopped first,
            // then data and error are each handled if present.
            observe(
                viewLifecycleOwner,
                viewModel.checkCardLiveData(inputEditText.text)
            ) { result: RegistrationDomainData<CardInputAction> ->
                primaryButton.stopProgress()

                result.data?.let { viewModel.dispatchUiAction(it) }
                result.error?.let { error ->
                    if(error.isUnknown){
                        showErrorMessage(error.message)
                    } else {
                        viewModel.dispatchNavigationEvent(error.errorType.event)
                    }
                }
            }
        } else{
            resolveValidationMessaging()
            primaryButton.stopProgress()
        }
    }

    private fun resolveValidationMessaging(){
        when {
            // Checks run in order, so an empty field gets the empty message rather than the length
            // one. For example, "1234" gets the length message, while 11 characters that still
            // fail validation get the format message and may fire the validation-failed event.
            inputEditText.text.isEmpty() -> {
                inputEditText.showErrorMessage(getString(R.string.registration_validation_nectar_input_empty))
            }
            inputEditText.text.length != 11 -> {
                inputEditText.showErrorMessage(getString(R.string.registration_validation_nectar_input_length))
            }
            else -> {
                inputEditText.showErrorMessage(getString(R.string.registration_validation_nectar_input_format))
                viewModel.triggerCardValidationFailedEventIfNeeded(inputEditText.text)
            }
        }
    }

    override fun screenName() = getString(R.string.screen_registration_card_input)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate and before any view exists.
        showConsentBannerIfNeeded()
    }
}
