package com.minenex.client.text

import android.text.Html
import android.text.Spanned

/** Server HTML as styled text; a tag handler renders the tags Html does not know. */
object TextFormatter {
    fun fromHtml(html: String, tagHandler: Html.TagHandler? = null): Spanned =
        Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
}
