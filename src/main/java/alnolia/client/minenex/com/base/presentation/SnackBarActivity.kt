/*
 * Implements the snackbar messaging contract on top of PianoAlertViewUtils and also shows text
 * that other components broadcast locally. A MessageReceiver listens for SHOW_MESSAGE_ACTION while
 * the activity is resumed, reads the MESSAGE_EXTRA string and hands it to a main-looper Handler,
 * which shows it as a success message that is not indefinite. Each show method first asks the
 * subclass for its snackbar view and shows nothing when that is null. onActivityResult also
 * finishes the activity for certain request codes.
 */
package alnolia.client.minenex.com.base.presentation

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.snackbar.Snackbar
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils
import alnolia.client.minenex.com.base.utils.Logger

abstract class SnackBarActivity : BaseActivity() {

    val alertViewUtils = PianoAlertViewUtils()

    /**
     * Only non-null String payloads reach showSuccessMessage; any other message object is ignored.
     */
    private val messageReceiver = MessageReceiver(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            val obj = msg?.obj
            if (obj != null && obj is String) {
                Logger.logD("pushToken - handleMessage = $obj")
                showSuccessMessage(obj, false)
            }
        }
    })

    /**
     * Registering here and unregistering in onPause means broadcasts sent while the activity is
     * paused are never shown.
     */
    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter(MessageReceiver.SHOW_MESSAGE_ACTION)
        LocalBroadcastManager.getInstance(this).registerReceiver(messageReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(messageReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Code 4 finishes only on RESULT_OK, code 5 finishes whatever the result, and code 8
            // reports RESULT_CANCELED, then closes this activity and those below it in the task
            // with the same affinity.
            requestCode == 4 && resultCode == Activity.RESULT_OK -> finish()
            requestCode == 5 -> finish()
            requestCode == 8 -> {
                setResult(Activity.RESULT_CANCELED)
                finishAffinity()
            }
        }
    }

    override fun showSuccessMessage(messageResId: Int, indefinite: Boolean) {
        getSnackbarView()?.let {
            // Indefinite messages stay until dismissed; all others use the long snackbar duration.
            val duration = if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
            alertViewUtils.showPositiveMessageBar(it, getString(messageResId), duration)
        }
    }

    override fun showSuccessMessage(message: String, indefinite: Boolean) {
        getSnackbarView()?.let {
            val duration = if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG
            alertViewUtils.showPositiveMessageBar(it, message, duration)
        }
    }

    override fun showErrorMessage(message: String, onClickListener: View.OnClickListener?) {
        getSnackbarView()?.let {
            alertViewUtils.showErrorMessage(it, message, onClickListener)
        }
    }

    override fun showCustomMessage(message: String, colorResId: Int, textColorResId: Int) {
        getSnackbarView()?.let {
            alertViewUtils.showCustomMessageBar(it, message, Snackbar.LENGTH_LONG, colorResId, textColorResId)
        }
    }

    override fun showUndoMessage(clickListener: View.OnClickListener) {
        getSnackbarView()?.let {
            alertViewUtils.showOfferUndoMessageBar(it, object : View.OnClickListener {
                override fun onClick(v: View) {
                    clickListener.onClick(v)
                }
            })
        }
    }

    override fun showFriendlyError(error: String) {}

    class MessageReceiver(private val handler: Handler) : BroadcastReceiver() {

        override fun onReceive(context: Context?, intent: Intent?) {
            intent?.extras?.let {
                val text = it.getString(MESSAGE_EXTRA, null)
                if (text != null) {
                    Logger.logD("pushToken - broadcast receiver text = $text")
                    // dispatchMessage calls handleMessage directly on the current thread instead
                    // of queuing the message on the looper.
                    handler.dispatchMessage(Message().apply { this.obj = text })
                }
            }
        }

        companion object {
            const val SHOW_MESSAGE_ACTION = "alnolia.client.minenex.SHOW_MESSAGE_ACTION"
            const val MESSAGE_EXTRA = "MESSAGE_EXTRA"
        }
    }
}
