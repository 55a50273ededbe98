/*
 * Runs the account deletion request behind a Compose loading screen and routes on the result. A
 * Logout state leads to a log-out step: a verification intent when the session must be cleared,
 * otherwise a web view log-out. Both are started through one result launcher, whose callback opens
 * the landing screen with the deletion dialog. Any other state goes straight to that landing
 * screen, and an error is shown as a message.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.closeaccount

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.accountflow.DeleteAccountViewModel
import com.minenex.client.binding2.CloseAccountBinding
import com.minenex.client.identity.LogoutState
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.navigation.Navigator
import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity
import com.minenex.client.closeaccount.ComposableLambdas
import com.minenex.client.webauthn2.WebAuthnViewModel

class CloseAccountActivity : InjectableCloseAccountActivity() {

    private val closeAccountViewModel: DeleteAccountViewModel by viewModels()
    private val accountViewModel: WebAuthnViewModel by viewModels()

    /**
     * Assigned in onCreate; getContentView reads it, so calling getContentView before onCreate
     * would throw.
     */
    private lateinit var binding: CloseAccountBinding

    lateinit var screenNavigator: Navigator

    /**
     * Registration must happen before the activity starts, hence the property initializer. Whatever
     * the identity provider's log-out answers, the account is closed, so the landing opens as below.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            screenNavigator.openLandingAfterAccountDeletion(this, showDeletionRequestDialog = true)
        }

    override fun getScreenName(): String = getString(R.string.screen_close_account_progress)

    override fun getContentView(): View = binding.parentContainer

    /**
     * deleteAccount() is called each time onCreate runs, including when the activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CloseAccountBinding.inflate(layoutInflater)
        binding.loadingScreen.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent(ComposableLambdas.dialogLambda)
        }
        setContentView(binding.root)
        LiveDataUtils.observeLiveData(this, this, closeAccountViewModel.deleteAccount()) {
            // Data and error are checked independently, so a result carrying both handles the
            // state and also shows the message.
            it.data?.let { logoutState ->
                when (logoutState) {
                    is LogoutState.Logout -> {
                        // The verification intent is only used when the logout state asks for it
                        val verifyIntent = if (logoutState.clearSession) {
                            accountViewModel.createVerifyIntent(this, logoutState.returnUrl.orEmpty())
                        } else {
                            null
                        }
                        // When clearSession is false, or no verification intent is produced, the
                        // log-out falls back to WebViewLogoutActivity with the session token. Both
                        // paths report to the same launcher, so the landing screen opens either
                        // way.
                        verifyIntent?.let { intent -> resultLauncher.launch(intent) } ?: WebViewLogoutActivity.Starter.start(
                            this,
                            logoutState.sessionToken.orEmpty(),
                            logoutState.redirectUrl,
                            resultLauncher
                        )
                    }
                    else -> {
                        // Any non-logout state returns to the landing screen, which tells that the
                        // deletion request was received.
                        screenNavigator.openLandingAfterAccountDeletion(this, showDeletionRequestDialog = true)
                    }
                }
            }
            // Only a message is shown on error, so the activity stays on the loading screen.
            it.error?.let { error -> showMessage(error.msg) }
        }
    }
}
