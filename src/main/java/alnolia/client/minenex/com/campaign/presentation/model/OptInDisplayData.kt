/*
 * Holds the six texts and the image URL for an opt-in prompt, and makes them Parcelable so they
 * can travel in a Bundle or Intent. writeToParcel writes the fields in declaration order and
 * CREATOR reads them back in that same order, so the two lists must change together.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OptInDisplayData(
    val imageUrl: String,
    val imageAltText: String,
    val titleText: String,
    val descriptionText: String,
    val acceptButtonText: String,
    val rejectButtonText: String
) :
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptInDisplayData> {
            // Each read is force-unwrapped, so a parcel holding a null string makes this throw a
            // NullPointerException.
            override fun createFromParcel(parcel: Parcel) = OptInDisplayData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<OptInDisplayData>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(imageAltText)
        parcel.writeString(titleText)
        parcel.writeString(descriptionText)
        parcel.writeString(acceptButtonText)
        parcel.writeString(rejectButtonText)
    }
}
