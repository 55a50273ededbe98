/*
 * Opens a voucher's url in whichever app handles ACTION_VIEW. Because it is a () -> Unit, an
 * instance can be handed straight to a click callback, as RedeemZeroPointsActivity does.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.minenex.client.reward.VoucherCode

internal class OpenUrlAction(
    private val activity: RedeemZeroPointsActivity,
    private val voucher: VoucherCode
) : () -> Unit {

    override fun invoke() {
        try {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(voucher.url)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
            )
        } catch (ex: Exception) {
            // A failed launch is logged to Logcat and Crashlytics and does not crash the screen.
            // An exception without a message is dropped without any log.
            ex.message?.let {
                Log.e("Nectar", it)
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
    }
}
