/*
 * Defines the activity-level navigation contract: callers pass the current Activity plus the
 * arguments each target needs, and an implementation starts that screen. Screen objects pick
 * generic destinations for startActivity, while the dedicated start methods cover screens that
 * need typed arguments. The companion keys name Bundle extras shared between a navigator and the
 * screens it opens, such as a web view's title and URL.
 */
package alnolia.client.minenex.com.base.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View

import alnolia.client.minenex.com.base.presentation.HomeTabActivity

/**
 * Indicates contract to provide all shared navigation actions on the same package, specifically for activities
 * Use for activities with single dependencies or activities that exist in different layers that not have
 * dependency between them
 */
interface ScreenNavigator {

    /**
     * Kept as constants so the code that writes an extra and the code that reads it use the same
     * string key.
     */
    companion object {
        const val WEBVIEW_TITLE_EXTRA = "WEBVIEW_TITLE_EXTRA"
        const val WEBVIEW_URL_EXTRA = "WEBVIEW_URL_EXTRA"
        const val PARENT_ACTIVITY_NAME_EXTRA = "PARENT_ACTIVITY_NAME_EXTRA"
    }

    /**
     * Used by the navigator to indicate which screen or feature it will navigate to
     */
    sealed class Screen {
        /**
         * Each destination is a singleton object, so a when over Screen can be exhaustive and
         * screens compare by identity.
         */
        object ScratchCard : Screen()
        object Upgrade : Screen()
        object TransactionDetail : Screen()
        object WebView : Screen()
        object NectarPrivacyPolicy : Screen()
        object AlnoliaPrivacyPolicy : Screen()
    }

    /**
     * @param bundle is optional extra data passed to the target screen
     */
    fun startActivity(activity: Activity, screen: Screen, bundle: Bundle? = null)
    /**
     * Unlike startSpendDetailActivity, which takes the same parameters, the image URL and shared
     * views have defaults here, so callers may pass only the id; requestCode stays null unless
     * given.
     */
    fun startBrandDetailActivity(activity: Activity, id: String, imgUrl: String = "", sharedViews: Array<View> = arrayOf<View>(), requestCode: Int? = null)
    fun startSpendDetailActivity(activity: Activity, id: String, imgUrl: String, sharedViews: Array<View>, requestCode: Int? = null)
    fun startLaunchActivity(activity: Activity, bundle: Bundle? = null)
    fun startLandingActivity(activity: Activity)
    fun startIdentity2faActivity(activity: Activity, method: String, sentTo: String, sessionToken: String)
    fun startSession2fa(activity: Activity, collectorId: String, password: String, method: String, sentTo: String)
    fun startIdentityAccessTokenActivity(activity: Activity, identityUrl: String)
    fun startResetPasswordActivity(activity: Activity, code: String)
    fun startTbirdActivity(activity: Activity)
    /**
     * selectTab is one of the NavigationTab values declared in HomeTabActivity; bundle is optional
     * extra data and is null by default.
     */
    fun startHomeActivity(activity: Activity, selectTab: HomeTabActivity.NavigationTab, bundle: Bundle? = null)
    fun startVoucherActivity(activity: Activity, voucherCode: String)
    fun startZeroPointsVoucherActivity(activity: Activity, voucherCode: String)
    fun startRedeemZeroPointsActivity(activity: Activity, voucherCode: String)
    /**
     * categoryId is nullable and defaults to null, so callers may leave it out.
     */
    fun startExploreActivity(activity: Activity, categoryId: String? = null)
    fun startCategoryActivity(activity: Activity, categoryId: String, categoryName: String)
    fun startRedeemOfferActivity(activity: Activity, rewardId: String, imgUrl: String, title: String)
    fun startRedeemBrandActivity(activity: Activity, rewardId: String, imgUrl: String, title: String)
    fun startNewRegistrationActivity(activity: Activity)
    fun startRecoveryRewardActivity(activity: Activity, title: String, description: String, imageUrl: String)
    /**
     * url is required, while title is nullable and defaults to null.
     */
    fun startWebViewActivity(activity: Activity, url: String, title: String? = null)
    fun startForgotPasswordWithCollectorId(activity: Activity, collectorId: String)
    fun startIdentityLoginActivityForResult(activity: Activity, identityUrl: String, collectorId: String, authToken: String, maskedEmail: String, action: String)
    fun startAllCategoriesActivity(activity: Activity)
    fun startAccountActivity(activity: Activity, firstFragment: String)
    fun startDoubleUpCategoriesActivity(activity: Activity)
    /**
     * isSessionRefreshing defaults to false, so ordinary login calls can leave it out.
     */
    fun startNewLoginActivity(activity: Activity, isSessionRefreshing : Boolean = false)
    fun startDoubleUpActivity(activity: Activity, maxAvailable: Int)
    fun startDoubleUpModal(activity: Activity, state: String)
}
