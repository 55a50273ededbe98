/*
 * Runs the address step of a sign-up flow, declaring its title, layout, button label and 60%
 * progress value. It binds the postcode and property fields from the inflated layout and refills
 * them from the sign-up data. It also turns a privacy-policy phrase in the subtitle into a link to
 * a web page. setStepContent must run before onStepShown, because onStepShown reads the lateinit
 * fields that setStepContent assigns. When both fields pass validation, onStepShown sends their
 * text to the view model and shows any returned status text. Otherwise it stops the button's
 * progress and sets error messages on the fields.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setClickableText
import com.minenex.client.util2.ReportingHelpers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText

@AndroidEntryPoint
class AddressFragment : BaseFormFragment() {

    private lateinit var postcodeEditText: MineNexEditText
    private lateinit var propertyNumberOrNameEditText: MineNexEditText
    /**
     * Injected by Hilt and read only inside the link's click handler, to build the privacy-policy
     * URL.
     */
    @Inject lateinit var configuration: EnvironmentConfig

    override fun getScreenName(): String = getString(R.string.screen_registration_address)

    override fun getStepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            titleTextResource = R.string.registration_address_title,
            pageContentLayoutResource = R.layout.content_block_address,
            primaryButtonTextResource = R.string.registration_button_next_step,
            progressBarValue = 60,
        )
    }

    override fun setStepContent(
        layout: ConstraintLayout,
        data: SignUpFacade,
    ) {
        postcodeEditText = layout.findViewById(R.id.postcodeEditText)
        postcodeEditText.setAllCaps()
        // The field is bound to the view whose id is propertyNumberEditText.
        propertyNumberOrNameEditText = layout.findViewById(R.id.propertyNumberEditText)

        layout.findViewById<TextView>(R.id.description).apply {
            setText(R.string.registration_address_subtitle_new)
            setClickableText(getString(R.string.privacy_policy_nectar)) {
                val activity = requireActivity()
                // The fixed path is appended directly to whatever base URL the config returns.
                val url = "${configuration.getNectarBaseUrl()}/about/privacy-and-legal/privacy-policy"
                // Starting a view intent can throw, for example ActivityNotFoundException when no
                // app handles the URL, so the exception is caught and the tap only reports it.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    // An exception whose message is null is dropped without a report.
                    e.message?.let {
                        ReportingHelpers.logErrorAndReport(
                            "RewardsApp",
                            it,
                            it
                        )
                    }
                }
            }
        }

        // Only saved values that are not null overwrite the fields, so coming back to this step
        // keeps earlier input.
        data.postcode?.let { postcodeEditText.inputText = it }
        data.propertyNumberOrName?.let { propertyNumberOrNameEditText.inputText = it }
    }

    override fun onStepShown() {
        // No request is made unless both fields pass their own validation.
        if (postcodeEditText.isValid && propertyNumberOrNameEditText.isValid) {
            val postcode = postcodeEditText.inputText
            val propertyNumberOrName = propertyNumberOrNameEditText.inputText

            observeLiveData(viewLifecycleOwner, viewModel.checkEmail(postcode, propertyNumberOrName)) { response ->
                binding.primaryButton.stopProgress()
                response.status?.let { showMessage(it.text) }
            }
        } else {
            binding.primaryButton.stopProgress()
            // The postcode gets at most one message, and empty takes precedence over bad format.
            // The property field is checked only for being empty.
            if (postcodeEditText.inputText.isEmpty()) {
                postcodeEditText.setErrorMessage(getString(R.string.registration_validation_address_postcode_empty))
            } else if (postcodeEditText.isValid.not()) {
                postcodeEditText.setErrorMessage(getString(R.string.registration_validation_address_postcode_format))
            }
            if (propertyNumberOrNameEditText.inputText.isEmpty()) {
                propertyNumberOrNameEditText.setErrorMessage(getString(R.string.registration_validation_address_number_empty))
            }
        }
    }

}
