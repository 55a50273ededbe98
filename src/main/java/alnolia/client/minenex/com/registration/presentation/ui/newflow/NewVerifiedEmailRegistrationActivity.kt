/*
 * Confirms an emailed registration link. readIntentData turns the link's query parameters into
 * request data, and verifyEmailDomain then either opens a web sign-in step or submits straight
 * away. The web step reports back through resultLauncher, and handleActivityResult passes its
 * access token to submitVerification or closes the screen. A failed call shows one non-cancelable
 * error dialog at a time, whose OK button posts the first flow steps again.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import androidx.activity.result.contract.ActivityResultContracts
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityVerifyEmailDomainData
import androidx.activity.result.ActivityResult
import com.minenex.client.state.OpenEmailStep
import com.minenex.client.state.OpenHaveNectarCardStep
import alnolia.client.minenex.com.base.extension.observe

internal class NewVerifiedEmailRegistrationActivity : BaseNewVerifiedEmailRegistrationActivity() {

    private lateinit var identityVerifyEmailDomainData: IdentityVerifyEmailDomainData
    private lateinit var progressBar: View

    /**
     * Registered as a field initialiser so it exists before the activity starts, as the Activity
     * Result API requires.
     */
    private var resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { handleActivityResult(it) }

    /**
     * Lets a new error or a new intent dismiss the dialog already on screen.
     */
    private var errorDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        progressBar = findViewById(R.id.regProgressBar)

        readIntentData()
        // After recreation the link is reread but no request is sent again.
        if (savedInstanceState == null) {
            progressBar.visibility = View.VISIBLE
            verifyEmailDomain()
        }
    }

    /**
     * A new link replaces the intent, so readIntentData reads the new URI and verification
     * restarts.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        readIntentData()

        errorDialog?.dismiss()
        progressBar.visibility = View.VISIBLE
        verifyEmailDomain()
    }

    private fun readIntentData() {
        // A missing authToken becomes an empty string, while identity_url and nextAction stay
        // nullable.
        val uri = intent.data ?: intent.getParcelableExtra<Parcelable>("URI_EXTRA")!! as Uri
        identityVerifyEmailDomainData = viewModel.createAddressRequest(
            token = uri.getQueryParameter("authToken").orEmpty(),
            identityUrl = uri.getQueryParameter("identity_url"),
            nextAction = uri.getQueryParameter("nextAction")
        )
    }

    private fun verifyEmailDomain() {
        // An empty href skips the web step, and the submission runs with a null access token.
        if (identityVerifyEmailDomainData.href.isNotEmpty()) {
            observe(this, this, viewModel.loadBanners()) { response ->
                val result = response.value
                if (result != null) {
                    when {
                        result.enabled -> screenNavigator.openWebAuthnAccessToken(this, resultLauncher)
                        else -> screenNavigator.openWebIdentityRegistration(this, result.loginUrl, resultLauncher)
                    }
                }

                // A non-null status counts as failure even when a value also arrived.
                if (response.status != null) {
                    showErrorDialog()
                }
            }
        } else {
            submitVerification(null)
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing extra gives an empty token, not null.
            val token = result.data?.getStringExtra(ACCESS_TOKEN_EXTRA).orEmpty()
            submitVerification(token)
        } else {
            finish()
        }
    }

    private fun submitVerification(token: String?) {
        observe(
            this,
            this,
            viewModel.lookupStore(identityVerifyEmailDomainData.authToken.orEmpty(), token)
        ) {
            progressBar.visibility = View.GONE
            if (it.status != null) {
                showErrorDialog()
            } else {
                progressBar.visibility = View.GONE
            }
        }
    }

    private fun clearDialogReference() {
        errorDialog = null
    }

    private fun prefillEmail() {
        viewModel.resendEmailVerification(identityVerifyEmailDomainData.authToken.orEmpty())
    }

    private fun resetScreenState() {
        // OpenHaveNectarCardStep is a shared object, so these flags stay changed for every later use of it.
        OpenHaveNectarCardStep.animate = false
        OpenHaveNectarCardStep.addToBackStack = false
        viewModel.postNavigation(OpenHaveNectarCardStep)
        viewModel.postNavigation(OpenEmailStep)
        progressBar.visibility = View.GONE
    }

    private fun showErrorDialog() {
        errorDialog?.dismiss()

        val errorDialogBuilder = AlertDialog.Builder(
            this
        )
        View.inflate(this, R.layout.alert_dialog_error, null).apply {
            findViewById<TextView>(R.id.dialogDescriptionText).setText(R.string.error_alert_dialog_description)

            errorDialog = errorDialogBuilder
                .setView(this)
                .setCancelable(false)
                .setNegativeButton(R.string.resend, null)
                .setPositiveButton(R.string.ok) { _, _ ->
                    resetScreenState()
                }
                .create().apply {
                    // getButton is only usable once the dialog is shown, so the click listener is
                    // attached here.
                    setOnShowListener {
                        // The resend button keeps the dialog open
                        getButton(DialogInterface.BUTTON_NEGATIVE).setOnClickListener {
                            prefillEmail()
                        }
                    }
                    setOnDismissListener {
                        // Clears the field only if it still points at this dialog, so an older
                        // dialog's dismissal cannot drop a newer one.
                        if (errorDialog === it) clearDialogReference()
                    }
                    show()
                }
        }
    }
}
