/*
 * Shows an error message inside an inflated error layout. The text comes from the android:text
 * attribute in XML and is read once during construction; it cannot be changed afterwards because
 * its setter is private.
 */
package alnolia.client.minenex.com.base.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.base.R

class ErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val errorTextView: TextView

    init {
        inflate(context, R.layout.layout_error, this)
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ErrorLayout,
            defStyleAttr,
            0
        )
        // When the XML gives no text, the generic error string is shown instead, so the view never
        // displays an empty message.
        val errorMessage = attributes.getString(R.styleable.ErrorLayout_android_text) ?: context.getString(R.string.error_generic)
        attributes.recycle()
        errorTextView = findViewById(R.id.errorText)
        setErrorMessage(text = errorMessage)
    }

    private fun setErrorMessage(text: String) {
        errorTextView.text = text
    }
}
