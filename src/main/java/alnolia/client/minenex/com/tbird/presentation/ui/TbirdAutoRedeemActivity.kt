/*
 * Runs the auto-redeem variant of the redemption screen. A deep link with a direction query
 * parameter finishes the screen with that direction as its result, and AutoRedeemLauncher opens
 * the screen from a fragment with a url and brand details.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import com.ga.loyalty.android.nectar.activities.R
import android.content.Intent
import com.minenex.client.ui.openActivityFromFragment

/**
 * Displays Auto Redemption.
 */
class TbirdAutoRedeemActivity : TbirdRedemptionActivity() {

  override fun getScreenName(): String {
    return getString(R.string.screen_tbird_auto_redeem)
  }

  /**
   * Returns true only when the direction parameter is present; for example
   * ?direction=automatic-opt-in finishes with a bundle holding direction=automatic-opt-in, and a
   * link without it returns false.
   */
  override fun shouldHandleDeepLink(uri: Uri): Boolean {
    uri.getQueryParameter("direction")?.let { redemptionDirection ->
      val bundle = Bundle()
      // Direction is copied into the bundle so redemption starts with it.
      bundle.putString("direction", redemptionDirection)
      finishWithResult(bundle)
      return true
    }
    return false
  }

  object AutoRedeemLauncher {
    /**
     * Packs the url and brand details under the extra keys and opens the activity through the
     * fragment's launcher.
     */
    fun start(fragment: TbirdFragment, url: String, brandDetails: String, launcher: ActivityResultLauncher<Intent>) {
      val bundle = bundleOf(
        "TBIRD_URL_EXTRA" to url,
        "TBIRD_BRAND_DETAILS_KEY_EXTRA" to brandDetails
      )
      openActivityFromFragment(fragment, launcher, TbirdAutoRedeemActivity::class.java, bundle)
    }
  }
}
