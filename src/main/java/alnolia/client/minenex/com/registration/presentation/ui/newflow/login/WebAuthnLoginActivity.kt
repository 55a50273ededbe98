/*
 * Runs a two-factor sign-in through an external intent built from the launching intent's extras.
 * On creation, if the WebAuthnViewModel holds no stored request, createSignInIntent receives the
 * collector id, masked email, auth token and action. The result is launched through authLauncher
 * and handed to handleAuthResult in the companion object. On RESULT_OK the returned code, the
 * stored code verifier and the redirect URI go to identityCheck2fa. WebAuthnLoginResultHandler
 * observes its LiveData. On RESULT_CANCELED the activity finishes with that result, and any other
 * result code is ignored.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import androidx.lifecycle.ViewModelLazy
import com.minenex.client.webauthn.WebAuthnLoginBinding
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.webauthn2.WebAuthnViewModel

class WebAuthnLoginActivity : BaseWebAuthnLoginActivity() {
    /**
     * Assigned in onCreate before setContentView. getContentView and showErrorAndHideProgress
     * depend on it, so they must not run before onCreate.
     */
    internal lateinit var binding: WebAuthnLoginBinding
    private val accountViewModel: WebAuthnViewModel by ViewModelLazy(
        WebAuthnViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    private val authViewModel: SessionViewModel by ViewModelLazy(
        SessionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Created as a field initializer so registration happens before the activity is started, as
     * the Activity Result API requires. Each result goes to handleAuthResult with this activity.
     */
    private var authLauncher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result -> handleAuthResult(this, result) }

    override fun getContentView(): View = binding.container

    /** Shows the message and stops the progress shown while the sign-in is checked. */
    internal fun showErrorAndHideProgress(message: String) {
        binding.progressBar.visibility = View.GONE
        showMessage(message)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebAuthnLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Skips the launch when a request is already stored, so handleAuthResult can still read
        // that request. If createSignInIntent returns null nothing is launched and the screen
        // stays open.
        if (accountViewModel.getStoredRequest() == null) {
            // Missing extras become empty strings.
            val intent = accountViewModel.createSignInIntent(
                applicationContext,
                intent.extras?.getString("COLLECTOR_ID_EXTRA") ?: "",
                intent.extras?.getString("MASKED_EMAIL_EXTRA").orEmpty(),
                intent.extras?.getString("AUTH_TOKEN_EXTRA").orEmpty(),
                intent.extras?.getString("ACTION_EXTRA") ?: ""
            )
            if (intent != null) {
                authLauncher.launch(intent, null)
            }
        }

    }

    companion object {
        const val DEFAULT_FLAG = 0

       private fun handleAuthResult(activity: WebAuthnLoginActivity, result: androidx.activity.result.ActivityResult) {
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    val intent = result.data
                    val redirectUrl = intent?.data
                    // A redirect URI ending in ?code=abc yields "abc". No data or no code
                    // parameter yields an empty string, which is still passed on.
                    val code = redirectUrl?.getQueryParameter("code") ?: ""
                    val authRequest = activity.accountViewModel.getStoredRequest()

                    // The stored request supplies the code verifier, empty if null, and the
                    // redirect URI, which must match the ones used when the intent was built.
                    if (authRequest != null) {
                        LiveDataUtils.observeLiveData(
                            activity,
                            activity,
                            activity.authViewModel.identityCheck2fa(
                                code,
                                authRequest.codeVerifier ?: "",
                                authRequest.redirectUri.toString()
                            ),
                            WebAuthnLoginResultHandler(activity)
                        )
                    } else {
                        // With no stored request there is nothing to verify the code against, so a
                        // generic error is shown and the progress bar hidden.
                        val errorMessage = activity.getString(R.string.error_generic)
                        activity.showErrorAndHideProgress(errorMessage)
                    }
                }

                Activity.RESULT_CANCELED -> {
                    // Passes the cancel on to the caller, then finishes after any shared-element
                    // transition.
                    activity.setResult(Activity.RESULT_CANCELED)
                    activity.finishAfterTransition()
                }
            }
        }

        private fun WebAuthnLoginActivity.showErrorAndHideProgress(message: String) {
            binding.progressBar.visibility = View.GONE
            showMessage(message)
        }

    }
}
