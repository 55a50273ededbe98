package alnolia.client.minenex.com.base.utils

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import androidx.core.content.res.ResourcesCompat
import alnolia.client.minenex.com.base.R

object TextViewUtils {
    private const val INDEX_NOT_FOUND = -1

    /**
     * Method for converting textView's specific text to bolded
     * @param context  to retrieve the font
     * @param text complete text that is displayed on the textView
     * @param styledText text that needs to be bolded
     * @param clickable clickable object to be applied
     * @param ignoreCase ignore the case of character
     * @return styled text
     */
    fun getBoldedText(context: Context, text: CharSequence, styledText: String, clickable: ClickableSpan? = null, ignoreCase: Boolean = true): SpannableStringBuilder {
        // A null font makes BoldTypeFaceSpan reset the paint to the default typeface.
        val typeface = ResourcesCompat.getFont(context, R.font.italianplateno1expanded_bold)
        return getSpannedText(text, styledText, BoldTypeFaceSpan(typeface), clickable, ignoreCase)
    }

    /**
     * Method for converting textView's specific text to Extra Bolded
     * @param context  to retrieve the font
     * @param text complete text that is displayed on the textView
     * @param styledText text that needs to be bolded
     * @param clickable clickable object to be applied
     * @param ignoreCase ignore the case of character
     * @return styled text
     */
    fun getExtraBoldedText(context: Context, text: CharSequence, styledText: String, clickable: ClickableSpan? = null, ignoreCase: Boolean = true): SpannableStringBuilder {
        val typeface = ResourcesCompat.getFont(context, R.font.italianplateno1expanded_extrabold)
        return getSpannedText(text, styledText, BoldTypeFaceSpan(typeface), clickable, ignoreCase)
    }

    /**
     * Only the first match is styled. For "Earn points" with "points", index 5 gives span 5..11.
     * An empty styledText matches at 0 and gives a zero-length span.
     */
    private fun getSpannedText(text: CharSequence, styledText: String, what: Any, clickable: ClickableSpan? = null, ignoreCase: Boolean = true): SpannableStringBuilder {
        val spannableTitle = SpannableStringBuilder(text)

        val indexOfTitle = text.indexOf(styledText, 0, ignoreCase)

        if (indexOfTitle == INDEX_NOT_FOUND) return spannableTitle

        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge unstyled.
        spannableTitle.setSpan(what, indexOfTitle, indexOfTitle + styledText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The wrapper forwards only onClick, so the link drawing comes from ClickableSpan's
        // default (link colour, underline), not from the passed span. Taps need a link movement
        // method on the TextView.
        clickable?.also {
            spannableTitle.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) = it.onClick(widget)
                },
                indexOfTitle,
                indexOfTitle + styledText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableTitle
    }

    /**
     * A MetricAffectingSpan, so line measurement uses the same font as drawing and wrapping
     * matches the bolder glyph widths.
     */
    class BoldTypeFaceSpan(private val typeface: Typeface?) : MetricAffectingSpan() {

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateDrawState(tp: TextPaint?) {
            tp?.typeface = typeface
        }
    }
}
