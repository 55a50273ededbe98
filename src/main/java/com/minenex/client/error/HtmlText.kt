/*
 * Wraps a string that may hold HTML. Only a string starting with '<' is parsed with HtmlCompat in
 * legacy mode and trimmed for display; any other string is shown unchanged. Equality, hashing and
 * parceling use only the raw string, so displayText and the flags are recomputed whenever an
 * instance is rebuilt from a parcel.
 */
package com.minenex.client.error

import android.os.Parcel
import android.os.Parcelable
import androidx.core.text.HtmlCompat

class HtmlText(val plainText: String) : Parcelable {
    /**
     * Reads hasStrong, which is set during construction, so the answer is fixed for the instance's
     * lifetime.
     */
    fun isStrong(): Boolean {
        return hasStrong
    }

    /**
     * Markup is detected only by a leading '<'. "Hi <b>x</b>" counts as plain, so its tags are
     * displayed literally.
     */
    val hasMarkup: Boolean = plainText.startsWith("<")
    val displayText: CharSequence = if (hasMarkup) { HtmlCompat.fromHtml(plainText, HtmlCompat.FROM_HTML_MODE_LEGACY).trim() } else { plainText }
    /**
     * Checked independently of hasMarkup. "a <strong>b</strong>" has hasMarkup false yet isStrong
     * true.
     */
    private val hasStrong = plainText.contains("<strong>")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HtmlText) return false

        if (plainText != other.plainText) return false

        return true
    }

    override fun hashCode(): Int {
        return plainText.hashCode()
    }

    override fun toString(): String {
        return "HtmlText(" + "plainText=" + plainText + ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only plainText is written. createFromParcel reads it back with !!, which holds because
     * plainText is never null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(plainText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HtmlText> {
            override fun createFromParcel(parcel: Parcel): HtmlText {
                return HtmlText(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HtmlText?> {
                return arrayOfNulls(size)
            }
        }
    }
}
