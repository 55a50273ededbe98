/*
 * Holds three packed color ints, one background and two foreground tones, and writes and reads
 * them through a Parcel in one fixed order.
 */
package com.minenex.client.ui

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorInt

data class DisplayColor(
    @ColorInt val background: Int,
    @ColorInt val foregroundPrimary: Int,
    @ColorInt val foregroundSecondary: Int
): Parcelable {

    override fun describeContents() = 0

    /**
     * A null destination throws here even though the signature accepts null.
     */
    override fun writeToParcel(dest: Parcel?, flags: Int) = with(dest!!) {
        writeInt(background)
        writeInt(foregroundPrimary)
        writeInt(foregroundSecondary)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayColor> {
            // Reads background, primary, then secondary, matching the order writeToParcel used,
            // and a null source throws.
            override fun createFromParcel(src: Parcel?) = DisplayColor(
                src!!.readInt(),
                src.readInt(),
                src.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<DisplayColor>(size)
        }
    }

}
