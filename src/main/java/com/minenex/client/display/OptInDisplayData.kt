/*
 * Holds the texts, image URLs and bullet list of an opt-in screen, and moves them across Android
 * Parcels. writeToParcel writes the twelve values in constructor order, and
 * OptInDisplayDataCreator, exposed as CREATOR, reads them back in that same order, so the two must
 * change together. equals and hashCode cover all twelve properties, and List equality compares
 * bullets element by element.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable

/**
 * This is not a data class, so a new property has to be added by hand to equals, hashCode,
 * toString, writeToParcel and createFromParcel.
 */
class OptInDisplayData(
    val imageUrl: String,
    val imageAltText: String,
    val titleText: String,
    val descriptionText: String,
    val bullets: List<String>,
    val acceptButtonText: String,
    val rejectButtonText: String,
    val findMoreText: String,
    val findMoreUrl: String,
    val animationTitleText: String,
    val animationSubtitleText: String,
    val animationImageUrl: String
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptInDisplayData) return false

        if (imageUrl != other.imageUrl) return false
        if (imageAltText != other.imageAltText) return false
        if (titleText != other.titleText) return false
        if (descriptionText != other.descriptionText) return false
        if (bullets != other.bullets) return false
        if (acceptButtonText != other.acceptButtonText) return false
        if (rejectButtonText != other.rejectButtonText) return false
        if (findMoreText != other.findMoreText) return false
        if (findMoreUrl != other.findMoreUrl) return false
        if (animationTitleText != other.animationTitleText) return false
        if (animationSubtitleText != other.animationSubtitleText) return false
        if (animationImageUrl != other.animationImageUrl) return false

        return true
    }

    /**
     * Each step multiplies the running value by 31 before it adds the next property's hash, so the
     * order of the properties changes the result; two properties hashing to 1 and 2 would give 31
     * * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = imageUrl.hashCode()
        result = 31 * result + imageAltText.hashCode()
        result = 31 * result + titleText.hashCode()
        result = 31 * result + descriptionText.hashCode()
        result = 31 * result + bullets.hashCode()
        result = 31 * result + acceptButtonText.hashCode()
        result = 31 * result + rejectButtonText.hashCode()
        result = 31 * result + findMoreText.hashCode()
        result = 31 * result + findMoreUrl.hashCode()
        result = 31 * result + animationTitleText.hashCode()
        result = 31 * result + animationSubtitleText.hashCode()
        result = 31 * result + animationImageUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptInDisplayData(" +
                "imageUrl=$imageUrl, " +
                "imageAltText=$imageAltText, " +
                "titleText=$titleText, " +
                "descriptionText=$descriptionText, " +
                "bullets=$bullets, " +
                "acceptButtonText=$acceptButtonText, " +
                "rejectButtonText=$rejectButtonText, " +
                "findMoreText=$findMoreText, " +
                "findMoreUrl=$findMoreUrl, " +
                "animationTitleText=$animationTitleText, " +
                "animationSubtitleText=$animationSubtitleText, " +
                "animationImageUrl=$animationImageUrl" +
                ")"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(imageAltText)
        out.writeString(titleText)
        out.writeString(descriptionText)
        // Writes the element count and then each string, which is the layout createStringArrayList
        // reads back.
        out.writeStringList(bullets)
        out.writeString(acceptButtonText)
        out.writeString(rejectButtonText)
        out.writeString(findMoreText)
        out.writeString(findMoreUrl)
        out.writeString(animationTitleText)
        out.writeString(animationSubtitleText)
        out.writeString(animationImageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptInDisplayData> = OptInDisplayDataCreator()
    }

    class OptInDisplayDataCreator : Parcelable.Creator<OptInDisplayData> {
        /**
         * The reads follow exactly the order of the writes. Every string is asserted non-null with
         * !!, so a parcel holding a null throws NullPointerException. A parcel written in another
         * order fills the fields with the wrong values.
         */
        override fun createFromParcel(inParcel: Parcel): OptInDisplayData {
            return OptInDisplayData(
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.createStringArrayList()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!,
                inParcel.readString()!!
            )
        }

        /**
         * The framework uses this to build typed arrays of unparcelled values, and every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<OptInDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
