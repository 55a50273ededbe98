package alnolia.client.minenex.com.tbird.presentation.ui

import android.net.Uri
import android.os.Bundle
import com.ga.loyalty.android.nectar.activities.R

class TbirdRedeemActivity : TbirdRedeemActivityBase() {

    override fun getScreenName() = getString(R.string.screen_tbird_redeem)

    override fun shouldHandleDeepLink(uri: Uri): Boolean {
        // A URI without a direction parameter is rejected and nothing proceeds.
        uri.getQueryParameter("direction") ?: return false

        finishWithResult(Bundle().run {
            // Direction is forwarded only when a source parameter is also present; otherwise the
            // bundle stays empty.
            if (uri.getQueryParameter("source") != null) {
                putString("direction", uri.getQueryParameter("direction"))
            }
            this
        })

        return true
    }
}
