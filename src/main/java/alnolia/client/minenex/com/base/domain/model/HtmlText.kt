package alnolia.client.minenex.com.base.domain.model

import androidx.core.text.HtmlCompat

data class HtmlText(val plainText: String) {
    // Text starting with "<" is treated as HTML markup
    val isHtml: Boolean = plainText.startsWith("<")

    /**
     * Computed once at construction; leading whitespace before "<" leaves markup unparsed.
     */
    val spannedText: CharSequence = if (isHtml) {
        HtmlCompat.fromHtml(plainText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    } else {
        plainText
    }
}
