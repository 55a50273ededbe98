package com.minenex.client.badge

import android.text.Editable
import android.text.Html
import org.xml.sax.XMLReader

/**
 * Renders the list tags of terms documents (custom-ul, custom-ol, custom-ol-a, custom-ol-i and
 * custom-li, the names the sheet gives ul, ol and li): each item starts on its own line, indented by
 * its depth, with a bullet, a number, a letter or a roman numeral.
 */
class CustomTagHandler : Html.TagHandler {
    private val lists = ArrayDeque<Pair<String, IntArray>>()

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        when (tag.lowercase()) {
            "custom-ul", "custom-ol", "custom-ol-a", "custom-ol-i" ->
                if (opening) lists.addLast(tag.lowercase() to intArrayOf(0)) else {
                    lists.removeLastOrNull()
                    if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                }
            "custom-li" -> if (opening) {
                if (output.isNotEmpty() && output.last() != '\n') output.append('\n')
                val (kind, count) = lists.lastOrNull() ?: ("custom-ul" to intArrayOf(0))
                count[0]++
                output.append("    ".repeat((lists.size - 1).coerceAtLeast(0)))
                output.append(marker(kind, count[0]))
            }
        }
    }

    private fun marker(kind: String, n: Int): String = when (kind) {
        "custom-ol" -> "$n. "
        "custom-ol-a" -> "${'a' + (n - 1) % 26}. "
        "custom-ol-i" -> "${roman(n)}. "
        else -> "\u2022 "
    }

    private fun roman(n: Int): String {
        val values = intArrayOf(10, 9, 5, 4, 1)
        val symbols = arrayOf("x", "ix", "v", "iv", "i")
        var rest = n
        return buildString {
            values.forEachIndexed { i, v -> while (rest >= v) { append(symbols[i]); rest -= v } }
        }
    }
}
