/*
 * Implements Navigator by turning each navigation request into an Android activity start. Most
 * methods start a fixed screen class with startActivityWithFlags, or with launchActivityForResult
 * when the caller passes an ActivityResultLauncher so the result goes back to that launcher.
 * Arguments travel as Bundle extras under fixed string keys, and the receiving screens must read
 * the same keys. Several methods first copy the current activity's intent extras into the outgoing
 * bundle and then write their own keys, so their own values win on a clash. Some starts are
 * followed by overridePendingTransition, which only affects the transition that has just been
 * requested.
 */
package com.minenex.client.navigation

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.howtouse3.DetailNavigator
import com.minenex.client.ui2.launchActivityForResult
import com.minenex.client.ui2.startActivityWithFlags
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.dialog.HomeTabActivity.HomeTab
import com.minenex.client.logging.Logger
import androidx.activity.result.ActivityResultLauncher
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.landing.ui.LandingActivity
import com.minenex.client.alnolia.main.LaunchActivity
import com.minenex.client.alnolia.main.WebViewActivity
import com.minenex.client.alnolia.upgrade.ui.UpgradeActivity

import java.net.URLEncoder
import java.util.ArrayList

import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity
import alnolia.client.minenex.com.account.presentation.ui.account.closeaccount.CloseAccountActivity
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.SpendDetailActivity
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnAccessTokenActivity
import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnLoginActivity
import alnolia.client.minenex.com.reward.presentation.ui.BrandRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.OfferRedeemActivity
import alnolia.client.minenex.com.reward.presentation.ui.RecoveryRewardActivity
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.RedeemZeroPointsActivity
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.VoucherZeroPointsActivity
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivity
import alnolia.client.minenex.com.transaction.presentation.ui.TransactionDetailActivityDigitalReceipts
import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity

/**
 * featureFlags is read at call time in openTransactionDetail, so a flag change affects the next
 * transaction screen that is opened.
 */
class ActivityNavigator(
    private val featureFlags: FeatureFlags,
    private val chatUrlProvider: EnvironmentConfig
) : Navigator {

    /**
     * The voucher, zero-points voucher and zero-points redeem screens all share the
     * "VOUCHER_CODE_EXTRA" key.
     */
    override fun openVoucher(activity: FragmentActivity, voucherCode: String) {
        activity.startActivityWithFlags(
            VoucherActivity::class.java,
            Bundle().apply { putString("VOUCHER_CODE_EXTRA", voucherCode) }
        )
    }

    override fun openVoucherZeroPoints(activity: FragmentActivity, voucherCode: String) {
        activity.startActivityWithFlags(
            VoucherZeroPointsActivity::class.java,
            Bundle().apply { putString("VOUCHER_CODE_EXTRA", voucherCode) }
        )
    }

    /**
     * voucherCode may be null; Bundle.putString then stores the key with a null value, so the
     * receiver finds the key but gets null.
     */
    override fun openRedeemZeroPoints(activity: FragmentActivity, voucherCode: String?) {
        activity.startActivityWithFlags(
            RedeemZeroPointsActivity::class.java,
            Bundle().apply { putString("VOUCHER_CODE_EXTRA", voucherCode) }
        )
    }

    /**
     * BrandRedeem and OfferRedeem share the same three reward keys and differ only in the target
     * class and the accepted activity type.
     */
    override fun openBrandRedeem(activity: Activity, rewardId: String, imgUrl: String, title: String) {
        Bundle().apply {
            putString("REWARD_ID_EXTRA", rewardId)
            putString("REWARD_TITLE_EXTRA", title)
            putString("REWARD_IMG_URL_EXTRA", imgUrl)
        }.also { bundle ->
            activity.startActivityWithFlags(BrandRedeemActivity::class.java, bundle)
        }
    }

    override fun openOfferRedeem(activity: FragmentActivity, rewardId: String, imgUrl: String, title: String) {
        Bundle().apply {
            putString("REWARD_ID_EXTRA", rewardId)
            putString("REWARD_TITLE_EXTRA", title)
            putString("REWARD_IMG_URL_EXTRA", imgUrl)
        }.also { bundle ->
            activity.startActivityWithFlags(OfferRedeemActivity::class.java, bundle)
        }
    }

    /**
     * A null title is stored as a null value under "EXTRA_TITLE"; description and imageUrl are
     * non-null.
     */
    override fun openRecoveryReward(activity: Activity, title: String?, description: String, imageUrl: String) {
        Bundle().apply {
            putString("EXTRA_TITLE", title)
            putString("EXTRA_DESCRIPTION", description)
            putString("EXTRA_IMG_URL", imageUrl)
        }.also { bundle ->
            activity.startActivityWithFlags(RecoveryRewardActivity::class.java, bundle)
        }
    }

    override fun openSpendList(activity: Activity) {
        activity.startActivityWithFlags(SpendActivity::class.java)
    }

    /**
     * Both branches build the same bundle. "EXTRA_CATEGORY_ID" is added only when categoryId is
     * non-null, so a null id gives an empty bundle rather than a null-valued key.
     */
    override fun openExplore(activity: Activity, categoryId: String?, activityResultLauncher: ActivityResultLauncher<Intent>?) {
        if (activityResultLauncher != null) {
            Bundle().apply {
                categoryId?.let { putString("EXTRA_CATEGORY_ID", it) }
            }.also { bundle ->
                activity.launchActivityForResult(activityResultLauncher, ExploreActivity::class.java, bundle)
            }
        } else {
            Bundle().apply {
                categoryId?.let { putString("EXTRA_CATEGORY_ID", it) }
            }.also { bundle ->
                activity.startActivityWithFlags(ExploreActivity::class.java, bundle)
            }
        }
        // This runs after either branch, so the slide animation applies whether or not a result
        // launcher was used.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    override fun openOfferList(activity: Activity, sponsorId: String?) {
        // The when subject is the fixed string "UNSAVED_PIANO", so the else branch is taken and
        // fragmentType is UNSAVED_PIANO.
        val fragmentType = when ("UNSAVED_PIANO") {
            "UNSAVED_COALITION" -> OfferListActivity.FragmentType.UNSAVED_COALITION
            else -> OfferListActivity.FragmentType.UNSAVED_PIANO
        }
        Bundle().apply {
            // The enum is passed by its name, for example "UNSAVED_PIANO", so the receiver has to
            // map the string back to FragmentType.
            putString("EXTRA_FRAGMENT_TYPE", fragmentType.name)
            // Without a sponsorId the key is left out, not stored as null.
            sponsorId?.let { putString("EXTRA_SPONSOR_ID", it) }
        }.also { bundle ->
            activity.startActivityWithFlags(OfferListActivity::class.java, bundle)
        }
    }

    /**
     * Opens a help chat page in whatever app handles ACTION_VIEW, with the user's name and email
     * as path segments of the address.
     */
    override fun openHelpChat(activity: FragmentActivity, firstName: String, lastName: String, email: String) {
        val charset = Charsets.UTF_8
        val firstNameEncoded = URLEncoder.encode(firstName, charset.name())
        val lastNameEncoded = URLEncoder.encode(lastName, charset.name())
        val emailEncoded = URLEncoder.encode(email, charset.name())
        val url = "https://help.rewards.example/app/chat/chat_landing/first_name/" +
                "$firstNameEncoded/last_name/$lastNameEncoded/email/$emailEncoded".toString()
        // startActivity throws ActivityNotFoundException when no app can view the link; the catch
        // turns that, or any other exception, into a log entry instead of a crash.
        try {
            val viewIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            viewIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(viewIntent)
        } catch (e: Exception) {
            // Exceptions without a message are caught but not logged.
            e.message?.let { Logger.logError(it) }
        }
    }

    /**
     * Opens the category screen without any extras, then applies the right-to-left slide.
     */
    override fun openCategory(activity: Activity) {
        activity.startActivityWithFlags(CategoryActivity::class.java)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Same target as openCategory, but it passes both the id and a display name for the category.
     */
    override fun openCategoryWithName(activity: FragmentActivity, categoryId: String, categoryName: String) {
        Bundle().apply {
            putString("EXTRA_CATEGORY_ID", categoryId)
            putString("EXTRA_CATEGORY_NAME", categoryName)
        }.also { bundle ->
            activity.startActivityWithFlags(CategoryActivity::class.java, bundle)
        }
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Always uses the launcher, so the caller receives the upgrade screen's result; the paragraph
     * list goes in as a string ArrayList.
     */
    override fun openUpgrade(activity: Activity, list: ArrayList<String>, isSuggestion: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>) {
        Bundle().apply {
            putStringArrayList("PARAGRAPH_LIST_EXTRA", list)
            putBoolean("IS_SUGGESTION_EXTRA", isSuggestion)
        }.also { bundle ->
            activity.launchActivityForResult(activityResultLauncher, UpgradeActivity::class.java, bundle)
        }
    }

    /**
     * toolbarColour is passed as a plain int; this method does not check whether it is a colour
     * value or a resource id.
     */
    override fun openWebView(activity: Activity, url: String, title: String, toolbarColour: Int) {
        Bundle().apply {
            putString("TITLE_EXTRA", title)
            putString("URL_EXTRA", url)
            putInt("TOOLBAR_COLOUR", toolbarColour)
        }.also { bundle ->
            activity.startActivityWithFlags(WebViewActivity::class.java, bundle)
        }
    }

    /**
     * Delegates to AccountActivity's own starter; a null fragmentExtra is passed on as given.
     */
    override fun openAccount(activity: Activity, fragmentExtra: String?) {
        AccountActivity.Starter.start(activity, fragmentExtra)
    }

    override fun openNectarPricesList(activity: FragmentActivity) {
        activity.startActivityWithFlags(NectarPricesListActivity::class.java)
    }

    /**
     * Only two destinations are handled; any other screen value does nothing.
     */
    override fun openTransactionDetail(activity: FragmentActivity, screen: Navigator.NavigationDestination, bundle: Bundle?) {
        if (screen == Navigator.NavigationDestination.TransactionDetailDestination) {
            // When the digital receipts flag is on, the caller's bundle goes to the digital
            // receipts variant; otherwise it goes to the standard detail screen.
            if (featureFlags.isDigitalReceiptsOn)
                activity.startActivityWithFlags(TransactionDetailActivityDigitalReceipts::class.java, bundle)
            else
                activity.startActivityWithFlags(TransactionDetailActivity::class.java, bundle)
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        } else if (screen == Navigator.NavigationDestination.ReadyToPlayDestination) {
            // The ready-to-play branch ignores the bundle and gets no slide transition.
            activity.startActivityWithFlags(ReadyToPlayActivity::class.java)
        }
    }

    override fun openPersonalDetails(activity: Activity) {
        // Reuses the account starter with a fixed fragment key, so the account screen opens on
        // personal details.
        AccountActivity.Starter.start(activity, "EXTRA_FIRST_FRAGMENT_PERSONAL_DETAILS")
    }

    override fun openCloseAccount(activity: FragmentActivity) {
        activity.startActivityWithFlags(CloseAccountActivity::class.java)
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    /**
     * Sends the user to the landing screen after account deletion and clears the activities left
     * behind.
     */
    override fun openLandingAfterAccountDeletion(activity: FragmentActivity, showDeletionRequestDialog: Boolean) {
        val intent = activity.intent
        val incomingExtras = intent?.extras
        Bundle().apply {
            // Incoming extras are copied first, so the deletion-dialog boolean written next
            // replaces any value with the same key.
            incomingExtras?.let(::putAll)
            putBoolean("SHOW_ACCOUNT_DELETION_REQUEST_DIALOG", showDeletionRequestDialog)
        }.also { outgoingExtras ->
            activity.startActivityWithFlags(LandingActivity::class.java, outgoingExtras)
        }
        // Passing 0, 0 turns off the enter and exit animations for this switch.
        activity.overridePendingTransition(0, 0)
        // finishAffinity finishes this activity and the activities below it in the task that share
        // its affinity, so Back cannot return to the deleted account's screens.
        activity.finishAffinity()
    }

    override fun openLandingWithAutoLogin(activity: Activity, autoLogin: Boolean) {
        // NEW_TASK with CLEAR_TOP brings LandingActivity to the front, finishing the activities
        // above an existing instance in its task.
        Bundle().apply { putBoolean("AUTO_CLICK_LOGIN", autoLogin) }.also {
            activity.startActivityWithFlags(
                LandingActivity::class.java,
                it,
                null,
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }
    }

    /**
     * With a launcher, the registration result returns to the caller; without one, it is a plain
     * start with no result.
     */
    override fun openRegistration(activity: FragmentActivity, activityResultLauncher: ActivityResultLauncher<Intent>?) {
        if (activityResultLauncher != null) {
            activity.launchActivityForResult(activityResultLauncher, NewRegistrationActivity::class.java)
        } else {
            activity.startActivityWithFlags(NewRegistrationActivity::class.java)
        }
    }

    /**
     * The identity URL is the only extra, and the result always returns through the given
     * launcher.
     */
    override fun openWebIdentityRegistration(activity: Activity, identityUrl: String, activityResultLauncher: ActivityResultLauncher<Intent>) {
        Bundle().apply { putString("IDENTITY_URL_EXTRA", identityUrl) }.also { bundle ->
            activity.launchActivityForResult(activityResultLauncher, NewWebIdentityRegistrationActivity::class.java, bundle)
        }
    }

    override fun openWebAuthnAccessToken(
        activity: Activity,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // An empty bundle is passed; the screen gets no extras of its own.
        Bundle().also { bundle ->
            activity.launchActivityForResult(activityResultLauncher, WebAuthnAccessTokenActivity::class.java, bundle)
        }
    }

    override fun openNewLogin(activity: Activity, isSessionRefreshing: Boolean, activityResultLauncher: ActivityResultLauncher<Intent>) {
        Bundle().apply {
            // Extras from the current intent are forwarded first, so the refresh flag written
            // after them wins if the key already exists.
            val incomingExtra = activity.intent.extras
            if (incomingExtra != null) {
                putAll(incomingExtra)
            }
            putBoolean("IS_SESSION_REFRESHING_EXTRA", isSessionRefreshing)
        }.also { bundle ->
            activity.launchActivityForResult(activityResultLauncher, NewLoginActivity::class.java, bundle)
        }
    }

    override fun openNewWebLogin(
        activity: Activity,
        identityUrl: String,
        collectorId: String,
        authToken: String?,
        maskedEmail: String?,
        action: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // authToken and maskedEmail may be null and are then stored as null values. All five keys
        // are always present.
        Bundle().apply {
            putString("IDENTITY_URL_EXTRA", identityUrl)
            putString("COLLECTOR_ID_EXTRA", collectorId)
            putString("MASKED_EMAIL_EXTRA", maskedEmail)
            putString("AUTH_TOKEN_EXTRA", authToken)
            putString("ACTION_EXTRA", action)
        }.also { bundle ->
            activity.launchActivityForResult(activityResultLauncher, NewWebLoginActivity::class.java, bundle)
        }
    }

    override fun openWebAuthnLogin(
        activity: Activity,
        collectorId: String,
        authToken: String?,
        maskedEmail: String?,
        action: String,
        activityResultLauncher: ActivityResultLauncher<Intent>
    ) {
        // Same keys as openNewWebLogin except the identity URL.
        Bundle().apply {
            putString("COLLECTOR_ID_EXTRA", collectorId)
            putString("MASKED_EMAIL_EXTRA", maskedEmail)
            putString("AUTH_TOKEN_EXTRA", authToken)
            putString("ACTION_EXTRA", action)
        }.also { bundle ->
            activity.launchActivityForResult(activityResultLauncher, WebAuthnLoginActivity::class.java, bundle)
        }
    }

    override fun openExploreDetail(
        activity: Activity,
        id: String,
        imgUrl: String?,
        category: String,
        views: Array<View>?,
        activityResultLauncher: ActivityResultLauncher<Intent>?,
    ) {
        // Null imgUrl and views become "" and an empty array, so openDetail never receives null
        // for them. The launcher may stay null.
        DetailNavigator.DetailNavigatorInstance.openDetail(
            id,
            imgUrl ?: "",
            category,
            views ?: arrayOf(),
            activity,
            ExploreDetailActivity::class.java,
            activityResultLauncher
        )
    }

    override fun openSpendDetail(
        activity: Activity,
        id: String,
        imgUrl: String,
        views: Array<View>
    ) {
        // The category is fixed to "spend" and no launcher is passed, so no result comes back from
        // the spend detail screen.
        DetailNavigator.DetailNavigatorInstance.openDetail(
            id, imgUrl, "spend", views, activity, SpendDetailActivity::class.java, null
        )
    }

    /**
     * The target class comes from the caller. Incoming extras are forwarded and then "ID_EXTRA" is
     * set, so the given id replaces any id already among them.
     */
    override fun openAppLinkOffer(activity: Activity, clazz: Class<out Activity>, id: String) {
        Bundle().apply {
            val incomingExtras = activity.intent.extras
            if (incomingExtras != null) {
                putAll(incomingExtras)
            }
            putString("ID_EXTRA", id)
        }.also { bundle ->
            activity.startActivityWithFlags(clazz, bundle)
        }
    }

    override fun openHome(activity: Activity, tab: HomeTab, bundle: Bundle?, resultLauncher: ActivityResultLauncher<Intent>) {
        // The caller's bundle is merged first and the current intent's extras second, so on a
        // shared key the intent's value wins. For example, if both hold "A", the value from the
        // intent reaches HomeActivity.
        val args = Bundle().apply {
            bundle?.let { putAll(it) }
            activity.intent.extras?.let { putAll(it) }
        }
        // HOME_TAB_EXTRA is written after args are merged, so the tab argument replaces any
        // HOME_TAB_EXTRA already in args.
        Bundle().apply {
            putAll(args)
            putString("HOME_TAB_EXTRA", tab.name)
        }.also { outgoingExtras ->
            activity.launchActivityForResult(resultLauncher, HomeActivity::class.java, outgoingExtras)
        }
    }

    /**
     * Opens the link in an external app if one can handle it, and otherwise in the in-app web
     * view.
     */
    override fun openUri(activity: Activity, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val canHandleUri =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is
                // what startActivity needs for an implicit intent. Results also follow the
                // platform's package visibility rules.
                activity.packageManager.queryIntentActivities(
                    intent,
                    PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
                ).size != 0
            } else {
                activity.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).size != 0
            }
        // Checking first avoids the ActivityNotFoundException that openHelpChat has to catch
        // instead.
        if (canHandleUri) {
            activity.startActivity(intent)
        } else {
            // No app can handle the link, so show it in the in-app web view
            openWebView(activity, Uri.decode(uri.toString()))
        }
    }

    /**
     * The bundle is handed on as given and may be null.
     */
    override fun openLaunch(activity: Activity, bundle: Bundle?) {
        activity.startActivityWithFlags(LaunchActivity::class.java, bundle)
    }

    override fun openResetPassword(activity: Activity, code: String) {
        // The reset screen belongs to the password part; it is opened by its class name.
        Intent().setClassName(activity, "com.minenex.client.alnolia.login.ui.reset.ResetPasswordActivity").also { intent ->
            intent.putExtra("CODE_EXTRA", code)
            // Nothing here catches a failure, so if no activity with that class name is declared,
            // the exception reaches the caller.
            activity.startActivity(intent)
        }
    }
}
