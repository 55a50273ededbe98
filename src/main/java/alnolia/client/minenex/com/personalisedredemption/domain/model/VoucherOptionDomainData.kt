/*
 * Carries points, a multiplier and two Long amounts so they can pass through an Android Parcel,
 * written by writeToParcel and rebuilt by the nested Creator.
 */
package alnolia.client.minenex.com.personalisedredemption.domain.model

import android.os.Parcel
import android.os.Parcelable

data class VoucherOptionDomainData(
  val points: Int,
  val multiplier: Int,
  val normalValue: Long,
  val voucherValue: Long
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order here must match createFromParcel, because a Parcel keeps no field names.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(points)
    out.writeInt(multiplier)
    out.writeLong(normalValue)
    out.writeLong(voucherValue)
  }

  class Creator : Parcelable.Creator<VoucherOptionDomainData> {
    override fun createFromParcel(parcel: Parcel): VoucherOptionDomainData {
      // Reads int, int, long, long, mirroring writeToParcel; the int pair's order decides which
      // becomes points and which becomes multiplier.
      return VoucherOptionDomainData(parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readLong())
    }

    override fun newArray(size: Int): Array<VoucherOptionDomainData?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<VoucherOptionDomainData> = Creator()
  }
}
