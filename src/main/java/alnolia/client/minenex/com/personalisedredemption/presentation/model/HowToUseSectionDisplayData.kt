/*
 * Models the rows of a how-to-use list as a sealed hierarchy. Each subtype passes a fixed
 * HowToUseSectionViewType to type, which a consumer can switch on to choose a row layout. The four
 * text rows each parcel a single string and rebuild themselves from it. Padding is a singleton
 * that writes an int marker, then on read consumes it and returns the same object. The type value
 * is never written to the parcel; each subtype's constructor supplies it again when the object is
 * recreated.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable

sealed class HowToUseSectionDisplayData(val type: HowToUseSectionViewType) : Parcelable {

    data class Title(val text: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.TITLE) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                // readString()!! throws if a null string sits at this position; the same holds for
                // the other text rows.
                return Title(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class SectionTitle(val title: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.SECTION_TITLE) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SectionTitle> {
            override fun createFromParcel(parcel: Parcel): SectionTitle {
                return SectionTitle(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SectionTitle?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class SectionBulletPoint(val text: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.SECTION_BULLET_POINT) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SectionBulletPoint> {
            override fun createFromParcel(parcel: Parcel): SectionBulletPoint {
                return SectionBulletPoint(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SectionBulletPoint?> {
                return arrayOfNulls(size)
            }
        }

    }

    data class SectionCta(val text: String) : HowToUseSectionDisplayData(HowToUseSectionViewType.SECTION_CTA) {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(text)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<SectionCta> {
            override fun createFromParcel(parcel: Parcel): SectionCta {
                return SectionCta(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<SectionCta?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * A single shared instance, so every Padding row is the same object and compares equal to
     * every other.
     */
    object Padding : HowToUseSectionDisplayData(HowToUseSectionViewType.PADDING) {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written value carries no data. createFromParcel reads and discards it, and the
            // two must stay paired or anything read after this row would be misaligned.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Padding> = object : Parcelable.Creator<Padding> {
            override fun createFromParcel(parcel: Parcel): Padding {
                // Consumes the marker written by writeToParcel
                parcel.readInt()
                // Returning the singleton, not a new instance, keeps identity checks against
                // Padding working after unparceling.
                return Padding
            }

            override fun newArray(size: Int): Array<Padding?> {
                return arrayOfNulls(size)
            }
        }
    }
}
