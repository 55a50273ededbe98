/*
 * Card-number entry step of registration. The field is prefilled from the sign-up data, and its
 * text is copied back into that data whenever its validity changes. On onStepShown a valid number
 * goes to the view model for checking, while an invalid one gets an error message. The check's
 * result comes back through the observer set up in onViewCreated, which stops the primary button's
 * progress and shows any status text. The help and scan actions, and an optional start argument,
 * hand navigation to the view model.
 */
package com.minenex.client.registration3

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.state.OpenNoCardHelp
import com.minenex.client.state.OpenCardScan
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText

class CardInputScreen : HiltCardInputScreen() {

    /**
     * Set in setStepContent and read by onStepShown and by the listener installed in onResume, so
     * both must run after the content is set.
     */
    private lateinit var inputEditText: MineNexEditText

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        layout.findViewById<Button>(R.id.inputHelpButton)
            .setOnClickListener { onInputHelpClicked() }

        layout.findViewById<MineNexEditText>(R.id.cardInputEditText)
            .also {
                inputEditText = it
                it.setRightIconClickListener { onScanCardClicked() }
                it.inputText = data.collectorId
        }

        // When the step is created with startCardScanning true, it jumps to the scanner. Removing
        // the key means a later setStepContent, such as after the view is rebuilt, won't open the
        // scanner again.
        arguments?.run {
            if (getBoolean("EXTRA_START_CARD_SCAN", false)) {
                viewModel.postNavigation(OpenCardScan)
                remove("EXTRA_START_CARD_SCAN")
            }
        }
    }

    override fun getStepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_card_input_title,
        R.layout.content_block_card_input,
        R.string.registration_button_next_step,
    )

    override fun onStepShown() {
        if (inputEditText.isValid) {
            viewModel.checkCardInput(inputEditText.inputText)
        } else {
            // The error is chosen in order: empty text first, then any length other than 11 (a
            // 10-digit entry gets the length message), and otherwise the format message.
            when {
                inputEditText.inputText.isEmpty() -> inputEditText.setErrorMessage(
                    getString(R.string.registration_validation_nectar_input_empty)
                )

                inputEditText.inputText.length != CARD_DIGITS_MAX_VALUE -> inputEditText.setErrorMessage(
                    getString(R.string.registration_validation_nectar_input_length)
                )

                else -> inputEditText.setErrorMessage(
                    getString(R.string.registration_validation_nectar_input_format)
                )
            }
            // No check was sent, so the button's progress is stopped here rather than by the
            // result observer.
            binding.primaryButton.stopProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // The valid flag itself is ignored, and whatever text is present is stored as the
        // collector ID, even when invalid.
        inputEditText.validityListener = object : NectarEditText.OnValidityChangedListener {
            override fun onValidityChanged(valid: Boolean) {
                inputEditText.inputText
                    .also { collectorId ->
                        "onTextChanged() collectorId:$collectorId"
                        viewModel.signUpData.setCollectorId(collectorId)
                    }
            }
        }
        viewModel.clearSession()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewLifecycleOwner, viewModel.checkCardResult()) { result ->
            binding.primaryButton.stopProgress()
            val status = result.status
            if (status != null) {
                showMessage(status.text)
            }

        }
    }

    fun onInputHelpClicked() {
        viewModel.postNavigation(OpenNoCardHelp)
    }

    fun onScanCardClicked() {
        viewModel.postNavigation(OpenCardScan)
    }

    override fun getScreenName() = getString(R.string.screen_registration_card_input)

    companion object {
        internal const val RESULT_NONE = 0

        /** With startCardScanning the step opens the card scanner at once. */
        fun createInstance(startCardScanning: Boolean) = CardInputScreen().apply {
            arguments = Bundle().apply { putBoolean("EXTRA_START_CARD_SCAN", startCardScanning) }
        }
        // Matches the 11 characters that BarcodeResultListener takes from the end of a scanned
        // barcode value.
        private const val CARD_DIGITS_MAX_VALUE = 11
    }
}
