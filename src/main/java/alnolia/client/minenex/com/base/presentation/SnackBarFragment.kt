/*
 * Gives fragments helpers that show snackbar messages through a PianoAlertViewUtils created in
 * onCreate. Each helper asks the subclass for a container view and does nothing when it returns
 * null. The string-resource and string overloads of showSuccessMessage share one path, and
 * showFriendlyError reuses showCustomMessage with fixed colours.
 */
package alnolia.client.minenex.com.base.presentation

import android.os.Bundle
import android.view.View
import android.view.View.OnClickListener

import androidx.annotation.StringRes

import com.google.android.material.snackbar.Snackbar

import alnolia.client.minenex.com.base.R
import alnolia.client.minenex.com.base.presentation.ui.PianoAlertViewUtils

abstract class SnackBarFragment : BaseFragment() {

    /**
     * lateinit, so calling any show method before onCreate throws.
     */
    private lateinit var alertViewUtils: PianoAlertViewUtils

    abstract fun getSnackBarContainer(): View?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        alertViewUtils = PianoAlertViewUtils()
    }

    fun showSuccessMessage(@StringRes messageResId: Int, indefinite: Boolean) {
        val message = getString(messageResId)
        showSuccessMessage(message, indefinite)
    }

    fun showSuccessMessage(message: String, indefinite: Boolean) {
        getSnackBarContainer()?.let {
            // When indefinite is true the bar stays until it is dismissed; otherwise LENGTH_LONG
            // is used.
            alertViewUtils.showPositiveMessageBar(it, message, if (indefinite) Snackbar.LENGTH_INDEFINITE else Snackbar.LENGTH_LONG)
        }
    }

    open fun showErrorMessage(msg: String) {
        getSnackBarContainer()?.let {
            alertViewUtils.showErrorMessage(it, msg, null)
        }
    }

    fun showCustomMessage(message: String, colorResId: Int, textColorResId: Int) {
        getSnackBarContainer()?.let {
            alertViewUtils.showCustomMessageBar(it, message, Snackbar.LENGTH_LONG, colorResId, textColorResId)
        }
    }

    fun showUndoMessage(clickListener: OnClickListener) {
        getSnackBarContainer()?.let {
            // The caller's listener is wrapped in a new one that forwards the clicked view.
            alertViewUtils.showOfferUndoMessageBar(it, OnClickListener { view ->
                clickListener.onClick(view)
            })
        }
    }

    fun showFriendlyError(error: String) {
        showCustomMessage(error, R.color.snack_bar_friendly_msg_bg, R.color.snack_bar_friendly_msg_text_color)
    }
}
