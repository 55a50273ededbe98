/*
 * Runs the account-safe registration step, which collects a memorable name, a phone number with a
 * country code, and an SMS marketing choice. setStepContent must run first: it binds the lateinit
 * views, wires the country picker, the why sheet and the privacy-policy link, and refills the
 * fields from any saved account-safe data. onStepShown then asks the view model to check the
 * number. When the returned status has no error text and the memorable name is valid, it stores
 * the entered details through setPhoneDetails.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.accountsafe.AccountSafeWhySheet
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.ui2.ViewExtensions
import com.minenex.client.util2.ReportingHelpers
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

class PhoneNumberFragment : PhoneNumberBaseFragment() {
    @Inject
    lateinit var configuration: EnvironmentConfig

    private lateinit var memorableNameTextView: MineNexEditText
    private lateinit var phoneNumberEditText: MineNexEditText
    /**
     * Checked means the user has not opted in to SMS, because both the restore from saved data and
     * setPhoneDetails negate the flag.
     */
    private lateinit var marketingCheckableContainer: CheckableContainer
    private lateinit var privacyBlurbTextView: TextView
    private lateinit var whyTextView: TextView

    override fun getScreenName() = getString(R.string.screen_registration_phone)

    override fun setStepContent(contentBlock: ConstraintLayout, data: SignUpFacade) {
        memorableNameTextView = contentBlock.findViewById(R.id.memorableNameEditText)
        phoneNumberEditText = contentBlock.findViewById(R.id.phoneNumberEditText)
        privacyBlurbTextView = contentBlock.findViewById(R.id.phoneNumberPrivacyBlurb)
        marketingCheckableContainer = contentBlock.findViewById(R.id.checkableContainer)
        whyTextView = contentBlock.findViewById(R.id.why)

        marketingCheckableContainer.setErrorText(getString(R.string.registration_i_do_not_want_to))

        phoneNumberEditText.setupCountryPicker(childFragmentManager, this)

        whyTextView.setOnClickListener {
            BaseBottomSheet.Presenter.show(childFragmentManager, AccountSafeWhySheet())
        }

        val privacyPolicyText = getString(R.string.privacy_policy_nectar)
        ViewExtensions.setClickableText(
            privacyBlurbTextView,
            privacyPolicyText
        ) {
            val activity = requireActivity()
            // The privacy policy address is built from the environment base URL, so each
            // environment opens its own site; launch failures are reported rather than thrown.
            val url = configuration.getBaseUrl() + "/about/privacy-and-legal/privacy-policy"
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.message?.let {
                    ReportingHelpers.logErrorAndReport("LoyaltyApp", it, it)
                }
            }
        }

        // Restores an earlier entry when one is saved. The country hint is replaced only when a
        // saved code exists, so an empty string keeps the hint the field already has.
        data.accountSafeData?.let {
            phoneNumberEditText.inputText = it.phoneNumber
            if (it.countryCodeWithFlag.isNotEmpty()) {
                phoneNumberEditText.setSideHintText(it.countryCodeWithFlag)
            }
            memorableNameTextView.inputText = it.memorableName
            marketingCheckableContainer.setChecked(!it.optedInToSms)
        }
    }

    override fun onStepShown() {
        // Observes the view model's country-code check for the current code and number. The
        // observer is tied to the view lifecycle, so callbacks stop when the view is destroyed.
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            viewModel.fetchCountryCodes(
                phoneNumberEditText.countryCode,
                phoneNumberEditText.inputText
            )
        ) { wrapper ->
            binding.primaryButton.stopProgress()
            // A non-null status text is shown as the phone error; null means the number was
            // accepted.
            val phonePrefix =
                wrapper.status?.text
            // Details are saved only when validatePhoneInput reports no error, for example when
            // the status text is null and the memorable name is valid.
            if (!validatePhoneInput(phonePrefix)) {
                viewModel.setPhoneDetails(
                    memorableName = memorableNameTextView.inputText,
                    countryCodeWithFlag = phoneNumberEditText.countryCodeWithFlag,
                    optedInToSMS = !marketingCheckableContainer.isChecked,
                    countryCode = phoneNumberEditText.countryCode,
                    phoneNumber = phoneNumberEditText.inputText
                )
            }
        }
    }

    override fun getStepConfiguration() =
        RegistrationStepConfiguration(
            titleTextResource = R.string.registration_account_safe_title,
            pageContentLayoutResource = R.layout.content_block_account_safe,
            primaryButtonTextResource = R.string.registration_button_next_step
        )

    /**
     * Returns true when any error was shown, not when the input is valid. Both checks always run,
     * so a rejected number and an empty name get their error messages at the same time.
     */
    private fun validatePhoneInput(phonePrefix: String?): Boolean {
        var error = false
        phonePrefix?.let {
            error = true
            phoneNumberEditText.setErrorMessage(it)
        }

        if (!memorableNameTextView.isValid) {
            error = true
            memorableNameTextView.setErrorMessage(getString(R.string.registration_new_validation_user_details_memorable_empty))
        }
        return error
    }
}
