/*
 * A selectable business category entry holds a key, a display value and a selection flag, and is
 * Parcelable so it can pass between Android components.
 */
package com.minenex.client.business

import android.os.Parcel
import android.os.Parcelable

data class BusinessTypeItem(
    val key: String,
    val value: String,
    val isSelected: Boolean
) : BusinessType(), Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BusinessTypeItem> {
            // Reads the fields in the same order writeToParcel writes them; a null string throws.
            override fun createFromParcel(parcel: Parcel) = BusinessTypeItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<BusinessTypeItem>(size)
        }
    }

    override fun describeContents(): Int =
       0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
        // The flag is stored as an int, 1 or 0; on reading, any nonzero value becomes true.
        out.writeInt((if (isSelected) 1 else 0))
    }
}
