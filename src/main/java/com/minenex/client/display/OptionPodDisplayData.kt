/*
 * Describes a selectable option pod used as DisplayData, with a header, a points value, an enabled
 * flag and nested detail data. Only the nested OptionDetailsDisplayData is Parcelable. Its
 * writeToParcel writes ten strings, then the CTA count and each CtaDisplayData, and its anonymous
 * CREATOR reads them back in the same order. Both classes write equality, hashing and toString by
 * hand over every constructor property. The outer equality includes the nested details, which
 * compare their CTA lists element by element.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.ui.CtaDisplayData

/**
 * This is compared and hashed over all six properties, so two pods with the same id but a
 * different enabled flag are not equal.
 */
class OptionPodDisplayData(
    val id: String,
    val header: String,
    val subHeader: String,
    val pointsValue: String,
    val enabled: Boolean,
    val optionDetails: OptionDetailsDisplayData
): DisplayData() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OptionPodDisplayData) return false

        if (id != other.id) return false
        if (header != other.header) return false
        if (subHeader != other.subHeader) return false
        if (pointsValue != other.pointsValue) return false
        if (enabled != other.enabled) return false
        if (optionDetails != other.optionDetails) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + header.hashCode()
        result = 31 * result + subHeader.hashCode()
        result = 31 * result + pointsValue.hashCode()
        // A Boolean adds 1 for true and 0 for false. One more multiply by 31 follows, so pods that
        // differ only in enabled end with hashes 31 apart.
        result = 31 * result + (if (enabled) 1 else 0)
        result = 31 * result + optionDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "OptionPodDisplayData(" +
                "id=$id, " +
                "header=$header, " +
                "subHeader=$subHeader, " +
                "pointsValue=$pointsValue, " +
                "enabled=$enabled, " +
                "optionDetails=$optionDetails" +
                ")"
    }


    /**
     * Holds the detail view's header texts, image, description, updated balance and call-to-action
     * list, and can be written to and rebuilt from a Parcel.
     */
    class OptionDetailsDisplayData(
        val id: String,
        val leftHeader: String,
        val title: String,
        val leftSubHeader: String,
        val rightHeader: String,
        val rightSubHeader: String,
        val imageUrl: String,
        val imageAltText: String,
        val description: String,
        val updatedBalance: String,
        val ctas: List<CtaDisplayData>
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(leftHeader)
            out.writeString(title)
            out.writeString(leftSubHeader)
            out.writeString(rightHeader)
            out.writeString(rightSubHeader)
            out.writeString(imageUrl)
            out.writeString(imageAltText)
            out.writeString(description)
            out.writeString(updatedBalance)
            // The count is written first so that createFromParcel knows how many parcelables
            // follow; two CTAs write 2 and then two entries.
            out.writeInt(ctas.size)
            ctas.forEach {
                // writeParcelable records each CTA's class name before its contents, which is why
                // the reader needs a class loader.
                out.writeParcelable(it, flags)
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OptionDetailsDisplayData) return false

            if (id != other.id) return false
            if (leftHeader != other.leftHeader) return false
            if (title != other.title) return false
            if (leftSubHeader != other.leftSubHeader) return false
            if (rightHeader != other.rightHeader) return false
            if (rightSubHeader != other.rightSubHeader) return false
            if (imageUrl != other.imageUrl) return false
            if (imageAltText != other.imageAltText) return false
            if (description != other.description) return false
            if (updatedBalance != other.updatedBalance) return false
            // List equality compares the CTAs in order, so the same CTAs in a different order make
            // two details unequal.
            if (ctas != other.ctas) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + leftHeader.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + leftSubHeader.hashCode()
            result = 31 * result + rightHeader.hashCode()
            result = 31 * result + rightSubHeader.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + imageAltText.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + updatedBalance.hashCode()
            result = 31 * result + ctas.hashCode()
            return result
        }

        override fun toString(): String {
            return "OptionDetailsDisplayData(" +
                    "id=$id, " +
                    "leftHeader=$leftHeader, " +
                    "title=$title, " +
                    "leftSubHeader=$leftSubHeader, " +
                    "rightHeader=$rightHeader, " +
                    "rightSubHeader=$rightSubHeader, " +
                    "imageUrl=$imageUrl, " +
                    "imageAltText=$imageAltText, " +
                    "description=$description, " +
                    "updatedBalance=$updatedBalance, " +
                    "ctas=$ctas" +
                    ")"
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<OptionDetailsDisplayData> = object : Parcelable.Creator<OptionDetailsDisplayData> {
                // Suppresses the warning for the cast below, which turns the nullable CTA list
                // into List<CtaDisplayData>.
                @Suppress("UNCHECKED_CAST")
                override fun createFromParcel(inParcel: Parcel): OptionDetailsDisplayData {
                    // The reads must follow the write order exactly: ten strings, then the count,
                    // then the CTAs.
                    var id = inParcel.readString()
                    var leftHeader = inParcel.readString()
                    var title = inParcel.readString()
                    var leftSubHeader = inParcel.readString()
                    var rightHeader = inParcel.readString()
                    var rightSubHeader = inParcel.readString()
                    var imageUrl = inParcel.readString()
                    var imageAltText = inParcel.readString()
                    val description = inParcel.readString()
                    val updatedBalance = inParcel.readString()
                    val size = inParcel.readInt()
                    // The list is sized to the count read from the parcel. A count of 0 leaves it
                    // empty and skips the loop.
                    val ctas = ArrayList<CtaDisplayData?>(size)
                    for (i in 0 until size) {
                        // Uses this class's class loader to resolve the CTA class named in the
                        // parcel.
                        val cta = inParcel.readParcelable<CtaDisplayData>(OptionDetailsDisplayData::class.java.classLoader)
                        ctas.add(cta)
                    }
                    // Each string is asserted non-null with !!, so a null string in the parcel
                    // throws NullPointerException here.
                    return OptionDetailsDisplayData(
                        id!!,
                        leftHeader!!,
                        title!!,
                        leftSubHeader!!,
                        rightHeader!!,
                        rightSubHeader!!,
                        imageUrl!!,
                        imageAltText!!,
                        description!!,
                        updatedBalance!!,
                        ctas as List<CtaDisplayData>
                    )
                }

                override fun newArray(size: Int): Array<OptionDetailsDisplayData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
