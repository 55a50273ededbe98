/*
 * Screen that hosts account linking: a fragment starts it through a result launcher with the link
 * URL and partner details packed as extras. The screen then reads those extras lazily to word
 * linking errors and ends on any deep link.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.os.bundleOf
import com.minenex.client.ui.openActivityFromFragment

class TbirdLinkActivity : TbirdLinkActivityBase() {

    companion object {

        fun start(
            source: TbirdFragment,
            url: String,
            brandId: String,
            partnerName: String,
            partnerRefId: String,
            launcher: ActivityResultLauncher<Intent>
        ) {
            // These key strings must match the ones read back into partnerName and partnerRefId
            // below, or those values fall back to empty.
            val extras = bundleOf("TBIRD_URL_EXTRA" to url, "TBIRD_PARTNER_NAME_EXTRA" to partnerName).apply {
                putString("TBIRD_BRAND_DETAILS_KEY_EXTRA", brandId)
                putString("TBIRD_PARTNER_REF_ID_EXTRA", partnerRefId)
            }
            openActivityFromFragment(source, launcher, TbirdLinkActivity::class.java, extras)
        }
    }

    /**
     * Lazy, so the intent is read on first use; missing extras yield an empty string rather than
     * null.
     */
    private val partnerName: String by lazy { intent.extras?.getString("TBIRD_PARTNER_NAME_EXTRA") ?: "" }
    private val partnerRefId: String by lazy { intent.extras?.getString("TBIRD_PARTNER_REF_ID_EXTRA") ?: "" }

    override fun getScreenName() = getString(R.string.screen_tbird_linking)

    // Maps a linking error code contained in the server message to a user-facing text
    override fun mapErrorMessage(msg: String): String? {

        // The server message is searched for substrings, so the first matching branch wins when a
        // message holds several codes. For example, a message holding both a reached-max code and
        // DIFFERENT_LINK is shown as already linked.
        return when {
            msg.contains("ACCOUNT_TO_LINK_EXCEEDED_LINKING_CAP") -> getString(R.string.tbird_account_tbird_link_max, partnerName)
            msg.contains("BASE_ACCOUNT_EXCEEDED_LINKING_CAP") -> getString(R.string.tbird_account_nectar_link_max)
            msg.contains("BASE_ACCOUNT_REACHED_MAX_LINKS") || msg.contains("ACCOUNT_TO_LINK_REACHED_MAX_LINKS") -> getString(R.string.tbird_account_already_linked, partnerName)
            msg.contains("DIFFERENT_LINK") -> getString(R.string.tbird_account_different_account, partnerRefId)
            else -> return null
        }
    }

    /**
     * Every deep link ends the screen with an empty result bundle and is reported as handled.
     */
    override fun shouldHandleDeepLink(uri: Uri): Boolean {
        finishWithResult(Bundle())
        return true
    }
}
