/*
 * Holds an id, a title, a subtitle, an image string, two CtaDisplayData values, a main
 * DisplayColor and a list of confetti colors, and makes them Parcelable. writeToParcel writes the
 * fields in a fixed order, and CREATOR reads them back in exactly that order, so both sides must
 * change together.
 */
package com.minenex.client.flashdata

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.ui.DisplayColor

data class FlashDisplayData(
    val id: String, val title: String,
    val subtitle: String,
    val image: String,
    val success: CtaDisplayData,
    val decline: CtaDisplayData,
    val color: DisplayColor,
    val confettiColors: List<DisplayColor>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        out.writeString(this.title)
        out.writeString(this.subtitle)
        out.writeString(this.image)
        out.writeParcelable(this.success, flags)
        out.writeParcelable(this.decline, flags)
        out.writeParcelable(this.color, flags)
        // The size prefix tells createFromParcel how many colors to read; for example, three
        // confetti colors are written as the int 3 followed by three parcelables.
        out.writeInt(confettiColors.size)
        confettiColors.forEach { item ->
            out.writeParcelable(item, flags)
        }
    }

    companion object {
        @Suppress("DEPRECATION", "UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FlashDisplayData> = object : Parcelable.Creator<FlashDisplayData> {
            override fun createFromParcel(parcel: Parcel): FlashDisplayData {
                // Each !! turns a null read into a NullPointerException, because the constructor
                // takes only non-null values.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val subtitle = parcel.readString()!!
                val image = parcel.readString()!!
                // The FlashDisplayData class loader lets readParcelable find the nested parcelable
                // classes it must rebuild.
                val success = parcel.readParcelable<CtaDisplayData>(FlashDisplayData::class.java.classLoader)!!
                val decline = parcel.readParcelable<CtaDisplayData>(FlashDisplayData::class.java.classLoader)!!
                val color = parcel.readParcelable<DisplayColor>(FlashDisplayData::class.java.classLoader)!!
                val count = parcel.readInt()
                val colors = ArrayList<DisplayColor?>(count)
                repeat(count) {
                    colors.add(parcel.readParcelable<DisplayColor>(FlashDisplayData::class.java.classLoader))
                }
                return FlashDisplayData(id, title, subtitle, image, success, decline, color, colors as List<DisplayColor>)
            }

            override fun newArray(size: Int): Array<FlashDisplayData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
