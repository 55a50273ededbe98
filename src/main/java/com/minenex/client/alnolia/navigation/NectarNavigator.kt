/*
 * Implements ScreenNavigator by turning each navigation request into a call to the target screen's
 * static start helper, so callers depend only on the interface. The class holds no state and has
 * an empty injectable constructor. Most methods pass their arguments straight through. The
 * exceptions build or merge Bundles (account, home, landing), substitute defaults for null inputs
 * (web view, brand detail), or pick the concrete detail class for the shared BrandDetailActivity
 * launcher. Login and identity flows go through startForResult helpers instead of plain start.
 */
package com.minenex.client.alnolia.navigation

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.landing.ui.LandingActivity
import com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.WebViewActivity
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity
import javax.inject.Inject
import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity
import alnolia.client.minenex.com.auth.presentation.ui.Identity2faActivity
import alnolia.client.minenex.com.auth.presentation.ui.Session2faActivity
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.base.BrandDetailActivity
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.ForgottenPasswordWithCollectorActivity
import alnolia.client.minenex.com.doubleup.presentation.ui.DoubleUpActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity
import alnolia.client.minenex.com.tbird.presentation.ui.TbirdActivity
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivity

class NectarNavigator @Inject constructor() : ScreenNavigator {

    override fun startActivity(activity: Activity, screen: ScreenNavigator.Screen, bundle: Bundle?) {
        // Only the six screens listed here launch anything; any other Screen value falls to the
        // else branch and the call does nothing.
        when (screen) {
            ScreenNavigator.Screen.Upgrade -> UpgradeActivity.start(activity, bundle)
            ScreenNavigator.Screen.TransactionDetail -> TransactionDetailActivity.start(activity, bundle)
            // The privacy policy entries ignore the bundle and open a fixed URL with a title taken
            // from string resources.
            ScreenNavigator.Screen.NectarPrivacyPolicy -> WebViewActivity.start(activity, activity.getString(R.string.privacy_policy_nectar), "https://www.rewards.example/about/privacy-and-legal/privacy-policy")
            ScreenNavigator.Screen.AlnoliaPrivacyPolicy -> WebViewActivity.start(activity, activity.getString(R.string.privacy_policy_alnolia), "https://help.grocer.example/help/website/privacy-policy-commitment")
            // The title may be null. A missing bundle or a missing URL key becomes an empty
            // string, because the URL argument cannot be null.
            ScreenNavigator.Screen.WebView -> WebViewActivity.start(activity, bundle?.getString("WEBVIEW_TITLE_EXTRA"), bundle?.getString("WEBVIEW_URL_EXTRA") ?: "")
            // The scratch card screen takes no extras, so any bundle passed in is dropped.
            ScreenNavigator.Screen.ScratchCard -> ReadyToPlayActivity.start(activity)
            else -> Unit
        }
    }

    override fun startLaunchActivity(activity: Activity, bundle: Bundle?) {
        LaunchActivity.start(activity, bundle)
    }

    override fun startLandingActivity(activity: Activity) {
        // Forwards whatever extras started the current activity; if the intent is null, the safe
        // call passes null.
        val extras = activity.intent?.extras
        LandingActivity.start(activity, extras)
    }

    override fun startAccountActivity(activity: Activity, firstFragment: String) {
        // An empty firstFragment yields a null bundle rather than one holding an empty string. For
        // example, "" gives null, while "points" gives a bundle with EXTRA_FIRST_FRAGMENT set to
        // "points".
        val extras = if (firstFragment.isNotEmpty()) Bundle().apply {
            putString("EXTRA_FIRST_FRAGMENT", firstFragment)
        } else {
            null
        }
        AccountActivity.start(activity, extras)
    }

    override fun startForgotPasswordWithCollectorId(activity: Activity, collectorId: String) {
        ForgottenPasswordWithCollectorActivity.start(activity, collectorId)
    }

    override fun startResetPasswordActivity(activity: Activity, code: String) {
        ResetPasswordActivity.start(activity, code)
    }

    override fun startAllCategoriesActivity(activity: Activity) {
        CategoryActivity.start(activity)
    }

    override fun startCategoryActivity(activity: Activity, categoryId: String, categoryName: String) {
        CategoryActivity.start(activity, categoryId, categoryName)
    }

    override fun startExploreActivity(activity: Activity, categoryId: String?) {
        ExploreActivity.start(activity, categoryId)
    }

    override fun startBrandDetailActivity(activity: Activity, id: String, imgUrl: String?, sharedViews: Array<View>?, requestCode: Int?) {
        // Brand and spend details share one launcher in BrandDetailActivity; the class passed here
        // decides which screen opens.
        val targetActivity = ExploreDetailActivity::class.java
        // Null inputs are normalised: a null imgUrl becomes "" and null sharedViews becomes an
        // empty array. The argument order here differs from this method's own, with id first and
        // activity fourth.
        BrandDetailActivity.start(id, imgUrl ?: "", sharedViews ?: emptyArray(), activity, targetActivity)
    }

    override fun startRedeemBrandActivity(activity: Activity, rewardId: String, imgUrl: String, title: String) {
        BrandRedeemActivity.start(activity, rewardId, imgUrl, title)
    }

    override fun startRedeemOfferActivity(activity: Activity, rewardId: String, imgUrl: String, title: String) {
        OfferRedeemActivity.start(activity, rewardId, imgUrl, title)
    }

    override fun startRedeemZeroPointsActivity(activity: Activity, voucherCode: String) {
        RedeemZeroPointsActivity.start(activity, voucherCode)
    }

    override fun startRecoveryRewardActivity(activity: Activity, title: String, description: String, imageUrl: String) {
        RecoveryRewardActivity.start(activity, title, description, imageUrl)
    }

    override fun startVoucherActivity(activity: Activity, voucherCode: String) {
        VoucherActivity.start(activity, voucherCode)
    }

    override fun startZeroPointsVoucherActivity(activity: Activity, voucherCode: String) {
        VoucherZeroPointsActivity.start(activity, voucherCode)
    }

    override fun startSpendDetailActivity(activity: Activity, id: String, imgUrl: String, sharedViews: Array<View>, requestCode: Int?) {
        val targetActivity = SpendDetailActivity::class.java
        // Unlike the brand variant, imgUrl and sharedViews are non-null here, so they are passed
        // unchanged to the same launcher with SpendDetailActivity as the target.
        BrandDetailActivity.start(id, imgUrl, sharedViews, activity, targetActivity)
    }

    override fun startSession2fa(activity: Activity, collectorId: String, password: String, method: String, sentTo: String) {
        Session2faActivity.start(activity, collectorId, password, method, sentTo)
    }

    override fun startIdentity2faActivity(activity: Activity, method: String, sentTo: String, sessionToken: String) {
        Identity2faActivity.start(activity, method, sentTo, sessionToken)
    }

    override fun startHomeActivity(activity: Activity, selectTab: HomeTabActivity.NavigationTab, bundle: Bundle?) {
        // A fresh Bundle is always created, so HomeActivity gets a non-null bundle even when both
        // sources are empty.
        val extras = Bundle()
        bundle?.let { extras.putAll(it) }
        // The current intent's extras are merged second, so on a key clash they overwrite the
        // caller's bundle. For example, if both hold "x", the intent's value wins. Unlike
        // startLandingActivity, this reads activity.intent without a safe call.
        activity.intent.extras?.let {
            extras.putAll(it)
        }
        HomeActivity.start(activity, selectTab, extras)
    }

    override fun startWebViewActivity(activity: Activity, url: String, title: String?) {
        // WebViewActivity.start takes the title before the URL, the reverse of this method's
        // parameter order.
        WebViewActivity.start(activity, title, url)
    }

    override fun startNewLoginActivity(activity: Activity, isSessionRefreshing: Boolean) {
        // Goes through the for-result helper, passing whether an existing session is being
        // refreshed.
        NewLoginActivity.startForResult(activity, isSessionRefreshing)

    }

    override fun startNewRegistrationActivity(activity: Activity) {
        NewRegistrationActivity.start(activity)
    }

    override fun startIdentityLoginActivityForResult(
        activity: Activity,
        identityUrl: String,
        collectorId: String,
        authToken: String?,
        maskedEmail: String?,
        action: String
    ) {
        // Arguments are reordered: maskedEmail is passed ahead of authToken, and the nullable
        // token and email go through as they are.
        NewWebLoginActivity.startForResult(activity, identityUrl, collectorId, maskedEmail, authToken, action)
    }

    override fun startIdentityAccessTokenActivity(activity: Activity, identityUrl: String) {
        // Opens the identity registration web flow for a result, with the identity URL as its only
        // input.
        NewWebIdentityRegistrationActivity.startForResult(activity, identityUrl)
    }

    override fun startDoubleUpActivity(activity: Activity, maxAvailable: Int) {
        // DoubleUpActivity has three entry points (a main start that takes maxAvailable, a
        // categories start and a modal start that takes a state string), and this method and the
        // next two each use one of them.
        DoubleUpActivity.start(activity, maxAvailable)
    }

    override fun startDoubleUpCategoriesActivity(activity: Activity) {
        DoubleUpActivity.startCategories(activity)
    }

    override fun startDoubleUpModal(activity: Activity, state: String) {
        DoubleUpActivity.startModal(activity, state)
    }

    override fun startTbirdActivity(activity: Activity) {
        TbirdActivity.start(activity)
    }

}
