/*
 * Screen where the customer sets a password during an email change. The password criteria follow
 * the customer's first name and email local part. On save, a valid password and the token argument
 * go to updateEmail, and any returned request goes on to submitEmailChange.
 */
package com.minenex.client.emailchange

import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.base.presentation.ui.PasswordLayout

class PasswordChangeFragment : PasswordChangeBaseFragment() {
    override fun getScreenName(): String = getString(R.string.screen_change_new_password)
    override fun getLayoutResId(): Int = R.layout.account_email_change_password_fragment
    override fun getTitleResId(): Int = R.string.change_email_title

    /**
     * Read once, on first use. A missing key gives an empty string, while missing arguments make
     * requireArguments throw.
     */
    private val changePasswordToken: String by lazy {
        requireArguments().getString("CHANGE_PASSWORD_TOKEN", "")
    }
    
    private lateinit var passwordLayout: PasswordLayout

    override fun bindContent(view: View) {
        (view.findViewById<PasswordLayout>(R.id.passwordLayout)).also {
            passwordLayout = it
            it.setListener(object : PasswordLayout.PasswordListener {
                override fun onChanged() {
                    // Each change observes the customer again to refresh the criteria.
                    LiveDataUtils.observeLiveData(
                        this@PasswordChangeFragment,
                        viewLifecycleOwner,
                        accountViewModel2.customerLiveData)
                    { customer ->
                        passwordLayout.updateCriteriaFromNameAndEmail(
                            customer.firstName,
                            customer.emailLocalPart)
                    }
                }
            })
        }
        setButtonLabels(R.string.change_email_save_password_button)
    }

    override fun onPrimaryAction() {
        // An invalid password only clears the loading state, and nothing is sent.
        if (passwordLayout.isValid()) {
            LiveDataUtils.observeLiveData(this,
                viewLifecycleOwner,
                accountViewModel2.updateEmail(changePasswordToken, passwordLayout.password)) { failureResult ->
                    failureResult.value?.let { emailChangeRequest ->
                        submitEmailChange(emailChangeRequest) {
                            stopPrimaryLoading()
                        }
                    } ?: run {
                        // No request came back: loading stops and the info text is shown if
                        // present. With both value and info null, the screen just stops loading.
                        stopPrimaryLoading()
                        failureResult.info?.let {
                            showMessage(it.text)
                        }
                    }
                }
        } else {
            stopPrimaryLoading()
        }
    }
}
