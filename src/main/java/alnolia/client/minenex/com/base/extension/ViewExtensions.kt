/*
 * Kotlin extension functions on View, TextView, ImageView, RadioButton and Toolbar for common UI
 * tasks: visibility toggles, enlarging the touch area, image loading through NectarImageLoader,
 * and span-based text styling and links. Most text helpers copy the current text into a
 * SpannableStringBuilder, attach a span and assign the result back to text, so they only affect
 * text that is already set and must run after it. Helpers that add clickable spans also install
 * LinkMovementMethod, because clicks on spans are not dispatched without it. The functions keep no
 * state of their own.
 */
package alnolia.client.minenex.com.base.extension

import android.animation.AnimatorInflater
import android.app.Activity
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.InsetDrawable
import android.os.Build
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.TouchDelegate
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.AnimRes
import androidx.annotation.AnimatorRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.text.HtmlCompat
import alnolia.client.minenex.com.base.R
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.utils.BitmapUtils
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.base.utils.TextViewUtils
import com.minenex.client.ui2.hideKeyboard

/**
 * Grows the touch area by the given pixels on every side by giving the parent a TouchDelegate. A
 * parent holds only one delegate, so calling this for a second child of the same parent replaces
 * the first.
 */
fun View.increaseViewHitArea(pixels: Int) {
    val parentView = parent as View
    // Posted to the parent so that getHitRect reads bounds after layout, not zeros from before
    // measurement.
    parentView.post {
        val rect = Rect().apply {
            getHitRect(this)
            top -= pixels
            left -= pixels
            bottom += pixels
            right += pixels
        }
        parentView.touchDelegate = TouchDelegate(rect, this)
    }
}

fun View.hideKeyboard() {
    context?.hideKeyboard(this)
}

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.setGoneIf(gone: Boolean) {
    this.visibility = if (gone) View.GONE else View.VISIBLE
}

fun ImageView.loadImgWithRoundedCorners(
    imageLoader: NectarImageLoader,
    imgUrl: String,
    radius: Float
) {
    imageLoader.load(
        imageView = this@loadImgWithRoundedCorners,
        imgUrl = imgUrl,
        radius = radius
    )
}

fun ImageView.loadLogo(imageLoader: NectarImageLoader, imgUrl: String) {
    imageLoader.load(imageView = this@loadLogo, imgUrl = imgUrl)
}

fun ImageView.loadImg(
    imageLoader: NectarImageLoader,
    imgUrl: String,
    @ColorRes placeHolderColorRes: Int = R.color.white,
    loaderListener: NectarImageLoader.ImageLoader? = null,
    crossfade: Boolean = true
) {
    imageLoader.load(
        imageView = this@loadImg,
        imgUrl = imgUrl,
        placeHolderColorRes = placeHolderColorRes,
        loaderListener = loaderListener,
        crossFade = crossfade
    )
}

fun ImageView.loadBitmap(imageString: String) {
    // If the conversion returns null, the current image is left unchanged.
    BitmapUtils.convertToBitmap(imageString)?.let { this.setImageBitmap(it) }
}

fun TextView.maxLength(maxLength: Int) {
    // Replaces every existing input filter, not just an earlier length filter.
    filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
}

/**
 * Only the first regex match is made bold.
 */
fun TextView.makeBoldSubString(substring: Regex) {
    val textStr = text
    substring.find(textStr)?.let {
        val start = it.range.first
        // range.last is inclusive, so the span below ends at end + 1. For example, a match over
        // "ab" at 3..4 becomes span 3..5.
        val end = it.range.last
        val typeface = ResourcesCompat.getFont(context, R.font.italianplateno1expanded_bold)
        val spannableStringBuilder = SpannableStringBuilder(text)
        val boldTypeFaceSpan = TextViewUtils.BoldTypeFaceSpan(typeface)
        spannableStringBuilder.setSpan(
            boldTypeFaceSpan,
            start,
            end + 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        text = spannableStringBuilder
    }
}

/**
 * Make passed substring bold.
 * @param substring inner sub-string to be bolded.
 * @param clickableSpan sub-string is a click-able item. This is a optional param.
 * @param ignoreCase by default ignore the case.
 */
fun TextView.makeBoldSubString(
    substring: String, clickableSpan: ClickableSpan? = null, ignoreCase: Boolean = true
) {
    // Empty text is left as it is.
    if (text.isNotEmpty()) {
        text =
            TextViewUtils.getBoldedText(context, text, substring, clickableSpan, ignoreCase)
    }
}

/**
 * Make passed substring bold.
 * @param substring inner sub-string to be ExtraBold.
 * @param clickableSpan sub-string is a click-able item. This is a optional param.
 * @param ignoreCase by default ignore the case.
 */
fun TextView.makeExtraBoldSubString(
    substring: String, clickableSpan: ClickableSpan? = null, ignoreCase: Boolean = true
) {
    if (this.text.length > 0) {
        text = TextViewUtils.getExtraBoldedText(
            context,
            text,
            substring,
            clickableSpan,
            ignoreCase
        )
    }
}

/**
 * Make passed substring click-able
 * @param linkText inner sub-string to be set as clickable
 * @param counter the cardinal number/counter where the substring needs to be replaced
 * @param clickListener action when clicked
 */
fun TextView.makeTextClickable(linkText: String, counter: Int, clickListener: () -> Unit) {
    if (text.contains(linkText)) {

        val spannableString = SpannableStringBuilder(text)
        // With counter 0 or 1 the loop is empty and the first occurrence is used.
        var startIndex = text.indexOf(linkText, 0)
        for (i in 1 until counter) {
            // Each pass moves to the next occurrence. Once none is left, indexOf returns -1 and
            // max keeps the last one found. For "a b a" with "a": counter 2 gives 4, and counter 3
            // also gives 4.
            startIndex = Math.max(
                text.indexOf(
                    linkText, startIndex + 1
                ), startIndex
            )
        }
        val endIndex = startIndex + linkText.length

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                clickListener.invoke()
            }
        }

        spannableString.setSpan(
            clickableSpan,
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        text = spannableString
        movementMethod = LinkMovementMethod.getInstance()
    }
}

fun TextView.makeTextClickable(linkText: String, clickListener: () -> Unit) {
    // Counter 0 selects the first occurrence.
    makeTextClickable(linkText, 0, clickListener)
}

fun TextView.makeHtmlTextClickable(
    activity: Activity,
    clickListener: (
        URL: String,
        linkText: String,
    ) -> Unit
) {
    val spannableString = SpannableStringBuilder(text)
    // Finds link spans such as those produced by HTML parsing, which applyHtmlText sets up.
    val urls = spannableString.getSpans(0, spannableString.length, URLSpan::class.java)
    for (span in urls) {
        val spanStart = spannableString.getSpanStart(span)
        val spanEnd = spannableString.getSpanEnd(span)
        // The URLSpan is removed so that only the new span handles a tap on this range.
        spannableString.removeSpan(span)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(v: View) {
                val url = span.url
                // The link opens in the browser before the listener is called.
                IntentUtils.openWebsiteInBrowser(activity, url)
                val linkText = CharArray(spanEnd - spanStart)
                // The link text is read from the builder when the link is clicked, using the range
                // captured when the span was replaced.
                spannableString.getChars(spanStart, spanEnd, linkText, 0)
                clickListener.invoke(span.url, String(linkText))
            }
        }
        spannableString.setSpan(clickableSpan, spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannableString
    movementMethod = LinkMovementMethod.getInstance()

}

fun TextView.makeTextStrikeThrough(strikeThrough: Boolean) {
    // OR sets the strike-through bit and AND with its inverse clears it, so all other paint flags
    // are kept.
    this.paintFlags = if (strikeThrough) (this.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG) else (this.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv())
}

fun TextView.makeTextUnderlined() {
    // Underlines the whole current text. Empty text gives a zero-length span.
    val textLength = text.length
    val spannableString = SpannableStringBuilder(text)
    spannableString.setSpan(
      UnderlineSpan(),
      0,
      textLength,
      Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    text = spannableString
}

fun RadioButton.addButtonDrawableLeftInsetCompat(inset: Int) {
    // Only runs on API levels above LOLLIPOP_MR1; on older levels nothing changes.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
        // Wraps the current drawable, so each repeated call adds another left inset around the
        // previous one.
        buttonDrawable?.let { buttonDrawable = InsetDrawable(it, inset, 0, 0, 0) }
    }
}

/**
 * @param resId icon drawable resource
 * @param colorResId color resource used to tint the icon
 */
fun Toolbar.setTintedNavigationIcon(@DrawableRes resId: Int, @ColorRes colorResId: Int) {
    val drawable =
        ResourcesCompat.getDrawable(context.resources, resId, context.theme)
    // If the resource returns no drawable, the navigation icon stays unchanged.
    drawable?.let { tintedDrawable ->
        val colorRes =
            ResourcesCompat.getColor(context.resources, colorResId, context.theme)
        DrawableCompat.setTint(
            tintedDrawable.mutate(),
            colorRes
        )
        navigationIcon = tintedDrawable
    }
}

fun TextView.applyHtmlText(htmlText: String) {
    text = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    // Needed so that links created from anchor tags react to taps.
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.applyPressDownEffect(@AnimRes enterAnimResId: Int = R.anim.press_down_animation, onClick: () -> Unit) {
    // Loaded once and shared by every touch event on this view.
    val anim = AnimationUtils.loadAnimation(this.context, enterAnimResId)

    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    v?.startAnimation(anim)
                }
                MotionEvent.ACTION_UP -> {
                    v?.clearAnimation()
                    // onClick runs on any ACTION_UP, even if the finger moved off the view before
                    // lifting.
                    onClick()
                }
            }
            // Returning true consumes every event, so the view's ordinary click and long-click
            // listeners do not fire.
            return true
        }
    })
}

fun View.applySimplePressDownEffect(@AnimatorRes animatorResId: Int = R.xml.animate_press_down_effect) {
    // Replaces any state list animator already set on the view.
    this.stateListAnimator = AnimatorInflater.loadStateListAnimator(this.context, animatorResId)
}

fun View.isViewVisible(view: View): Boolean {
    val scrollBounds = Rect()
    this.getHitRect(scrollBounds)
    // Returns true when any part of the given view is visible on screen, as reported by
    // getLocalVisibleRect.
    return view.getLocalVisibleRect(scrollBounds)
}
