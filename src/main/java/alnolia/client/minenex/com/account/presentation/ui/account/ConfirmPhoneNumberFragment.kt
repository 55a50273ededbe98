/*
 * Drives the code-entry step that confirms a new phone number. bindContent reads the navigation
 * arguments and fills the screen. The primary button checks the typed code and sends it, with the
 * stored number, to the shared customer view model, and the secondary button asks for a fresh
 * code. Results arrive through LiveData observed on the view lifecycle, and the binding is valid
 * only between bindContent and onDestroyView.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.ConfirmPhoneNumberFragmentArgs
import com.minenex.client.account.callbacks.ConfirmPhoneNumberFragmentBase
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.binding2.CodeEntryBinding
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.minenex.client.ui2.highlightText
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText

class ConfirmPhoneNumberFragment : ConfirmPhoneNumberFragmentBase() {
    private var _binding: CodeEntryBinding? = null
    /**
     * Throws if read before bindContent or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private val navArgs: ConfirmPhoneNumberFragmentArgs by navArgs()

    /**
     * Set in bindContent, so bindContent must run before onPrimaryAction reads it.
     */
    private lateinit var phoneNumber: String

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity.
     */
    private val customerViewModel: CustomerViewModel by activityViewModels()

    override fun getScreenName(): String {
        return getString(R.string.screen_confirm_phone)
    }

    override fun getTitleResId(): Int {
        return R.string.twofa_title
    }

    override fun getLayoutResId(): Int {
        return R.layout.layout_content_2fa
    }

    override fun bindContent(view: View) {
        _binding = CodeEntryBinding.bind(view)

        val obfuscatePhoneNumber = navArgs.obfuscatedEmail
        phoneNumber = navArgs.phoneNumber

        (binding.description as TextView).apply {
            text = getString(R.string.twofa_subtitle, obfuscatePhoneNumber)
            highlightText(obfuscatePhoneNumber)
        }

        setButtonLabels(R.string.continue_btn, R.string.twofa_send_code_again)
    }

    override fun onPrimaryAction() {
        val inputText = (binding.codeEditText as NectarEditText).inputText
        // Only the length is checked here: "12345" shows the digits error without making a
        // request, while any six characters are sent on.
        if (inputText.length == 6) {
            observeLiveData(viewLifecycleOwner, customerViewModel.changeMobile(phoneNumber, inputText)) {
                val data = it.data
                if (data != null) {
                    val message = getString(R.string.confirm_phone_number_success_message)
                    openAccountScreen(message)
                } else {
                    // Loading is stopped only on failure; on success the screen hands over to the
                    // account screen instead.
                    stopPrimaryLoading()

                    // Status codes returned when the code check fails
                    val errorStatus = it.error?.status ?: 0
                    // A missing error becomes 0 and so gets the generic message, as does any
                    // status other than 20 or 21.
                    val message = when (errorStatus) {
                        21 -> getString(R.string.confirm_phone_number_error_invalid_code)
                        20 -> getString(R.string.confirm_phone_number_error_failed_verification)
                        else -> getString(R.string.error_generic)
                    }
                    (binding.codeEditText as NectarEditText).setErrorMessage(message)
                }
            }
        } else {
            stopPrimaryLoading()

            val message = getString(R.string.confirm_phone_number_error_digits)
            (binding.codeEditText as NectarEditText).setErrorMessage(message)
        }
    }

    override fun onSecondaryAction() {
        // Disabled so a new code cannot be requested again until this request answers; it is
        // re-enabled after either outcome below.
        baseBinding.secondaryButton.isEnabled = false

        observeLiveData(viewLifecycleOwner, customerViewModel.request2faCode()) {
            val failureInfo = it.detail
            if (failureInfo != null) {
                showMessage(failureInfo.text)
            } else {
                Snackbar.make(baseBinding.buttonDock, R.string.twofa_code_sent, Snackbar.LENGTH_SHORT).show()
            }
            baseBinding.secondaryButton.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
