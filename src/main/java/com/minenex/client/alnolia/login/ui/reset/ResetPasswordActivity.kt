/*
 * Screen for setting a new password with a reset code taken from the launching intent, then
 * signing the user in and opening the home tab. onCreate inflates the layout and wires the
 * password field, toolbar and button. A click submits only when the password layout reports valid
 * input. submitNewPassword then chains observed calls: the reset, then the customer data, then a
 * login with the new password. An error from the reset stops the button's loading state and shows
 * a message.
 */
package com.minenex.client.alnolia.login.ui.reset

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.navigation.Navigator
import com.minenex.client.alnolia.databinding.ResetPasswordBinding
import javax.inject.Inject
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.dialog.HomeTabActivity
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import com.minenex.client.customer2.CustomerViewModel

class ResetPasswordActivity : BaseResetActivity() {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ResetPasswordBinding

    /**
     * Read once on first use. A missing intent or extra falls back to an empty string, which is
     * still passed to resetPassword.
     */
    private val code: String by lazy {
        intent?.getStringExtra("CODE_EXTRA")
            ?: ""
    }

    private lateinit var passwordLayout: PasswordLayout
    private lateinit var nextBtn: ProgressButton
    private val credentialsViewModel: CredentialsViewModel by viewModels()
    private val sessionViewModel: SessionViewModel by viewModels()
    private val customerViewModel: CustomerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        passwordLayout = findViewById(R.id.passwordLayout)
        nextBtn = findViewById(R.id.nextBtn)

        passwordLayout.setListener(object : PasswordLayout.PasswordListener {

            override fun onChanged() {
                // Each change registers another observer of the customer data, which feeds the
                // first name and email local part into the password criteria.
                observe(
                    this@ResetPasswordActivity,
                    this@ResetPasswordActivity,
                    customerViewModel.customerLiveData
                ) { customer ->
                    passwordLayout.updateCriteriaFromNameAndEmail(
                        customer.firstName, customer.emailLocalPart
                    )
                }
            }
        })

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        // The back arrow closes the screen without submitting anything.
        toolbar.setNavigationOnClickListener {
            finish()
        }

        nextBtn.setOnClickListener {
            if (passwordLayout.isValid()) {
                submitNewPassword()
            } else {
                // Invalid input is not sent; the button leaves its loading state instead.
                nextBtn.stopLoading()
            }
        }
    }

    private fun submitNewPassword() {
        val newPassword = passwordLayout.password
        // The new password is captured before the request, so the same value is used for the login
        // after a successful reset.
        observe(this, credentialsViewModel.resetPassword(newPassword, code)) { response ->
            if (response.error != null) {
                nextBtn.stopLoading()
                showErrorMessage(response.getErrorMessage())
            } else {
                // This runs only after a reset without error; the customer's email decides whether
                // a login is attempted.
                observe(this, customerViewModel.customerLiveData) { customer ->
                    // Without an email the user cannot be signed in with the new password
                    if (customer.email.isEmpty()) {
                        navigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, exitAllLauncher)
                    } else {
                        // The login result is not checked: any emission opens home and finishes
                        // this screen.
                        observe(
                            this, sessionViewModel.login(customer.email, newPassword)
                        ) {
                            navigator.openHome(this, HomeTabActivity.HomeTab.HOME, null, exitAllLauncher)
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object {}

    override fun screenName(): String {
        return getString(R.string.screen_reset_password)
    }

    /**
     * This returns a view from the binding, so it needs onCreate to have inflated the binding
     * first.
     */
    override fun getSnackbarView(): View = binding.mainLayout
}
