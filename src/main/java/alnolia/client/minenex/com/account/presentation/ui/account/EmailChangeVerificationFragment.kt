/*
 * Shows a screen that asks for a two-factor code and, once the code is accepted, changes the
 * account email to the address passed in the fragment's arguments. When the content is created, it
 * reads the delivery method from the view model, shows the phone number or email the code goes to,
 * and requests a code at once. The primary button checks the length, verifies the code, and only
 * then sends the email update with that same code. Success shows a message and calls the
 * activity's back action twice. The resend button stays disabled while its request is pending.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.minenex.client.alnolia.common.presentation.ui.component.CodeSentSnackbar

import javax.inject.Inject

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

private const val NEW_EMAIL_EXTRA = "NEW_EMAIL_EXTRA"

class EmailChangeVerificationFragment : AccountBaseFragment() {

    private lateinit var deliveryMethod: TwoFaDeliveryMethod
    @Inject
    lateinit var customerViewModel: CustomerViewModel
    private lateinit var codeEditText: NectarEditText
    private lateinit var descriptionText: TextView
    private lateinit var sendCodeBtn: View
    /**
     * Read lazily from the Bundle set by newInstance; arguments!! throws if the fragment was
     * created without arguments.
     */
    private val newEmailAddress: String by lazy { arguments!!.getString(NEW_EMAIL_EXTRA, "") }

    override fun getLayoutResId() = R.layout.account_email_changed_verification_fragment

    override fun getTitleResId() = R.string.confirm_phone_number_title

    override fun onContentCreated(view: ConstraintLayout) {
        deliveryMethod = customerViewModel.getDelivery2faMethod()
        codeEditText = view.findViewById(R.id.codeEditText)
        descriptionText = view.findViewById(R.id.sentVerificationCodeText)
        sendCodeBtn = view.findViewById(R.id.sendCodeAgainButton)

        // Sms shows the mobile number; every other delivery method shows the current email.
        val deliveryMethodInfo =
                if (deliveryMethod == TwoFaDeliveryMethod.Sms) customerViewModel.getMobileNumber()
                else customerViewModel.getEmail()
        updateDeliveryMethod(deliveryMethodInfo)
        sendCodeBtn.setOnClickListener { sendCodeViaSms() }
        showButtonDock(R.string.confirm)
        // If the response has data, its sendTo replaces the destination shown from local customer
        // data.
        observe(viewLifecycleOwner, customerViewModel.request2faCode(deliveryMethod)) {
            it.error?.let { showErrorMessage(it.message) }
            it.data?.let { updateDeliveryMethod(it.sendTo) }
        }

    }

    private fun updateDeliveryMethod(deliveryMethodInfo: String) {
        // The destination is put into the subtitle text and then made bold within it.
        descriptionText.text = getString(R.string.confirm_phone_number_subtitle, deliveryMethodInfo )
        descriptionText.makeBoldSubString(deliveryMethodInfo)
    }

    override fun onPrimaryBtnClicked() {
        val codeText = codeEditText.getText()
        // Only exactly six characters go to the server; "12345" or "1234567" get the digits error
        // instead.
        if (codeText.length == 6) {
            observe(viewLifecycleOwner, customerViewModel.verify2faCode(codeText), {
                // A failed verification stops the progress indicator and returns before the email
                // update is requested.
                it.error?.let {
                    stopProgress()
                    codeEditText.showErrorMessage(it.message)
                    return@observe
                }

                // Nested inside the verify callback, so the email changes only after the code is
                // accepted.
                observe(viewLifecycleOwner, customerViewModel.updateEmailWith2faCode(newEmailAddress, codeText), {
                    stopProgress()
                    it.error?.let {
                        codeEditText.showErrorMessage(it.message)
                        return@observe
                    }

                    // Each back action leaves one screen: first this verification fragment, then
                    // the email change fragment beneath it.
                    showSuccessMessage(getString(R.string.emailResentMessage), isFromBottom = false)
                    //remove emailChange2fa fragment
                    activity?.onBackPressed()
                    //remove email change fragment
                    activity?.onBackPressed()
                })
            })

        } else {
            stopProgress()
            codeEditText.showErrorMessage(getString(R.string.confirm_phone_number_error_digits))
        }
    }

    private fun sendCodeViaSms() {
        // Disabled so repeated taps cannot start overlapping code requests; it is enabled again
        // after either outcome.
        sendCodeBtn.isEnabled = false
        observe(viewLifecycleOwner, customerViewModel.request2faCode(deliveryMethod)) {
            it.error?.let {
                showErrorMessage(it.message)
            } ?: kotlin.run {   showCodeSentSuccessfullySnackbar(buttonDock) }
            sendCodeBtn.isEnabled = true
        }
    }

    private fun showCodeSentSuccessfullySnackbar(view: ViewGroup){
        CodeSentSnackbar.make(view).show()
    }

    override fun screenName(): String = getString(R.string.screen_confirm_email)

    companion object {
        // Use this factory, not the bare constructor, so that the new email is in the arguments.
        fun newInstance(newEmail: String): EmailChangeVerificationFragment {
            return EmailChangeVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(NEW_EMAIL_EXTRA, newEmail)
                }
            }
        }
    }
}
