/*
 * Holds four strings and two optional VoucherTypeDisplayData values, and writes them to an Android
 * Parcel by hand so the object can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable voucher is
 * preceded by an int presence flag.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class ConfirmDisplayData(
    val title: String,
    val balanceLabel: String,
    val subtitle: String,
    val golVoucher: VoucherTypeDisplayData?,
    val inStoreVoucher: VoucherTypeDisplayData?,
    val cta: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(balanceLabel)
        parcel.writeString(subtitle)

        // A 0 flag means the voucher is absent. A 1 flag is followed by the voucher's own fields,
        // which createFromParcel reads back through VoucherTypeDisplayData.CREATOR.
        if (golVoucher == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            golVoucher.writeToParcel(parcel, flags)
        }

        if (inStoreVoucher == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            inStoreVoucher.writeToParcel(parcel, flags)
        }

        parcel.writeString(cta)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDisplayData> {
        override fun createFromParcel(parcel: Parcel): ConfirmDisplayData {
            // Arguments are read in the exact write order. Each !! throws a NullPointerException
            // if a null string is read at that position.
            return ConfirmDisplayData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else VoucherTypeDisplayData.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else VoucherTypeDisplayData.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
