/*
 * Carries a title, a subtitle, an image string, one CtaDisplayData and one DisplayColor, and makes
 * them Parcelable. writeToParcel and CREATOR handle the five fields in the same fixed order: three
 * strings, then the call-to-action, then the color. Reordering one side without the other would
 * put values into the wrong fields.
 */
package com.minenex.client.flashdata

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.ui.CtaDisplayData
import com.minenex.client.ui.DisplayColor

data class FlashPointsDisplayData(
    val title: String,
    val subtitle: String,
    val image: String,
    val cta: CtaDisplayData,
    val colors: DisplayColor
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.title)
        out.writeString(this.subtitle)
        out.writeString(this.image)
        out.writeParcelable(this.cta, flags)
        out.writeParcelable(this.colors, flags)
    }

    companion object {
        @Suppress("DEPRECATION")
        @JvmField
        val CREATOR: Parcelable.Creator<FlashPointsDisplayData> = object : Parcelable.Creator<FlashPointsDisplayData> {
            override fun createFromParcel(parcel: Parcel): FlashPointsDisplayData {
                val title = parcel.readString()!!
                val subtitle = parcel.readString()!!
                val image = parcel.readString()!!
                // The value written from cta is read here as onDismiss and passed back in the cta
                // position; !! throws if the parcel holds null.
                val onDismiss = parcel.readParcelable<CtaDisplayData>(FlashPointsDisplayData::class.java.classLoader)!!
                val color = parcel.readParcelable<DisplayColor>(FlashPointsDisplayData::class.java.classLoader)!!
                return FlashPointsDisplayData(title, subtitle, image, onDismiss, color)
            }

            override fun newArray(size: Int): Array<FlashPointsDisplayData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
