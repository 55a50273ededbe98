/*
 * Pairs a voucher type from the domain model with a heading and paragraphs, and parcels them as
 * the type's enum name, the title and the paragraph list, in that order on both write and read.
 * The enum travels as its name rather than its ordinal, and the CREATOR field lets the platform
 * rebuild the object.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable
import alnolia.client.minenex.com.personalisedredemption.domain.model.VoucherTypeDomainData

data class VoucherTypeDisplayData(
      val type: VoucherTypeDomainData,
      val title: String,
      val paragraphs: List<String>
) : Parcelable {
      private constructor(parcel: Parcel) : this(
            parcel.readString()!!.let { VoucherTypeDomainData.valueOf(it) },
            parcel.readString()!!,
            parcel.createStringArrayList()!!
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(type.name)
            parcel.writeString(title)
            parcel.writeStringList(paragraphs)
      }

      override fun describeContents(): Int {
            return 0
      }

      class Creator : Parcelable.Creator<VoucherTypeDisplayData> {
            override fun createFromParcel(parcel: Parcel): VoucherTypeDisplayData {
                  return VoucherTypeDisplayData(parcel)
            }

            override fun newArray(size: Int): Array<VoucherTypeDisplayData?> {
                  return arrayOfNulls(size)
            }
      }

      companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VoucherTypeDisplayData> = Creator()
      }
}
