/*
 * A key/value option that is Parcelable so it can cross Android components; toString yields the
 * display value.
 */
package com.minenex.client.business

import android.os.Parcel
import android.os.Parcelable

data class Employee(val key: String, val value: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Employee> {
            // Reads key then value, the order writeToParcel uses; a missing string throws.
            override fun createFromParcel(parcel: Parcel) = Employee(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Employee>(size)
        }
    }

    override fun describeContents(): Int =
        0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(key)
        out.writeString(value)
    }

    /**
     * Returns only value, so any widget that renders items through toString shows the display
     * text.
     */
    override fun toString(): String {
        return value
    }

}
