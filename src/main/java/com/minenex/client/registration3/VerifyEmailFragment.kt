/*
 * Shows the sign-up email address and, when the step is shown, opens a chooser of email apps. When
 * the step is hidden, it requests viewModel.fetchCardDetails with the stored address and opt-in
 * flag. The result appears either as the returned status message or as a snackbar. setStepContent
 * must run before onStepHidden, because that call reads the lateinit email.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade
import com.google.android.material.snackbar.Snackbar
import com.minenex.client.ui2.LiveDataUtils

class VerifyEmailFragment : RegistrationFragment() {
    private lateinit var email: String
    /**
     * Defaults to false when the sign-up data has no email section or no opt-in value.
     */
    private var emailVerified: Boolean = false

    override fun getScreenName(): String = getString(R.string.screen_registration_verify_email)

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        // Always assigned here, as an empty string when no email data exists, so the lateinit is
        // initialised once this method has run.
        email = data.signUpData.emailData?.email.orEmpty()
        emailVerified = data.signUpData.emailData?.optedInToEmail ?: false

        layout.findViewById<TextView>(R.id.emailAddressText).apply {
            text = email
        }

    }

    override fun onStepShown() {
        binding.primaryButton.stopProgress()
        // Fails early when the fragment is not attached to an activity
        requireActivity()
        // ACTION_MAIN with CATEGORY_APP_EMAIL launches an email app's main screen rather than a
        // compose screen. The chooser wraps it with an empty title.
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_APP_EMAIL)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val mailAppIntent = Intent.createChooser(intent, "")
        try {
            startActivity(mailAppIntent)
        } catch (e: Exception) {
            e.message?.let {
                Log.e("RewardsApp", it)
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
    }

    override fun onStepHidden() {
        // The fragment itself, not its view, is the lifecycle owner, so the observer stays active
        // only while the fragment is started.
        LiveDataUtils.observeLiveData(
            this, this, viewModel.fetchCardDetails(
                email, emailVerified
            )
        ) {
            // A non-null status shows its message. Only when the status is null does the snackbar
            // appear, anchored to the button dock.
            it.status?.also { alertModel ->
                showMessage(alertModel.text)
            } ?: Snackbar.make(
                binding.buttonDock,
                R.string.registration_new_verify_email_resend_snackbar_title,
                Snackbar.LENGTH_SHORT
            ).show()
        }
    }

    override fun getStepConfiguration() = RegistrationStepConfiguration(
            titleTextResource = R.string.registration_new_verify_email_title,
            pageContentLayoutResource = R.layout.content_block_new_verify_email,
            primaryButtonTextResource = R.string.registration_verify_email_open_email,
            secondaryButtonTextResource = R.string.registration_new_verify_email_resend
        )

}
