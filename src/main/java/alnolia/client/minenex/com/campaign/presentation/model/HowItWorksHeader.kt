/*
 * A how-it-works element holding only a title, which it parcels as a single string.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class HowItWorksHeader(
    val title: String
) : HowItWorksDisplayElement() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowItWorksHeader> {
        override fun createFromParcel(parcel: Parcel): HowItWorksHeader {
            // Reads back the one string that writeToParcel wrote; the !! throws if that value is
            // null.
            return HowItWorksHeader(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<HowItWorksHeader?> {
            return arrayOfNulls(size)
        }
    }
}
