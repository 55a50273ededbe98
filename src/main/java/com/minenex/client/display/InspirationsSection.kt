/*
 * A title and description pair that can travel in a Parcel: writeToParcel writes both strings and
 * CREATOR reads them back in the same order into a new instance.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

class InspirationsSection(
    val title: String,
    val description: String
)  : Parcelable {

    /**
     * 0 means the contents hold no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InspirationsSection) return false
        if (title != other.title) return false
        if (description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = title.hashCode()
        hash = hash * 31 + description.hashCode()
        return hash
    }

    override fun toString(): String {
        return "InspirationsSection(title=$title, description=$description)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<InspirationsSection> = InspirationsSectionCreator()
    }

    class InspirationsSectionCreator: Parcelable.Creator<InspirationsSection> {
        /**
         * Reads mirror writeToParcel's order; a null string read fails at the non-null assertion
         * with NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): InspirationsSection {
            return InspirationsSection(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The returned slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<InspirationsSection?> {
            return arrayOfNulls(size)
        }
    }
}
