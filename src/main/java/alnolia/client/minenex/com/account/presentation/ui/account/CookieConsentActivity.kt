/*
 * Shows the cookie banner from the injected consent object as soon as the activity opens, then
 * closes itself once the banner returns. It has no snackbar anchor of its own.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.minenex.client.alnolia.analytics.CookieConsent
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.SnackBarActivity

class CookieConsentActivity : SnackBarActivity() {

    @Inject
    lateinit var consent: CookieConsent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launch only on first creation, so a recreated activity does not open a second banner
        // over the one already showing.
        if (savedInstanceState == null) {
            startActivityForResult(consent.createCookieBannerIntent(), 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result closes the activity, whatever the request code, result code or data.
        finish()
    }

    override fun getSnackbarView(): View? {
        return null
    }
}
