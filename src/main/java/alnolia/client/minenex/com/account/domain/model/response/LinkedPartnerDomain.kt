/*
 * Holds one linked partner's button texts, image and link URLs, name and details list, and makes
 * it Parcelable by hand. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, with details stored as a count followed by each entry.
 */
package alnolia.client.minenex.com.account.domain.model.response

import android.os.Parcel
import android.os.Parcelable

data class LinkedPartnerDomain(
    val closeButtonText: String,
    val details: List<LinkedPartnerDetailsDomain>,
    val imageUrl: String,
    val manageButtonText: String,
    val partnerName: String,
    val showDetailsButtonText: String,
    val ctaUrl: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkedPartnerDomain> {
            override fun createFromParcel(source: Parcel): LinkedPartnerDomain = LinkedPartnerDomain(source)
            override fun newArray(size: Int): Array<LinkedPartnerDomain?> = arrayOfNulls(size)
        }
    }

    constructor(source: Parcel) : this(
        source.readString()!!,
        source.run {
            val data = arrayListOf<LinkedPartnerDetailsDomain>()
            // The count written by writeToParcel sets how many detail entries follow; zero yields
            // an empty list.
            repeat(this.readInt()) {
                data.add(LinkedPartnerDetailsDomain.CREATOR.createFromParcel(this))
            }
            data
        },
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(closeButtonText)
            // Details are inlined field by field rather than as a typed list, so the reader
            // depends on this size prefix.
            writeInt(details.size)
            details.forEach {
                it.writeToParcel(writeTo, flags)
            }
        writeString(imageUrl)
        writeString(manageButtonText)
        writeString(partnerName)
        writeString(showDetailsButtonText)
        writeString(ctaUrl)
    }
}
