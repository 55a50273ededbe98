package alnolia.client.minenex.com.base.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

/** Hands work to other apps: the dialler, the browser, e-mail, sharing and Google Wallet. */
object IntentUtils {

    private const val WALLET_SAVE_URL = "https://pay.google.com/gp/v/save/"

    @JvmStatic
    fun callContactNumber(activity: Activity, phoneNumber: String) {
        start(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    @JvmStatic
    fun openWebsiteInBrowser(context: Context, url: String) {
        start(context, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the user's e-mail app, from the calling fragment, so that a mailed link can be followed. */
    @JvmStatic
    fun openEmailChooser(activity: Activity, fragment: Fragment) {
        val emailApp = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL)
        start(fragment.context ?: activity, Intent.createChooser(emailApp, null))
    }

    @JvmStatic
    fun shareUrlChooser(context: Context, url: String) {
        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url)
        start(context, Intent.createChooser(share, null))
    }

    /**
     * Saves the loyalty card pass, given as a signed JWT, through Google Wallet's save link.
     * [onError] runs when nothing on the device can open it.
     */
    @JvmStatic
    fun saveCardToWallet(activity: Activity, jwt: String, onError: () -> Unit) {
        if (!start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(WALLET_SAVE_URL + jwt)))) onError()
    }

    private fun start(context: Context, intent: Intent): Boolean = try {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
        true
    } catch (e: ActivityNotFoundException) {
        Logger.logE(message = "No app for ${intent.action}")
        false
    }
}
