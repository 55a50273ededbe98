/*
 * Activity base that shows snackbar messages over the view from getContentView and turns
 * push-notification messages into snackbars. In onCreate it observes the notification state of its
 * view model, and each non-null message is shown with a tap callback that opens its link and then
 * its action's home tab. When getContentView returns null, every show method does nothing.
 */
package com.minenex.client.clicks

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.feedbackclick.PushNotificationViewModel
import com.minenex.client.pushmessage.PushNotificationMessage
import com.minenex.client.Ya.SuccessSnackBar
import com.minenex.client.ui2.LiveDataUtils

abstract class MessageActivity : UpgradeCheckActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    val snackbarHandler = SnackbarHelper()

    private val viewModel: PushNotificationViewModel by
    viewModels()

    protected val navigationLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    protected val actionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    fun handleAction(action: String) {
        // Maps the action to a push type; types without a tab open nothing.
        PushNotificationMessage.PushNotificationType.from(action).tab?.let { navItem ->
            baseScreenNavigator.openHome(this, navItem, null, actionLauncher)
        }
    }

    fun showMessage(message: String) {
        getContentView()?.let { view ->
            snackbarHandler.showErrorSnackbar(view, message, null)
        }
    }

    fun showMessageWithAction(message: String, listener: View.OnClickListener?) {
        getContentView()?.let { view ->
            snackbarHandler.showErrorSnackbar(view, message, listener)
        }
    }

    /**
     * Tapping the snackbar opens the link first and then handles the action; either may be null
     * and is then skipped.
     */
    fun showErrorMessage(message: String, action: String?, link: String?) {
        getContentView()?.let { view ->
            try {
                val snackBar = SuccessSnackBar.SnackBarFactory.show(
                    view as ViewGroup,
                    message,
                    0
                ) {
                    link?.let { baseScreenNavigator.openUri(this, Uri.parse(it)) }
                    action?.let { handleAction(it) }
                }
                snackBar.show()
            } catch (e: IllegalArgumentException) {
                Log.e(SnackbarHelper::class.java.simpleName, "error", e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered after super.onCreate so the view model and lifecycle are ready; null states
        // are ignored.
        LiveDataUtils.observe(this, this, viewModel.notificationState) { message ->
            message?.let {
                showErrorMessage(it.message, it.action, it.link)
            }
        }
    }
}
