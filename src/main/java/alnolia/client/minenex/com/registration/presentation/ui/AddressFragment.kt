/*
 * This registration step collects a postcode and a property number or name, then asks the shared
 * view model to look up matching addresses. Views are bound in onContentCreated and refilled from
 * display state in onDisplayStateObserved. The primary button either starts the lookup or shows
 * field errors. Progress on the primary button is stopped on each exit path from a click: a
 * validation failure, a lookup response, or the no-address-found event.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.ViewGroup
import android.widget.TextView

import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData

class AddressFragment : RegistrationFragment() {

    /**
     * Both fields are lateinit and assigned in onContentCreated, so they must not be used before
     * the content view exists.
     */
    private lateinit var postcodeEditText: MineNexEditText
    private lateinit var propertyNumberOrNameEditText: MineNexEditText

    override fun screenName(): String = getString(R.string.screen_registration_address)

    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration =
        RegistrationFragment.RegistrationStepConfiguration(
            titleResId = R.string.registration_address_title,
            contentResId = R.layout.content_block_address,
            primaryButtonResId = R.string.registration_button_next_step
        )

    override fun onContentCreated(content: ViewGroup) {
        postcodeEditText = content.findViewById<MineNexEditText>(R.id.postcodeEditText).apply {
            forceUpperCase()
        }
        propertyNumberOrNameEditText = content.findViewById(R.id.propertyNumberEditText)

        val description = content.findViewById<TextView>(R.id.description)

        if (viewModel.isExistingUser()) {
            description.setText(R.string.registration_address_subtitle_existing)
        } else {
            description.setText(R.string.registration_address_subtitle_new)
        }

        // Only the privacy policy phrase inside the description is made clickable, and it opens
        // the policy page in a browser. This runs after setText so it applies to whichever
        // subtitle was chosen.
        val privacyPolicyText = getString(R.string.privacy_policy_nectar)
        description.makeTextClickable(privacyPolicyText) {
            IntentUtils.openWebsiteInBrowser(
                requireActivity(),
                "https://www.rewards.example/about/privacy-and-legal/privacy-policy"
            )
        }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)

        // Previously entered values are restored each time display state is observed, for example
        // when returning to this step.
        postcodeEditText.setText(displayData.addressData.postcode)
        propertyNumberOrNameEditText.setText(displayData.addressData.propertyNumberOrName)
    }

    /**
     * This is called when the lookup finds no address, so the error is shown on the postcode field
     * rather than as a general message.
     */
    override fun onUiEventNoAddressFound() {
        primaryButton.stopProgress()
        postcodeEditText.showErrorMessage(getString(R.string.registration_validation_address_not_found))
    }

    override fun onPrimaryButtonClicked() {
        if (postcodeEditText.isValid() && propertyNumberOrNameEditText.isValid()) {
            val postcode = postcodeEditText.text
            val propertyNumberOrName = propertyNumberOrNameEditText.text

            // The lookup is observed with the view lifecycle, so results stop arriving once the
            // view is destroyed, and each valid click starts a new observation. A response error
            // is shown as a message, while a successful response only stops the progress here.
            observe(
                viewLifecycleOwner,
                viewModel.getAddressesLiveData(propertyNumberOrName, postcode)
            ) { response ->
                primaryButton.stopProgress()
                response.error?.let { showErrorMessage(it.message) }
            }
        } else {
            primaryButton.stopProgress()
            resolveValidationMessaging()
        }
    }

    /**
     * Each field gets its error independently, so both can show errors at once. An empty postcode
     * gets the empty message, and a non-empty invalid postcode gets the format message. The
     * property field is checked only for emptiness.
     */
    private fun resolveValidationMessaging() {
        if (postcodeEditText.text.isEmpty()) {
            postcodeEditText.showErrorMessage(getString(R.string.registration_validation_address_postcode_empty))
        } else if (!postcodeEditText.isValid()) {
            postcodeEditText.showErrorMessage(getString(R.string.registration_validation_address_postcode_format))
        }

        if (propertyNumberOrNameEditText.text.isEmpty()) {
            propertyNumberOrNameEditText.showErrorMessage(getString(R.string.registration_validation_address_number_empty))
        }
    }
}
