/*
 * A how-it-works element with a title, a description and two flags. It parcels them as two strings
 * and then two ints, in a fixed order that createFromParcel reads in turn.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class HowItWorksParagraph(
    val title: String,
    val description: String,
    val divider: Boolean,
    val highlighted: Boolean
) : HowItWorksDisplayElement() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // Booleans are stored as ints, 1 for true and 0 for false, so divider=true with
        // highlighted=false writes 1 and then 0.
        parcel.writeInt(when (divider) {
            true -> 1
            false -> 0
        })
        parcel.writeInt(when (highlighted) {
            true -> 1
            false -> 0
        })
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowItWorksParagraph> {
        override fun createFromParcel(parcel: Parcel): HowItWorksParagraph {
            // Fields must be read in the order they were written; any nonzero int reads back as
            // true.
            return HowItWorksParagraph(
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                divider = parcel.readInt() != 0,
                highlighted = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HowItWorksParagraph?> {
            return arrayOfNulls(size)
        }
    }
}
