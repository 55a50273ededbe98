/*
 * Takes an e-mail change deep link and runs the change as a series of fragments that replace each
 * other in one container, starting with EmailChangeLoadingFragment. The link's query parameters
 * become DeepLinkData, which is passed to that first fragment through its arguments. Fragments
 * report back through the EmailChangeListener2 callbacks, and most of those callbacks just pick
 * the next fragment and pass it to showFragment. showFragment also makes this activity the
 * listener of every BaseEmailChangeFragment it shows. Login requests go to baseScreenNavigator
 * with resultLauncher, and whatever comes back, the landing screen opens with auto-login.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.AnalyticsActivity
import com.minenex.client.dialog.BaseFragment
import com.minenex.client.emailchange.BaseEmailChangeFragment
import com.minenex.client.emailchange.EmailChangeDoneFragment
import com.minenex.client.emailchange.EmailChangeErrorFragment
import com.minenex.client.emailchange.EmailChangeListener2
import com.minenex.client.emailchange.IdentityEmailChangeDoneFragment
import com.minenex.client.emailchange.PasswordChangeFragment
import com.minenex.client.offer.LoginType
import com.minenex.client.screen.ContentScreen

class EmailChangeDeepLinkActivity : InjectableEmailChangeActivity(), ContentScreen,
    EmailChangeListener2 {

    // Deep link URI from the intent data, or from the extra when the data is missing
    private val deepLinkUri: Uri? by lazy {
        // The intent's data URI wins, and the URI_EXTRA parcelable is read only when the data is
        // null.
        intent?.run {
            // From API 33 the class-typed getParcelableExtra is used, and older versions fall back
            // to the generic form.
            data ?: if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("URI_EXTRA", Uri::class.java)
            } else {
                getParcelableExtra<Uri>("URI_EXTRA")
            }
        }
    }

    /**
     * This is registered as a field initializer, because the Activity Result API needs
     * registration before the activity is started. The callback ignores the result code, so a
     * cancelled login also opens the landing screen.
     */
    private var resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        baseScreenNavigator.openLandingWithAutoLogin(this, false)
    }

    override fun getContentView(): View? = null

    override fun getScreenName(): String = ""

    /**
     * Puts the token under CHANGE_PASSWORD_TOKEN and shows PasswordChangeFragment with animation
     * and without a back stack entry.
     */
    override fun showErrorMessage(token: String) {
        val passwordChangeFragment = PasswordChangeFragment()
        passwordChangeFragment.arguments = Bundle().apply {
            putString("CHANGE_PASSWORD_TOKEN", token)
        }
        this.showFragment(passwordChangeFragment, true, false)
    }

    /**
     * true shows IdentityEmailChangeDoneFragment with animation, and false shows
     * EmailChangeDoneFragment without it.
     */
    override fun setProgressVisible(isVisible: Boolean) {
        if (isVisible) {
            showFragment(IdentityEmailChangeDoneFragment(), true, false)
        } else {
            showFragment(EmailChangeDoneFragment(), false, false)
        }
    }

    override fun openFragment(fragment: BaseFragment,
                              shouldAnimate: Boolean,
                              addToBackStack: Boolean) {
        showFragment(fragment, shouldAnimate, addToBackStack)
    }

    /**
     * Shows EmailChangeErrorFragment with animation, replacing the current screen.
     */
    override fun onVerificationSent() {
        showFragment(EmailChangeErrorFragment(), true, false)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.account_email_change_activity)

        // For example, "?code=abc&updatePassword=true" gives token "abc" and updatePassword true.
        // With "updatePassword=yes" or no parameter the value is false, because toBoolean accepts
        // only "true" in any case. A missing code leaves the token null.
        val deepLinkData = deepLinkUri!!.run {
            EmailChangeLoadingFragment.DeepLinkData(
                token = getQueryParameter("code"),
                updatePassword = getQueryParameter("updatePassword")?.toBoolean()
                    ?: false
            )
        }

        val fragment = EmailChangeLoadingFragment()
        fragment.arguments = Bundle().apply {
            putParcelable("DEEP_LINK_DATA_EXTRA", deepLinkData)
        }
        // The first screen is neither animated nor put on the back stack.
        showFragment(fragment, false, false)
        // Back presses are routed to onEmailChanged, so leaving this flow always ends on the
        // landing screen.
        AnalyticsActivity.registerBackCallback(this) {
            onEmailChanged()
        }
    }

    override fun onEmailChanged() {
        // Finishes this activity and those below it with the same affinity before the landing
        // screen is started.
        finishAffinity()
        baseScreenNavigator.openLandingWithAutoLogin(this, false)
    }

    override fun requestEmailChange(identityUrl: String,
                                    identityLoginToken: String,
                                    collectorId: String,
                                    identityLogin: Boolean) {
        // identityLogin picks WebAuthn login, which needs no identityUrl, over the web login. Both
        // use the auto-login key and report to resultLauncher.
        if (identityLogin) {
            baseScreenNavigator.openWebAuthnLogin(
                this,
                collectorId,
                identityLoginToken,
                null,
                LoginType.AutoLogin.key,
                resultLauncher
            )
        } else {
            baseScreenNavigator.openNewWebLogin(
                this,
                identityUrl,
                collectorId,
                identityLoginToken,
                null,
                LoginType.AutoLogin.key,
                resultLauncher
            )
        }
    }

    private fun showFragment(fragment: BaseFragment,
                             shouldAnimate: Boolean,
                             addToBackStack: Boolean) {
        // Each of the change's screens reports back to this activity.
        (fragment as? BaseEmailChangeFragment)?.emailChangeListener = this
        supportFragmentManager.commit {
            // The four animations are, in order, enter, exit, pop-enter and pop-exit, so popping
            // slides the other way.
            if (shouldAnimate) {
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                )
            }
            // Replacing removes whatever fragment the container held, so only one change screen is
            // attached at a time.
            replace(R.id.fragment_container, fragment, fragment.getTagName())
            if (addToBackStack) {
                // The entry is named by getStackName, so it can later be popped by that name.
                addToBackStack(fragment.getStackName())
            }
        }
    }

    companion object {
        const val INITIAL_FLAGS = 0
    }
}
