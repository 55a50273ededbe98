/*
 * Holds what a voucher confirmation detail view shows: the image with its alt text, two titles,
 * the expiry label, the description sections and the call-to-action entries. Only the nested
 * Description can go into a Parcel; the outer class is a plain data class.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.ui.CtaDisplayData

data class VoucherConfirmDetailDisplayData(
    val image: String,
    val title: String,
    val secondTitle: String,
    val expiryLabel: String,
    val imageAltText: String,
    val description: List<Description>,
    val ctas: List<CtaDisplayData>
) {
    data class Description(val title: String, val bullets: List<String>): Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The title is written first and then the bullets as a string list, and DescriptionCreator
         * reads them in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(title)
                writeStringList(bullets)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Description> = DescriptionCreator()
        }

        class DescriptionCreator : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                // createStringArrayList()!! throws if the bullets were written as null, so a
                // Description always comes back with a non-null list.
                return Description(parcel.readString()!!, parcel.createStringArrayList()!!)
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }
}
