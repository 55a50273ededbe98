/*
 * Change-password screen that wires the current password field, a PasswordLayout and a save
 * ProgressButton to AccountChangePasswordViewModel. A save click sends both passwords only when
 * the layout validates, and the outcome returns through uiStateLiveData: success opens the account
 * screen with a confirmation, and failure shows the error.
 */
package alnolia.client.minenex.com.account.changepassword.presentation

import android.view.View
import androidx.fragment.app.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.changepassword.ChangePasswordFragmentBase
import com.minenex.client.offer.RequestStatus
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

class AccountChangePasswordFragment : ChangePasswordFragmentBase() {
    private val changePasswordViewModel: AccountChangePasswordViewModel by viewModels()
    override fun getScreenName() = getString(R.string.screen_change_password)

    override fun getLayoutResId() = R.layout.account_change_password_fragment

    override fun getTitleResId() = R.string.account_password_title

    override fun bindContent(v: View) {

        changePasswordViewModel.refresh()

        val currentPassword = v.findViewById<NectarEditText>(R.id.currentPasswordTextView)
        val passwordLayout = v.findViewById<PasswordLayout>(R.id.passwordLayout)
        val progressButton = v.findViewById<ProgressButton>(R.id.saveBtn)

        passwordLayout.setListener(object : PasswordLayout.PasswordListener { override fun onChanged() {
            val customer = changePasswordViewModel.currentCustomer()
            // While no customer is available, the criteria tied to first name and email local part
            // are left as they were.
            if (customer != null) {
                passwordLayout.updateCriteriaFromNameAndEmail(
                    customer.firstName,
                    customer.emailLocalPart
                )
            }
        } })
        progressButton.setOnClickListener {
            if (passwordLayout.isValid()) {
                changePasswordViewModel.changePassword(currentPassword.inputText, passwordLayout.password)
            } else {
                // Invalid input sends no request, so no status will arrive to stop the button's
                // loading state; it is stopped here instead.
                progressButton.stopLoading()
            }
        }
        // Tied to viewLifecycleOwner so the observer is dropped with the view; any status other
        // than SUCCESS or FAILURE leaves the button loading.
        changePasswordViewModel.uiStateLiveData.observe(viewLifecycleOwner) {
            when (it.requestStatus) {
                RequestStatus.SUCCESS -> {
                    progressButton.stopLoading()
                    openAccountScreen(getString(R.string.account_password_changed_confirmation))
                }
                RequestStatus.FAILURE -> {
                    progressButton.stopLoading()
                    // A null error message is shown as an empty string.
                    showMessage(it.errorMessage ?: "")
                }
                else -> {
                    // Do Nothing
                }
            }
        }
        passwordLayout.showMessage()
    }
}
