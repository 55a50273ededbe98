/*
 * Holds the four texts shown when a marketing event completes and converts them to and from a
 * Parcel. All four are always written and read as strings, in title, subtitle, body, cta order.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

data class MarketingEventCompletedDisplayData(
    val title: String,
    val subtitle: String,
    val body: String,
    val cta: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(body)
        dest.writeString(cta)
    }

    companion object CREATOR : Parcelable.Creator<MarketingEventCompletedDisplayData> {
        override fun createFromParcel(source: Parcel): MarketingEventCompletedDisplayData {
            // Arguments are positional, so the reads must match the write order; a null for any of
            // the four strings throws at its !!.
            return MarketingEventCompletedDisplayData(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<MarketingEventCompletedDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
