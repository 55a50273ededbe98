/*
 * Stores four contact-channel flags and makes them Parcelable by hand: writeToParcel writes each
 * flag as an int, and the nested Creator, exposed as CREATOR, reads them back.
 */
package alnolia.client.minenex.com.customer.data.repository.api.model

import android.os.Parcel
import android.os.Parcelable

data class ContactPreferences(
    val contactByPost: Boolean,
    val contactBySMS: Boolean,
    val contactByPhone: Boolean,
    val contactByEmail: Boolean
): Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Order must match createFromParcel: post, SMS, phone, email, each 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if(contactByPost) 1 else 0)
        parcel.writeInt(if(contactBySMS) 1 else 0)
        parcel.writeInt(if(contactByPhone) 1 else 0)
        parcel.writeInt(if(contactByEmail) 1 else 0)
    }

    class Creator : Parcelable.Creator<ContactPreferences> {
        override fun createFromParcel(source: Parcel): ContactPreferences {
            return with(source) {
                // Any nonzero int reads as true, and the four reads follow the written order.
                return ContactPreferences(
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0,
                    readInt() != 0
                )
            }
        }

        override fun newArray(size: Int): Array<ContactPreferences?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ContactPreferences> = Creator()
    }
}
