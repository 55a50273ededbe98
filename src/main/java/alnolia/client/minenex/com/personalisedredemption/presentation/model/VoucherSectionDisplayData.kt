/*
 * Holds a section heading with its list of paragraphs and flattens it into a Parcel as a string
 * followed by a string list. The private constructor reads them back in that same order, and the
 * CREATOR field lets VoucherDisplayData and the platform rebuild it.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherSectionDisplayData(
      val title: String,
      val paragraphs: List<String>
) : Parcelable {
      private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeStringList(paragraphs)
      }

      override fun describeContents(): Int {
            return 0
      }

      class Creator : Parcelable.Creator<VoucherSectionDisplayData> {
            override fun createFromParcel(parcel: Parcel): VoucherSectionDisplayData {
                  return VoucherSectionDisplayData(parcel)
            }

            override fun newArray(size: Int): Array<VoucherSectionDisplayData?> {
                  return arrayOfNulls(size)
            }
      }

      companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VoucherSectionDisplayData> = Creator()
      }
}
