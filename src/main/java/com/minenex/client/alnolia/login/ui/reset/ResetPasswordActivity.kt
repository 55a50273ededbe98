package com.minenex.client.alnolia.login.ui.reset

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.common.navigation.Navigator
import com.minenex.client.alnolia.databinding.ResetPasswordBinding
import javax.inject.Inject
import alnolia.client.minenex.com.auth.presentation.SessionViewModel
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.extension.prepare
import alnolia.client.minenex.com.base.presentation.NavigationDestination
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

class ResetPasswordActivity : BaseResetActivity() {

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: ResetPasswordBinding

    /**
     * Read on first use. A missing extra becomes an empty string rather than null, so the reset
     * request is still sent.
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

        passwordLayout.setListener(object : PasswordLayout.Listener {

            override fun onSubmit() {
                // Each submit registers an observer that puts the customer's name on the password
                // layout once customer data arrives.
                this@ResetPasswordActivity.observe(
                    this@ResetPasswordActivity,
                    customerViewModel.customerLiveData
                ) { customer ->
                    passwordLayout.setName(
                        customer.firstName, customer.lastName
                    )
                }
            }
        })

        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.setNavigationOnClickListener {
            finish()
        }

        nextBtn.prepare()
        nextBtn.setOnClickListener {
            if (passwordLayout.isValid()) {
                submitNewPassword()
            } else {
                // Invalid input is not sent; the button's loading state is toggled instead.
                nextBtn.toggleLoading()
            }
        }
    }

    private fun submitNewPassword() {
        val newPassword = passwordLayout.getPassword()
        // The reset code goes with the new password; if the response carries an error, the button
        // leaves its loading state so the user can retry.
        observe(this, credentialsViewModel.resetPassword(newPassword, code)) { response ->
            if (response.error != null) {
                nextBtn.toggleLoading()
                showErrorMessage(response.message)
            } else {
                observe(this, customerViewModel.customerLiveData) { customer ->
                    // Without an email the user cannot be signed in with the new password
                    if (customer.email.isEmpty()) {
                        // With no email on record there is nothing to sign in with, so the user
                        // goes home signed out.
                        navigator.navigate(
                            this,
                            NavigationDestination.Destination.HOME,
                            exitListener = exitAllLauncher
                        )
                    } else {
                        // Signing in with the new password, then finishing after navigating home,
                        // keeps this screen out of the back stack.
                        observe(
                            this, sessionViewModel.login(customer.email, newPassword)
                        ) {
                            navigator.navigate(
                                this,
                                NavigationDestination.Destination.HOME,
                                exitListener = exitAllLauncher
                            )
                            finish()
                        }
                    }
                }
            }
        }
    }

    companion object

    override fun screenName(): String {
        return getString(R.string.screen_reset_password)
    }

    /**
     * Messages attach to the main layout, so this must not be read before onCreate assigns
     * binding.
     */
    override val snackbarView: View
        get() = binding.mainLayout
}
