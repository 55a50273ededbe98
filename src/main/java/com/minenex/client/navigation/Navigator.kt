/*
 * Declares the contract for opening the app's screens. Each method takes the calling Activity, or
 * a FragmentActivity where the signature demands one, plus the values the target screen needs.
 * Flows that hand back a result take an ActivityResultLauncher<Intent>, which the caller must
 * register beforehand. Where that launcher is nullable, a call may pass none. Kotlin applies the
 * defaults declared here to every caller, and an implementation cannot declare its own.
 */
package com.minenex.client.navigation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.minenex.client.dialog.HomeTabActivity.HomeTab
import androidx.activity.result.ActivityResultLauncher
import java.util.ArrayList

/**
 * Opens the app's screens. ActivityNavigator is the implementation that the app component binds.
 */
interface Navigator {

    /** Screens that openTransactionDetail can open; any other value opens nothing. */
    enum class NavigationDestination {
        /**
         * openTransactionDetail takes one of these three values as its screen argument.
         */
        TransactionDetailDestination,
        ReadyToPlayDestination,
        DEFAULT
    }

    fun openVoucher(activity: FragmentActivity, voucherCode: String)

    fun openVoucherZeroPoints(activity: FragmentActivity, voucherCode: String)

    /**
     * Unlike openVoucherZeroPoints, this accepts a null voucherCode.
     */
    fun openRedeemZeroPoints(activity: FragmentActivity, voucherCode: String?)

    fun openBrandRedeem(activity: Activity, rewardId: String, imgUrl: String, title: String)

    fun openOfferRedeem(activity: FragmentActivity, rewardId: String, imgUrl: String, title: String)

    fun openRecoveryReward(activity: Activity, title: String?, description: String, imageUrl: String)

    fun openSpendList(activity: Activity)

    /**
     * activityResultLauncher defaults to null, so a caller may open Explore without registering
     * for a result.
     */
    fun openExplore(activity: Activity, categoryId: String?, activityResultLauncher: ActivityResultLauncher<Intent>? = null)

    /**
     * sponsorId defaults to null, so openOfferList(activity) is a valid call.
     */
    fun openOfferList(activity: Activity, sponsorId: String? = null)

    fun openHelpChat(activity: FragmentActivity, firstName: String, lastName: String, email: String)

    fun openCategory(activity: Activity)

    fun openCategoryWithName(activity: FragmentActivity, categoryId: String, categoryName: String)

    /**
     * Takes a mutable java.util.ArrayList, not a Kotlin List, and a launcher that is required
     * here.
     */
    fun openUpgrade(activity: Activity, list: ArrayList<String>, isSuggestion: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>)

    /**
     * title and toolbarColour have defaults, so openWebView(activity, url) is a complete call.
     */
    fun openWebView(activity: Activity, url: String, title: String = "", toolbarColour: Int = 0)

    fun openAccount(activity: Activity, fragmentExtra: String?)

    fun openNectarPricesList(activity: FragmentActivity)

    /**
     * screen selects the destination from NavigationDestination, and bundle may be null.
     */
    fun openTransactionDetail(activity: FragmentActivity, screen: NavigationDestination, bundle: Bundle?)

    fun openPersonalDetails(activity: Activity)

    fun openCloseAccount(activity: FragmentActivity)

    fun openLandingAfterAccountDeletion(activity: FragmentActivity, showDeletionRequestDialog: Boolean)

    fun openLandingWithAutoLogin(activity: Activity, autoLogin: Boolean)

    fun openRegistration(activity: FragmentActivity, activityResultLauncher: ActivityResultLauncher<Intent>?)

    fun openWebIdentityRegistration(activity: Activity, identityUrl: String, activityResultLauncher: ActivityResultLauncher<Intent>)

    fun openWebAuthnAccessToken(activity: Activity, activityResultLauncher: ActivityResultLauncher<Intent>)

    fun openNewLogin(activity: Activity, isSessionRefreshing: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>)

    /**
     * authToken and maskedEmail may be null, but identityUrl, collectorId, action and the launcher
     * are required.
     */
    fun openNewWebLogin(
        activity: Activity,
        identityUrl: String,
        collectorId: String,
        authToken: String?,
        maskedEmail: String?,
        action: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    )

    fun openWebAuthnLogin(
        activity: Activity,
        collectorId: String,
        authToken: String?,
        maskedEmail: String?,
        action: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    )

    /**
     * views and activityResultLauncher both default to null, so the minimal call passes only
     * activity, id, imgUrl and category.
     */
    fun openExploreDetail(
        activity: Activity,
        id: String,
        imgUrl: String?,
        category: String,
        views: Array<View>? = null,
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    )

    /**
     * Unlike openExploreDetail, views and imgUrl here are non-null and have no default.
     */
    fun openSpendDetail(activity: Activity, id: String, imgUrl: String, views: Array<View>)

    /**
     * clazz accepts any Activity subclass, so the caller chooses which screen opens the offer.
     */
    fun openAppLinkOffer(activity: Activity, clazz: Class<out Activity>, id: String)

    /**
     * tab is a HomeTab value from HomeTabActivity; bundle may be null, but the launcher is
     * required.
     */
    fun openHome(activity: Activity, tab: HomeTab, bundle: Bundle?, resultLauncher: ActivityResultLauncher<Intent>)

    fun openUri(activity: Activity, uri: Uri)

    /**
     * bundle defaults to null.
     */
    fun openLaunch(activity: Activity, bundle: Bundle? = null)

    fun openResetPassword(activity: Activity, code: String)
}
