/*
 * Shows Snackbar-style message bars over a given view. For plain messages, getSnackbar builds a
 * standard Snackbar and styles it with a font, a pixel text size, centered text, a text color
 * (primary_text by default) and a background color. The public show methods then display it and
 * log any IllegalArgumentException. Undo offers and error messages use their own snackbar classes
 * instead, and each is guarded against duplicates. errorSnackbar is the one piece of shared state:
 * it holds the error bar that is currently shown and is cleared when that bar is dismissed.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.minenex.client.alnolia.main.ui.component.snackbar.ErrorSnackbar
import com.minenex.client.alnolia.main.ui.component.snackbar.OfferUndoSnackbar
import alnolia.client.minenex.com.base.R
import alnolia.client.minenex.com.base.utils.ViewUtils

class PianoAlertViewUtils {

    companion object {
        /**
         * Passed as the duration argument to ErrorSnackbar.make.
         */
        const val ERROR_MSG_TIME = 5_000
    }

    /**
     * Non-null while an error bar exists; showErrorMessage drops new messages until the dismiss
     * callback clears it.
     */
    private var errorSnackbar: ErrorSnackbar? = null

    /**
     * bgColor and textColor are color resource ids, resolved through ContextCompat.getColor, not
     * ARGB color ints.
     */
    @SuppressLint("RestrictedApi")
    private fun getSnackbar(
        view: View,
        message: String,
        length: Int,
        bgColor: Int,
        textColor: Int? = null
    ): Snackbar {
        val snackbar = Snackbar.make(view, message, length)

        val textView: TextView = snackbar.view.findViewById(R.id.snackbar_text)

        val typeface: Typeface? = ResourcesCompat.getFont(
            view.context,
            R.font.italianplateno1expanded_bold
        )

        textView.typeface = typeface
        // getDimension already returns pixels, so the unit is PX; an SP unit here would scale the
        // size a second time.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, view.context.resources.getDimension(R.dimen.sp_17))

        // setTextColor returns Unit, which is non-null, so the elvis fallback runs only when
        // textColor is null.
        textColor?.run {
            textView.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    this
                )
            )
        } ?: run {
            textView.setTextColor(
                ContextCompat.getColor(
                    view.context,
                    R.color.primary_text
                )
            )
        }

        ViewUtils.alignTextView(textView, Gravity.CENTER_HORIZONTAL)
        snackbar.view.setBackgroundColor(ContextCompat.getColor(view.context, bgColor))
        return snackbar
    }

    /**
     * Shows message bar with default color for positive messages.
     */
    fun showPositiveMessageBar(view: View, message: String, length: Int) {
        // Snackbar.make throws IllegalArgumentException when it finds no suitable parent from the
        // given view; the message is then logged and not shown.
        try {
            val snackbar = getSnackbar(
                view,
                message,
                length,
                R.color.snack_bar_success
            )
            snackbar.show()
        } catch (e: IllegalArgumentException) {
            Log.e(
                PianoAlertViewUtils::class.java.simpleName, "error", e
            )
        }
    }

    /**
     * Shows message bar with custom background color and text color.
     */
    fun showCustomMessageBar(view: View, message: String, length: Int, bgColor: Int, textColor: Int) {
        try {
            val snackbar = getSnackbar(
                view,
                message,
                length,
                bgColor,
                textColor
            )
            snackbar.show()
        } catch (e: IllegalArgumentException) {
            Log.e(
                PianoAlertViewUtils::class.java.simpleName, "error", e
            )
        }
    }

    /**
     * Shows message bar with custom background color and text color adding an action
     * @param onClickLabel is the action message
     * @param onClick is the action to perform when clicking the message button
     */
    fun showCustomMessageBar(
        view: View,
        message: String,
        length: Int,
        bgColor: Int,
        textColor: Int,
        onClickLabel: String,
        onClick: View.OnClickListener
    ) {
        try {
            val snackbar = getSnackbar(
                view,
                message,
                length,
                bgColor,
                textColor
            )
            // The action runs onClick and the standard Snackbar then dismisses itself.
            snackbar.setAction(onClickLabel, onClick)
            snackbar.show()
        } catch (e: IllegalArgumentException) {
            Log.e(
                PianoAlertViewUtils::class.java.simpleName, "error", e
            )
        }
    }

    fun showOfferUndoMessageBar(
        view: View,
        onClick: View.OnClickListener
    ) {
        // Views that are not a ViewGroup get no bar at all.
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                // If the first child already contains a snackBarTitle view, a bar is taken to be
                // showing and no second one is stacked.
                if (view.getChildAt(0).findViewById<TextView>(R.id.snackBarTitle) != null) return
            }
            val snackbar = OfferUndoSnackbar.make(view)
            // onClick receives the host view, not the clicked action view, and the bar is
            // dismissed right after.
            snackbar.setAction { onClick.onClick(view); snackbar.dismiss() }
            snackbar.show()
        }
    }

    fun showErrorMessage(
        view: View,
        message: String,
        onClick: View.OnClickListener?
    ) {
        if (view is ViewGroup) {
            // Messages that arrive while an error bar is held, or that are empty, are dropped
            // rather than queued.
            if (errorSnackbar == null && message.isNotEmpty()) {
                errorSnackbar = ErrorSnackbar.make(view, duration = ERROR_MSG_TIME)
                errorSnackbar?.let { errorSnackbar ->
                    errorSnackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<ErrorSnackbar>() {
                        override fun onDismissed(transientBottomBar: ErrorSnackbar?, event: Int) {
                            super.onDismissed(transientBottomBar, event)
                            // The lambda parameter shadows the field, so the qualified name is
                            // needed to clear the field itself. Clearing it lets the next
                            // showErrorMessage build a new bar.
                            this@PianoAlertViewUtils.errorSnackbar = null
                        }
                    })
                    errorSnackbar.setMessage(message)
                    // With a null onClick the action does nothing from this side.
                    errorSnackbar.setAction { onClick?.onClick(view) }
                    errorSnackbar.show()
                }
            }
        }
    }
}
