/*
 * Carries the text and optional sections shown for one voucher, and flattens them into an Android
 * Parcel and back by hand. writeToParcel writes the nine strings in declaration order. Then, for
 * each of the two sections and the call-to-action, it writes an int presence flag followed by that
 * object's own parcel data. The private Parcel constructor reads the same sequence back in the
 * same order. The CREATOR companion field, exposed to Java as a static field, is how the platform
 * finds the Creator that calls that constructor, so any field change must update both sides in
 * step.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class VoucherDisplayData(
      val title: String,
      val imageUrl: String,
      val accessibility: String,
      val voucherValue: String,
      val normalValue: String,
      val points: String,
      val description: String,
      val expiryDate: String,
      val expiryLabel: String,
      val spendSection: VoucherSectionDisplayData?,
      val infoSection: VoucherSectionDisplayData?,
      val cta: VoucherDetailsDisplayData.VoucherDetailsCta?
) : Parcelable {
      /**
       * Reads must match writeToParcel step for step. A flag of any nonzero value counts as
       * present, and the nested object is rebuilt through its own CREATOR, which parcelableCreator
       * looks up.
       */
      private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<VoucherSectionDisplayData>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<VoucherSectionDisplayData>().createFromParcel(parcel) },
            parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<VoucherDetailsDisplayData.VoucherDetailsCta>().createFromParcel(parcel) }
      )

      override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(imageUrl)
            parcel.writeString(accessibility)
            parcel.writeString(voucherValue)
            parcel.writeString(normalValue)
            parcel.writeString(points)
            parcel.writeString(description)
            parcel.writeString(expiryDate)
            parcel.writeString(expiryLabel)
            // Each nullable section is preceded by a presence flag (1 = present, 0 = null)
            spendSection.takeIf { it != null }?.run {
                  parcel.writeInt(1)
                  spendSection!!.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            infoSection.takeIf { it != null }?.run {
                  parcel.writeInt(1)
                  infoSection!!.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            cta.takeIf { it != null }?.run {
                  parcel.writeInt(1)
                  cta!!.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
      }

      override fun describeContents(): Int {
            return 0
      }

      class Creator : Parcelable.Creator<VoucherDisplayData> {
            override fun createFromParcel(parcel: Parcel): VoucherDisplayData {
                  return VoucherDisplayData(parcel)
            }

            override fun newArray(size: Int): Array<VoucherDisplayData?> {
                  return arrayOfNulls(size)
            }
      }

      companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<VoucherDisplayData> = Creator()
      }
}
