/*
 * Extension functions that restyle views. The text helpers wrap the current text in a
 * SpannableStringBuilder, add bold, clickable or underline spans and set it back, installing
 * LinkMovementMethod where spans must react to taps. The other helpers inset a radio button's
 * drawable, widen a touch target, tint an icon, cap input length, and show or hide a view by
 * animating its vertical scale. The ViewExtensions object forwards a subset of them with the view
 * as the first argument.
 */
package com.minenex.client.ui2

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.net.Uri
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.logging.Logger
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import alnolia.client.minenex.com.base.utils.TextViewUtils
import alnolia.client.minenex.com.base.presentation.ui.FontChangeRadioButton

fun FontChangeRadioButton.setButtonInset(px: Int) {
    // The button drawable getter exists only from API 23, so on older devices the button is left
    // as it is; each call wraps the current drawable again, so insets add up.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val drawable = buttonDrawable
        if (drawable != null) {
            buttonDrawable = InsetDrawable(drawable, px, 0, 0, 0)
        }
    }
}

fun TextView.setHtmlText(htmlText: String) {
    text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Without a link movement method the links from the HTML would not respond to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.setPressDownAnimator() {
    stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.xml.animate_press_down_effect)
}

fun View.expandTouchArea(extraSize: Int) {
    val parentView = parent as View
    // Posting defers the work until after layout, when the hit rect holds real bounds; the parent
    // must be a View or the cast throws.
    parentView.post {
        val rect = Rect()
        getHitRect(rect)
        with(rect) {
            left -= extraSize
            top -= extraSize
            right += extraSize
            bottom += extraSize
        }
        // The delegate is set on the parent, and a parent holds only one, so a second call for a
        // sibling replaces the first.
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun TextView.boldMatchingText(regex: Regex) {
    val matcher = regex.find(text)
    matcher?.let { match ->
        val start = match.range.first
        val end = match.range.last
        val boldFont =
            TextViewUtils.BoldTypeFaceSpan(
                ResourcesCompat.getFont(context, R.font.italianplateno1expanded_bold)
            )
        val spannableString = SpannableStringBuilder(this.text)
        // Only the first match is bolded; range.last is inclusive, so end + 1 is the exclusive
        // span end, and a match at 3..5 spans 3 until 6.
        spannableString.setSpan(boldFont, start, end + 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        text = spannableString
    }
}

fun TextView.highlightText(
    substring: String,
    ignoreCase: Boolean = true
) {
    if (this.text.isNotEmpty()) {
        text = TextViewUtils.getBoldedText(context, this.text, substring, null, ignoreCase)
    }
}

fun TextView.makeLinksClickable(
    activity: Activity,
    onLinkClick: (String, String) -> Unit
) {
    val spannable = SpannableStringBuilder(text)
    val spans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

    spans.forEach { span ->
        val start = spannable.getSpanStart(span)
        val end = spannable.getSpanEnd(span)
        // Start and end are read before removal, since a removed span no longer has a position.
        spannable.removeSpan(span)

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    val url = span.url
                    // Opening the URL can fail, for example when no app handles it; the failure is
                    // logged and the callback still runs.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.message?.let { Logger.log(it) }
                    }
                    // The link text is copied out of the builder using the positions captured when
                    // the span was replaced.
                    val linkText = CharArray(end - start)
                    spannable.getChars(start, end, linkText, 0)
                    onLinkClick(span.url, String(linkText))
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

fun TextView.setClickableSpan(
    linkText: String,
    position: Int = 0,
    onClick: () -> Unit
) {
    if (text.contains(linkText)) {
        // Position 0 or 1 selects the first occurrence and n the nth, and if fewer exist the last
        // one found is kept; in "a b a b a" with "a" and position 2, the search from 1 finds 4, so
        // the span covers 4 until 5.
        var startPos = text.indexOf(linkText)

        // Move on to the requested occurrence of the link text, if present
        for (i in 1 until position) {
            val nextIndex = text.indexOf(linkText, startPos + 1)
            if (nextIndex > 0) startPos = nextIndex
        }

        val endPos = startPos + linkText.length
        val spannable = SpannableStringBuilder(text)

        spannable.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    onClick.invoke()
                }
            },
            startPos,
            endPos,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannable
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.setClickableText(
    linkText: String,
    onClick: () -> Unit
) {
    setClickableSpan(linkText, 0, onClick)
}

fun TextView.underlineText() {
    val length = this.text.length
    val spannable = SpannableStringBuilder(text)
    spannable.setSpan(UnderlineSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    text = spannable
}

fun EditText.setMaxLength(maxLength: Int) {
    // This replaces every existing input filter with the single length cap.
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
}

fun ImageButton.tintIconWhite() {
    drawable?.let {
        // Mutating first keeps the tint from reaching other views that share this drawable's
        // state.
        val iconDrawable = it.mutate()
        val color = context.getThemeColor(R.color.white)
        DrawableCompat.setTint(iconDrawable, color)
        setImageDrawable(it)
    }
}

fun View.hideWithAnimation() {
    if (visibility == View.VISIBLE) {
        animate()
            .scaleY(0f)
            .setDuration(100L)
            .setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Restoring full scale before hiding leaves the view ready for the next
                        // show.
                        scaleY = 1f
                        visibility = View.GONE
                    }
                }
            )
    }
}

fun View.showWithAnimation() {
    if (visibility == View.VISIBLE) return

    // Starting from zero vertical scale makes the view grow into place.
    scaleY = 0f
    visibility = View.VISIBLE
    // The listener set by a hide stays on the view's animator, so it is cleared here; otherwise
    // the end of this animation would set the view GONE again.
    animate()
        .scaleY(1f)
        .setDuration(250L)
        .setListener(null)
}

/** The call form of the callers that name this file: the view first. */
object ViewExtensions {
    fun setButtonInset(button: FontChangeRadioButton, px: Int) = button.setButtonInset(px)

    fun setHtmlText(textView: TextView, htmlText: String) = textView.setHtmlText(htmlText)

    fun expandTouchArea(view: View, extraSize: Int) = view.expandTouchArea(extraSize)

    fun highlightText(textView: TextView, substring: String) = textView.highlightText(substring)

    fun setClickableText(textView: TextView, linkText: String, onClick: () -> Unit) =
        textView.setClickableText(linkText, onClick)

    fun underlineText(textView: TextView) = textView.underlineText()

    fun tintIconWhite(button: ImageButton) = button.tintIconWhite()
}
