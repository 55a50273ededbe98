/*
 * Holds one label and value pair and makes it Parcelable by hand, writing and reading the two
 * strings in the same order.
 */
package alnolia.client.minenex.com.account.domain.model.response

import android.os.Parcel
import android.os.Parcelable

data class LinkedPartnerDetailsDomain(
    val label: String,
    val value: String
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkedPartnerDetailsDomain> {
            override fun createFromParcel(source: Parcel): LinkedPartnerDetailsDomain = LinkedPartnerDetailsDomain(source)
            override fun newArray(size: Int): Array<LinkedPartnerDetailsDomain?> = arrayOfNulls(size)
        }
    }
    /**
     * Reads label and then value, matching writeToParcel; a null string read here throws on the
     * not-null assertion.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    override fun writeToParcel(writeTo: Parcel, flags: Int) = with(writeTo) {
        writeString(label)
        writeString(value)
    }
}
