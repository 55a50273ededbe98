/*
 * Lets the user change their password by entering the current password and a new one in a
 * PasswordLayout, then submitting both through CredentialsViewModel with the save button. The
 * layout is validated first, and its validator refreshes the password criteria from the customer's
 * first name and the first part of their email. The request result is observed on the view
 * lifecycle. Progress stops when it arrives, and the screen either shows the error or shows a
 * confirmation and navigates back.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

class AccountChangePasswordFragment : AccountBaseFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var credentialsViewModel: CredentialsViewModel

    private lateinit var saveBtn: ProgressButton
    private lateinit var currentPassword: NectarEditText
    private lateinit var passwordLayout: PasswordLayout

    override fun getLayoutResId(): Int {
        return R.layout.account_change_password_fragment
    }

    override fun onContentCreated(view: ConstraintLayout) {
        currentPassword = view.findViewById(R.id.currentPasswordTextView)
        passwordLayout = view.findViewById(R.id.passwordLayout)
        saveBtn = view.findViewById(R.id.saveBtn)

        passwordLayout.setValidator(object : PasswordLayout.Validator{
            override fun validate() {
                passwordLayout.updateCriteria(
                        customerViewModel.firstName,
                        customerViewModel.emailFirstPart)
            }
        })

        saveBtn.setOnClickListener {
            // If validation fails, no request is sent, so the button's progress is stopped here;
            // otherwise changePassword stops it once a result arrives.
            if (passwordLayout.validate()) {
                changePassword()
            } else {
                saveBtn.stopProgress()
            }
        }
    }

    private fun changePassword() {
        observe(viewLifecycleOwner,
                credentialsViewModel.changePassword(currentPassword.text, passwordLayout.password)) {
            saveBtn.stopProgress()

            val error = it.error
            if (error != null) {
                showErrorMessage(error.message)
            } else {
                showSuccessMessage(getString(R.string.account_password_changed_confirmation), false)
                // The screen is left only after a success; on error the user stays on it to
                // correct the input.
                activity?.onBackPressed()
            }
        }
    }

    override fun screenName(): String {
        return getString(R.string.screen_change_password)
    }

    override fun getTitleResId(): Int {
        return R.string.account_password_title
    }
}
