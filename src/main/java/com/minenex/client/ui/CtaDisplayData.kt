/*
 * Carries a call-to-action title, link and type between Android components by flattening them into
 * a Parcel and rebuilding them in the same field order.
 */
package com.minenex.client.ui

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.cta.CtaType

data class CtaDisplayData(val title: String, val link: String, val type: CtaType): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(link)
        // The enum is stored by its name, so valueOf can rebuild it.
        writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CtaDisplayData> {
            // A null string or an unknown type name throws here instead of yielding a partial
            // object.
            override fun createFromParcel(src: Parcel) = CtaDisplayData(
                src.readString()!!,
                src.readString()!!,
                CtaType.valueOf(src.readString()!!)
            )

            override fun newArray(size: Int) = arrayOfNulls<CtaDisplayData>(size)
        }
    }

}
