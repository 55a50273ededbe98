/*
 * Runs the change-phone-number screen. Saving checks the typed number against the strict mobile
 * format, and only a valid number requests a two-factor code from the activity-scoped customer
 * view model. Returned data leads to the confirmation screen, and a missing result shows a generic
 * error.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.ChangePhoneNumberFragmentBase
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.binding2.ChangePhoneNumberBinding
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.base.presentation.validation.TextValidatorType

class ChangePhoneNumberFragment : ChangePhoneNumberFragmentBase() {
    private val customerViewModel by activityViewModels<CustomerViewModel>()

    private var binding: ChangePhoneNumberBinding? = null
    private val bindingOf get() = binding!!

    override fun getScreenName() = getString(R.string.screen_change_phone)

    override fun getLayoutResId() = R.layout.account_change_phone_number

    override fun getTitleResId() = R.string.change_phone_title

    override fun bindContent(view: View) {
        binding = ChangePhoneNumberBinding.bind(view).apply {
            saveBtn.setOnClickListener {
                onSaveClicked()
            }
        }
    }

    private fun onSaveClicked() {
        // Fails fast: an invalid number stops the button's loading state, shows the format error
        // and returns before any request is made.
        val isValid = bindingOf.phoneEditText.validate(TextValidatorType.STRICT_MOBILE_NUMBER)
        if (isValid.not()) {
            bindingOf.saveBtn.stopLoading()
            bindingOf.phoneEditText.setErrorMessage(getString(R.string.change_phone_error_invalid_format))
            return
        }
        // The number is read before the request, so the value passed on is what was typed when
        // Save was pressed.
        val phone = bindingOf.phoneEditText.inputText
        observeLiveData(viewLifecycleOwner, customerViewModel.request2faCode()) {
            val code = it.data
            // Inside apply, sendTo is read from the response data and becomes the confirmation
            // screen's argument.
            code?.apply {
                val action = ChangePhoneNumberFragmentDirections.actionChangePhoneNumberFragmentToConfirmPhoneNumberFragment(
                    obfuscatedEmail = sendTo,
                    phoneNumber = phone
                )
                findNavController().navigateSafely(action)
            } ?: run {
                bindingOf.phoneEditText.setErrorMessage(getString(R.string.error_generic))
            }
            // Runs after both the success branch and the error branch, so the loading state ends
            // on either outcome.
            bindingOf.saveBtn.stopLoading()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
