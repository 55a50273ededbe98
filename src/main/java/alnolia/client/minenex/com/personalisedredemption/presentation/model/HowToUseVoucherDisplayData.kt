/*
 * Carries the title, the Cta and the bulleted sections of a voucher usage screen, and flattens
 * them into an Android Parcel so the whole tree can be passed between components. The outer
 * writeToParcel writes three things in order: the title, then the Cta inline, then a section count
 * followed by each Section inline. The Parcel constructor reads them back in exactly that order,
 * so the two must always be changed together.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * UI model for the "How to use your voucher" screen.
 */
data class HowToUseVoucherDisplayData(
    val title: String,
    val cta: Cta,
    val sections: List<Section>
) : Parcelable {

    /**
     * Single-string label; it is read with readString()!!, so a parcel holding null at that
     * position throws instead of producing a Cta.
     */
    data class Cta(val title: String) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Cta> = object : Parcelable.Creator<Cta> {
                override fun createFromParcel(parcel: Parcel): Cta {
                    return Cta(parcel)
                }

                override fun newArray(size: Int): Array<Cta?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Section(
        val title: String,
        val bullets: List<String>
    ) : Parcelable {
        /**
         * Reads the title and then the bullet list in the order writeToParcel writes them;
         * createStringArrayList pairs with writeStringList, and the !! throws if a null list was
         * written.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeStringList(bullets)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Section> = object : Parcelable.Creator<Section> {
                override fun createFromParcel(parcel: Parcel): Section {
                    return Section(parcel)
                }

                override fun newArray(size: Int): Array<Section?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Cta and Section are read through their CREATOR objects rather than readParcelable because
     * writeToParcel writes them inline with no class name. The section count is read first: with
     * two sections the parcel holds 2, then a title and bullets twice, and an empty list writes
     * just 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        Cta.CREATOR.createFromParcel(parcel),
        mutableListOf<Section>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(Section.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * Zero declares that no file descriptors are carried, which holds for every nested type here.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        cta.writeToParcel(parcel, flags)
        parcel.writeInt(sections.size)
        sections.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HowToUseVoucherDisplayData> =
            object : Parcelable.Creator<HowToUseVoucherDisplayData> {
                override fun createFromParcel(parcel: Parcel): HowToUseVoucherDisplayData {
                    return HowToUseVoucherDisplayData(parcel)
                }

                override fun newArray(size: Int): Array<HowToUseVoucherDisplayData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
