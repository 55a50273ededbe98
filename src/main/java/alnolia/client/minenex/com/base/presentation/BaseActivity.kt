/*
 * Declares the messaging contract that app activities fulfil: a view to anchor snackbars on, plus
 * success, error, friendly-error, custom-colour and undo messages.
 */
package alnolia.client.minenex.com.base.presentation

import android.view.View
import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Nullable, so an activity may have no anchor view for messages.
     */
    abstract fun getSnackbarView(): View?

    abstract fun showSuccessMessage(message: String, indefinite: Boolean)

    abstract fun showSuccessMessage(messageResId: Int, indefinite: Boolean)

    abstract fun showErrorMessage(message: String, onClickListener: View.OnClickListener? = null)

    abstract fun showFriendlyError(error: String)

    abstract fun showCustomMessage(message: String, colorResId: Int, textColorResId: Int)

    abstract fun showUndoMessage(clickListener: View.OnClickListener)
}
