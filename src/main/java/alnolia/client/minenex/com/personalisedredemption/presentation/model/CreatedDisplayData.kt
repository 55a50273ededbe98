/*
 * Holds an image URL, optional accessibility text, a title and a list of
 * VoucherDetailsDisplayData, and parcels them by hand. The list is written as its size followed by
 * each element's fields. createFromParcel must read the count first and then read exactly that
 * many elements in order.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class CreatedDisplayData(
    val imageUrl: String,
    val accessibility: String?,
    val title: String,
    val vouchers: List<VoucherDetailsDisplayData>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        // accessibility may be null; Parcel.writeString accepts null and readString returns it as
        // null.
        parcel.writeString(accessibility)
        parcel.writeString(title)
        // This count prefix lets the reader know how many elements follow; an empty list writes 0
        // and is restored as an empty list.
        parcel.writeInt(vouchers.size)
        vouchers.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CreatedDisplayData> {
        override fun createFromParcel(parcel: Parcel): CreatedDisplayData = CreatedDisplayData(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readInt().let {
                // The list is preallocated to the count, and repeat reads that many elements; for
                // example, a count of 2 reads two vouchers in their written order.
                ArrayList<VoucherDetailsDisplayData>(it).apply {
                    repeat(it) {
                        add(parcelableCreator<VoucherDetailsDisplayData>().createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<CreatedDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
