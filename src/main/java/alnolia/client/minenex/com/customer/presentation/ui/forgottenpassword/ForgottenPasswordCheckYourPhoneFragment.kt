/*
 * Runs the SMS code step of password recovery. The description shows the mobile number from the
 * view model's shared 2FA data. The resend link requests a new SMS code for the stored collector
 * id. On confirm, a six-digit code is checked through the view model: success opens reset password
 * with the returned token, and a failure shows the error message. The code field is bound in
 * onContentCreated, so onPrimaryButtonClicked depends on that having run first.
 */
package alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.minenex.client.alnolia.common.presentation.ui.component.CodeSentSnackbar
import com.minenex.client.navigation.Navigator
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.customer.R
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel

class ForgottenPasswordCheckYourPhoneFragment : ForgottenPasswordBaseFragment() {

    @Inject
    lateinit var viewModel: CredentialsViewModel

    @Inject
    lateinit var screenNavigator: Navigator

    private lateinit var codeEditText: NectarEditText

    override fun getLayoutResId() = R.layout.fragment_forgotten_password_check_your_phone

    override fun getPrimaryBtnResId() = R.string.confirm

    override fun getTitleResId() = R.string.forgotten_password_check_your_phone_title

    override fun onContentCreated(content: ConstraintLayout) {
        codeEditText = content.findViewById(R.id.codeEditText)

        observe(viewLifecycleOwner, viewModel.requiredDataFor2Fa) {
            it.data?.let {
                val mobile = it.mobileNumber
                val description = content.findViewById<TextView>(R.id.description)
                description.text = getString(R.string.forgotten_password_check_your_phone_text, mobile)
                description.makeBoldSubString(mobile)
            }
        }

        // Each tap starts a new send request with its own observer. A result with no error shows
        // the code-sent snackbar in the button dock; otherwise the error message is shown.
        content.findViewById<View>(R.id.resendCode).setOnClickListener {
            observe(viewLifecycleOwner,
                viewModel.send2fa(viewModel.collectorId, TwoFaDeliveryMethod.Sms)) { request ->
                request.error?.let { showErrorMessage(it.message) } ?: showCodeSentSuccessfullySnackbar(buttonDock)
            }
        }
    }

    override fun onPrimaryButtonClicked() {
        val code = codeEditText.inputText
        // Only a code of exactly six characters is sent for verification. For example, "12345" or
        // "1234567" fails here without a request, and the field shows the digit-length error.
        if (code.length == 6) {
            observe(viewLifecycleOwner,
                viewModel.verify2fa(viewModel.collectorId, code)) {
                // Here the base click handling waits until the verify result arrives, and it runs
                // before that result is acted on.
                super.onPrimaryButtonClicked()

                // Data and error are checked on their own, so a result carrying both would
                // navigate and also show the error.
                it.data?.let { screenNavigator.openResetPassword(requireActivity(), it.token) }
                it.error?.let { showErrorMessage(it.message) }
            }
        } else {
            // On a wrong length the base handling runs at once, before the field error is set.
            super.onPrimaryButtonClicked()
            val message = getString(R.string.twofa_validation_error_digits_length)
            codeEditText.setErrorMessage(message)
        }
    }

    override fun screenName() = getString(R.string.screen_forgot_password_with_collector_id_check_mobile)

    /**
     * Anchors the snackbar to the given view group; the resend flow passes the button dock.
     */
    fun showCodeSentSuccessfullySnackbar(view: ViewGroup) {
        CodeSentSnackbar.make(view).show()
    }
}
