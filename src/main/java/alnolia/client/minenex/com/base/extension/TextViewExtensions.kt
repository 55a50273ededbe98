package alnolia.client.minenex.com.base.extension

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

/*
 * Text and accessibility helpers of the personalised-redemption screens and rows.
 */

fun TextView.bindText(value: String?) {
    text = value
}

fun TextView.setTextValue(value: String) {
    text = value
}

/** Shows the whole text in bold, replacing any spans it had. */
fun TextView.setBoldText(value: String) {
    text = SpannableString(value).apply { setSpan(StyleSpan(Typeface.BOLD), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
}

/** Shows the text plain, dropping any spans it had. */
fun TextView.setRegularText(value: String) {
    text = value
}

/** Makes the view reachable and announced by accessibility services. */
fun View.makeAccessible() {
    isFocusable = true
    importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
}

/** A row's text button: reachable by accessibility services like any button. */
fun setupButton(button: View) = button.makeAccessible()
