/*
 * Collects a postcode and a property number or name, then asks the registration view model to look
 * up the address. onContentCreated binds the two fields, links the privacy-policy phrase in the
 * description and refills both fields from values already held in the SignUpRequestBuilder.
 * onPrimaryButtonClicked first checks both fields locally and shows per-field messages if either
 * fails. Only when both pass does it call findAddress and observe the result, stopping the
 * button's progress and showing any returned error.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.ViewGroup
import android.widget.TextView

import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

class NewAddressFragment : NewRegistrationFragment() {

    /**
     * The step supplies a title, content layout and primary button label; no secondary button
     * label is given.
     */
    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration =
        RegistrationFragment.RegistrationStepConfiguration(
            R.string.registration_address_title,
            R.layout.content_block_address,
            R.string.registration_button_next_step
        )

    /**
     * Both fields are assigned in onContentCreated, which has to run before onPrimaryButtonClicked
     * or reading them throws UninitializedPropertyAccessException.
     */
    private lateinit var postcodeEditText: MineNexEditText
    private lateinit var propertyNumberOrNameEditText: MineNexEditText

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {
        postcodeEditText = content.findViewById(R.id.postcodeEditText)
        postcodeEditText.forceUpperCase()

        propertyNumberOrNameEditText = content.findViewById(R.id.propertyNumberEditText)

        val description = content.findViewById<TextView>(R.id.description)
        description.setText(R.string.registration_address_subtitle_new)
        val clickablePart = getString(R.string.privacy_policy_nectar)
        // Only the substring equal to the privacy-policy string becomes tappable, and tapping it
        // opens the policy page in a browser through the hosting activity.
        description.makeTextClickable(clickablePart) {
            IntentUtils.openWebsiteInBrowser(
                requireActivity(),
                "https://www.rewards.example/about/privacy-and-legal/privacy-policy"
            )
        }

        // Only non-null saved values are written back, so coming back to this step keeps earlier
        // input and leaves empty fields untouched.
        data.postCode?.let { postcodeEditText.setText(it) }
        data.propertyNumber?.let { propertyNumberOrNameEditText.setText(it) }
    }

    override fun onPrimaryButtonClicked() {
        // stopProgress is called here and in the observer, so the button leaves its progress state
        // on both the rejected path and the lookup path.
        if (!postcodeEditText.isValid || !propertyNumberOrNameEditText.isValid) {
            primaryButton.stopProgress()
            resolveValidationMessaging()
            return
        }

        // The observer is bound to the view lifecycle, and each valid click calls findAddress
        // again and registers another observer.
        observe(
            viewLifecycleOwner,
            newViewModel.findAddress(
                postcodeEditText.text,
                propertyNumberOrNameEditText.text
            )
        ) { result ->

            primaryButton.stopProgress()
            // Only the error case is handled here; a result without an error just ends the
            // progress.
            result.error?.let { showErrorMessage(it.message) }
        }
    }

    private fun resolveValidationMessaging() {

        // The first matching branch wins, so an empty postcode gets the empty message rather than
        // the format message, and a valid postcode gets neither.
        when {
            postcodeEditText.text.isEmpty() -> getString(R.string.registration_validation_address_postcode_empty)
                .let { postcodeEditText.showErrorMessage(it) }
            !postcodeEditText.isValid -> getString(R.string.registration_validation_address_postcode_format)
                .let { postcodeEditText.showErrorMessage(it) }
        }

        // The property field is checked only for emptiness, so a non-empty value that fails
        // isValid gets no message from this method.
        if (propertyNumberOrNameEditText.text.isEmpty()) {
            getString(R.string.registration_validation_address_number_empty)
                .let { propertyNumberOrNameEditText.showErrorMessage(it) }
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_registration_address)
    }
}
