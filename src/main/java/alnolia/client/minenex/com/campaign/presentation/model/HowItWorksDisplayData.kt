/*
 * Carries an ordered list of how-it-works elements across a Parcel. writeToParcel stores the count
 * and then each element, and CREATOR reads them back in that same order into a new list.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class HowItWorksDisplayData(
    val elements: List<HowItWorksDisplayElement>
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many elements to read; an empty list
        // writes only 0.
        parcel.writeInt(elements.size)
        elements.forEach { element ->
            parcel.writeParcelable(element, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HowItWorksDisplayData> {
        override fun createFromParcel(parcel: Parcel): HowItWorksDisplayData {
            val size = parcel.readInt()
            val elements: MutableList<HowItWorksDisplayElement> = mutableListOf()
            repeat(size) {
                // Each element comes back through the CREATOR of its own subclass, found from the
                // class name that writeParcelable stored; a null read fails the non-null cast.
                elements.add(parcel.readParcelable<HowItWorksDisplayElement>(HowItWorksDisplayData::class.java.classLoader) as HowItWorksDisplayElement)
            }
            return HowItWorksDisplayData(elements)
        }

        override fun newArray(size: Int): Array<HowItWorksDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
