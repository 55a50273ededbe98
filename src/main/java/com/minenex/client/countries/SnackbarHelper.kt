/*
 * Shows error messages in a custom snackbar, at most one at a time for each helper instance.
 * showErrorSnackbar stores the snackbar in activeSnackbar and registers a dismissal callback that
 * clears it through onSnackbarDismissed. While that field is set, later calls do nothing. The
 * companion builds a separate plain Material Snackbar with fixed text, a centred white label and a
 * green background.
 */
package com.minenex.client.countries

import android.os.Build
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.minenex.client.Ya.CustomSnackBar

class SnackbarHelper() {
    private var activeSnackbar: CustomSnackBar? = null

    fun showErrorSnackbar(
        containerView: View?,
        message: String,
        clickAction: View.OnClickListener? = null
    ) {
        // The call returns silently when the container is null or not a ViewGroup, when a snackbar
        // is already active, or when the message is empty.
        if (containerView !is ViewGroup || activeSnackbar != null || message.isEmpty()) {
            return
        }

        // With an action, the snackbar stays until it is dismissed. Without one, it closes after
        // 5000 ms.
        val duration =
            if (clickAction !== null) BaseTransientBottomBar.LENGTH_INDEFINITE else 5000
        val customSnackView = LayoutInflater.from(containerView.context)
            .inflate(R.layout.error_snack_bar, containerView, false)
        val callback = CustomSnackBar.SnackBarCallback()
        val customSnackBar = CustomSnackBar(containerView, customSnackView, callback)
        customSnackBar.duration = duration

        val customSnackBarView = customSnackBar.view


        val layoutParams = customSnackBarView.layoutParams
        // These constraints apply only when the snackbar view has ConstraintLayout parameters. A
        // bias of 1.0 pins it to the parent's bottom edge.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            layoutParams.verticalBias = 1.0f
        }

        customSnackBarView.setPadding(0, 0, 0, 0)
        var showIconClose = false
        // The close button shows only for the indefinite case, which means only when a clickAction
        // was passed.
        if (duration === BaseTransientBottomBar.LENGTH_INDEFINITE) {
            showIconClose = true
        }
        customSnackView.findViewById<View>(R.id.closeBtn).visibility =
            if (showIconClose) View.VISIBLE else View.GONE
        // The snackbar is recorded before show, so a second call in the meantime is rejected by
        // the guard above.
        this.activeSnackbar = customSnackBar
        customSnackBar.addCallback(object :
            BaseTransientBottomBar.BaseCallback<CustomSnackBar>() {
            override fun onDismissed(snackbar: CustomSnackBar?, event: Int) {
                onSnackbarDismissed()
            }
        })
        customSnackBar.setMessage(message)
        // A tap anywhere on the snackbar forwards to clickAction, and does nothing when none was
        // passed.
        customSnackBar.view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                clickAction?.onClick(v)
            }
        })

        customSnackBar.show()
    }

    fun onSnackbarDismissed() {
        activeSnackbar = null
    }

    companion object {
        private fun createSnackbar(container: View, @ColorRes textColor: Int): Snackbar {
            // The message text is fixed here, and callers cannot change it through showSnackbar.
            val snackbar = Snackbar.make(container, "Are you sure?", Snackbar.LENGTH_LONG)

            val snackBarTextView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
            val fontPlateno = ResourcesCompat.getFont(container.context, R.font.italianplateno1expanded_bold)

            snackBarTextView?.typeface = fontPlateno
            snackBarTextView?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                container.context.resources.getDimension(R.dimen.sp_17)
            )
            snackBarTextView?.setTextColor(ContextCompat.getColor(container.context, textColor))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The !! throws NullPointerException if snackbar_text is missing, and the catch in
                // showSnackbar does not cover it. Before API 23 the label is centred with gravity
                // instead of textAlignment.
                snackBarTextView!!.textAlignment = TextView.TEXT_ALIGNMENT_CENTER
            } else {
                snackBarTextView!!.gravity = Gravity.CENTER_HORIZONTAL
            }

            // Both dimensions wrap the text, so the margins set below surround the label itself.
            val params = LinearLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
            // getDimensionPixelSize returns the dimension already converted to pixels. For example,
            // 12dp at density 3.0 gives a margin of 36px.
            val margin = snackBarTextView.resources.getDimensionPixelSize(R.dimen.dp_12)
            params.setMargins(margin, margin, margin, margin)
            snackBarTextView.layoutParams = params

            snackbar.view
                .setBackgroundColor(ContextCompat.getColor(container.context, R.color.nectar_green))
            return snackbar
        }

        fun showSnackbar(container: View, actionListener: View.OnClickListener) {
            // Snackbar.make throws IllegalArgumentException when it finds no suitable parent for
            // the container. That case is only logged, and no snackbar is shown.
            try {
                createSnackbar(container, R.color.white).run {
                    view.setOnClickListener(actionListener)
                    show()
                }
            } catch (exception: IllegalArgumentException) {
                Log.e(SnackbarHelper::class.java.simpleName, "error", exception)
            }


        }


    }

}
