/*
 * Redeem screen that reacts only to deep links with a direction query parameter, and returns that
 * value to its caller when it ends.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.net.Uri
import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R

class TbirdRedeemActivity : TbirdRedeemActivityBase() {

    override fun getScreenName() = getString(R.string.screen_tbird_redeem)

    override fun shouldHandleDeepLink(uri: Uri): Boolean {
        // Links without a direction parameter return false and are left unhandled here.
        uri.getQueryParameter("direction") ?: return false

        finishWithResult(Bundle().run {
            // Direction is forwarded whether or not a source parameter is present.
            putString("direction", uri.getQueryParameter("direction"))
            this
        })

        return true
    }
}
