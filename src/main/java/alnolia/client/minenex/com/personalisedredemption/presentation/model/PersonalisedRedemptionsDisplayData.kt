/*
 * Bundles the display data for each stage (intro, select, confirm, how-to-use and created) into
 * one Parcelable. Writing and reading follow a fixed order: intro list, select list, confirm,
 * how-to-use list, then created. Each list is stored as a count followed by its elements.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Personalised Redemptions Display Data on UI Layer
 * */
data class PersonalisedRedemptionsDisplayData(
    val intro: List<IntroDisplayElement>,
    val select: List<SelectDisplayElement>,
    val confirm: ConfirmDisplayData,
    val howToUseVoucher: List<HowToUseSectionDisplayData>,
    val created: CreatedDisplayData
) : Parcelable {
    /**
     * List elements go through readParcelable with this class's class loader because writeToParcel
     * stored each one with writeParcelable, which puts the concrete class name first. For an intro
     * of 3 elements the parcel holds 3, then three blocks of name and content. A null element
     * throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        mutableListOf<IntroDisplayElement>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(PersonalisedRedemptionsDisplayData::class.java.classLoader)!!)
            }
        },
        mutableListOf<SelectDisplayElement>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(PersonalisedRedemptionsDisplayData::class.java.classLoader)!!)
            }
        },
        ConfirmDisplayData.CREATOR.createFromParcel(parcel),
        mutableListOf<HowToUseSectionDisplayData>().apply {
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(parcel.readParcelable(PersonalisedRedemptionsDisplayData::class.java.classLoader)!!)
            }
        },
        CreatedDisplayData.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(intro.size)
        intro.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeInt(select.size)
        select.forEach { parcel.writeParcelable(it, flags) }
        // confirm and created are written inline with no class name, so the constructor must read
        // them with their own CREATOR rather than readParcelable, at the same position in the
        // sequence.
        confirm.writeToParcel(parcel, flags)
        parcel.writeInt(howToUseVoucher.size)
        howToUseVoucher.forEach { parcel.writeParcelable(it, flags) }
        created.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalisedRedemptionsDisplayData> =
            object : Parcelable.Creator<PersonalisedRedemptionsDisplayData> {
                override fun createFromParcel(parcel: Parcel): PersonalisedRedemptionsDisplayData {
                    return PersonalisedRedemptionsDisplayData(parcel)
                }

                override fun newArray(size: Int): Array<PersonalisedRedemptionsDisplayData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
