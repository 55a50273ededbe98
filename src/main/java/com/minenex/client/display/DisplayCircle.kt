/*
 * One labelled circle with a title, subtitle and colour theme, compared and hashed by all three,
 * so its equality rests partly on ColorTheme's equals.
 */
package com.minenex.client.display

import com.minenex.client.feedback.ColorTheme

class DisplayCircle(
    val title: String,
    val subtitle: String,
    val theme: ColorTheme,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DisplayCircle) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        if (theme != other.theme) return false
        return true
    }

    /**
     * Folds the fields in by multiplying by 31, in the same order as equals.
     */
    override fun hashCode(): Int {
        var hash = title.hashCode()
        hash = hash * 31 + subtitle.hashCode()
        hash = hash * 31 + theme.hashCode()
        return hash
    }

    override fun toString(): String {
        return "DisplayCircle(title=$title, subtitle=$subtitle, theme=$theme)"
    }
}
