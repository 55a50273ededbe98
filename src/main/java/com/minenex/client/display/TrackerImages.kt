/*
 * Three image URLs for a tracker that can travel in a Parcel, written and read back in small,
 * medium, large order and compared by value.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

/**
 * The medium and large URLs are readable from outside. The small URL still counts in equals,
 * hashCode and the parcel.
 */
class TrackerImages(private val smallImageUrl: String, val mediumImageUrl: String, val largeImageUrl: String): Parcelable  {

    /**
     * 0 means the contents hold no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TrackerImages) return false
        if (smallImageUrl != other.smallImageUrl) return false
        if (mediumImageUrl != other.mediumImageUrl) return false
        if (largeImageUrl != other.largeImageUrl) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = smallImageUrl.hashCode()
        hash = hash * 31 + mediumImageUrl.hashCode()
        hash = hash * 31 + largeImageUrl.hashCode()
        return hash
    }

    override fun toString(): String {
        return "TrackerImages(smallImageUrl=$smallImageUrl, mediumImageUrl=$mediumImageUrl, largeImageUrl=$largeImageUrl)"
    }

    /**
     * This order is the contract with createFromParcel; since all three values are strings,
     * changing one side alone would swap URLs without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(smallImageUrl)
        out.writeString(mediumImageUrl)
        out.writeString(largeImageUrl)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TrackerImages> = TrackerImagesCreator()
    }

    class TrackerImagesCreator: Parcelable.Creator<TrackerImages> {
        /**
         * Each read must yield a non-null string, or the non-null assertion throws, so the parcel
         * must hold the three values writeToParcel wrote.
         */
        override fun createFromParcel(parcel: Parcel): TrackerImages {
            return TrackerImages(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * The returned slots stay null until the caller fills them.
         */
        override fun newArray(size: Int): Array<TrackerImages?> {
            return arrayOfNulls(size)
        }
    }
}
