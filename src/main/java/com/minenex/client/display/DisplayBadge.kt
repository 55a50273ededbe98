/*
 * Holds the display data for one badge and flattens it into an Android Parcel and back by hand.
 * writeToParcel and CREATOR.createFromParcel must visit the fields in the same order with the same
 * encodings: enums as their name strings, booleans as 1 or 0 ints, nullable nested objects behind
 * a 0/1 presence int, and the button list behind a presence int plus a count. showAnimation is the
 * only mutable field: hideAnimation clears it in place, while copyWithColorTheme returns a new
 * instance.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.ItemStatus

data class DisplayBadge(
    val state: ItemStatus,
    val badgeId: String,
    val badgeType: DisplayBadgeType,
    val progress: Int,
    val total: Int,
    val colorTheme: ColorTheme,
    val detailColorTheme: ColorTheme,
    val pointsOnComplete: Int,
    val images: TrackerImages,

    val trackerName: String,
    val pageTitle: String,
    val title: String,
    val subtitle: String,
    val description: String,
    val shoppingStats: String,
    val portionsButton: ButtonData.HowItWorks?,
    val inspirations: InspirationsSection?,
    val dateText: String,

    val ctaButtons: List<ButtonData>?,
    var showAnimation: Boolean,
) : Parcelable {
    /**
     * This changes the current instance instead of making a copy, so every holder of this
     * reference sees the flag cleared. The next writeToParcel also stores the cleared value.
     */
    fun hideAnimation() {
        showAnimation = false
    }

    /**
     * The data-class copy keeps every other field, including the current showAnimation value, and
     * leaves detailColorTheme untouched.
     */
    fun copyWithColorTheme(colorTheme: ColorTheme) = copy(colorTheme = colorTheme)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Enums are stored by name. If a constant is renamed between write and read, valueOf in
        // createFromParcel throws IllegalArgumentException.
        parcel.writeString(state.name)
        parcel.writeString(badgeId)
        parcel.writeString(badgeType.name)
        parcel.writeInt(progress)
        parcel.writeInt(total)
        parcel.writeString(colorTheme.name)
        parcel.writeString(detailColorTheme.name)
        parcel.writeInt(pointsOnComplete)
        // Images are written inline without a class name, so the reader must call TrackerImages.CREATOR
        // directly at this same position.
        images.writeToParcel(parcel, flags)

        parcel.writeString(trackerName)
        parcel.writeString(pageTitle)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(shoppingStats)
        // This is a presence marker: 0 means null and nothing follows, and 1 means the button's
        // own fields follow inline, to be read back with ButtonData.HowItWorks.CREATOR.
        if (portionsButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            portionsButton.writeToParcel(parcel, flags)
        }
        if (inspirations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            inspirations.writeToParcel(parcel, flags)
        }
        parcel.writeString(dateText)

        // The list is encoded as a presence flag, then a count, then each element through
        // writeParcelable, which records each element's class. For example, two buttons write 1,
        // then 2, then two entries, and null writes a single 0.
        if (ctaButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ctaButtons.size)
            ctaButtons.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // A boolean is stored as 1 or 0, and the reader treats any nonzero int as true.
        parcel.writeInt(if (showAnimation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The companion is named CREATOR so the framework finds it as this class's Parcelable.Creator
     * when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<DisplayBadge?> {
        override fun createFromParcel(parcel: Parcel): DisplayBadge {
            // Each read must match writeToParcel's order exactly, because one skipped or extra
            // read shifts every later value. A null string here makes the !! throw
            // NullPointerException.
            val state = ItemStatus.valueOf(parcel.readString()!!)
            val badgeId = parcel.readString()!!
            val badgeType = DisplayBadgeType.valueOf(parcel.readString()!!)
            val progress = parcel.readInt()
            val total = parcel.readInt()
            val colorTheme = ColorTheme.valueOf(parcel.readString()!!)
            val detailColorTheme = ColorTheme.valueOf(parcel.readString()!!)
            val pointsOnComplete = parcel.readInt()
            val images = TrackerImages.CREATOR.createFromParcel(parcel)

            val trackerName = parcel.readString()!!
            val pageTitle = parcel.readString()!!
            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val description = parcel.readString()!!
            val shoppingStats = parcel.readString()!!

            val portionsButton =
                if (parcel.readInt() == 0) null else ButtonData.HowItWorks.CREATOR.createFromParcel(
                    parcel
                )
            val inspirations =
                if (parcel.readInt() == 0) null else InspirationsSection.CREATOR.createFromParcel(
                    parcel
                )
            val dateText = parcel.readString()!!

            @Suppress("UNCHECKED_CAST")
            val ctaButtons = if (parcel.readInt() == 0) null else  {
                // This reads the count written by writeToParcel and then that many entries. Each
                // entry's recorded class name is resolved through this class's class loader.
                val nButtons = parcel.readInt()
                val buttons = ArrayList<ButtonData?>(nButtons)
                for (i in 0..<nButtons) {
                    buttons.add(parcel.readParcelable<ButtonData>(DisplayBadge::class.java.classLoader))
                }
                buttons as List<ButtonData>
            }

            val showAnimation = parcel.readInt() != 0

            return DisplayBadge(
                state,
                badgeId,
                badgeType,
                progress,
                total,
                colorTheme,
                detailColorTheme,
                pointsOnComplete,
                images,
                trackerName,
                pageTitle,
                title,
                subtitle,
                description,
                shoppingStats,
                portionsButton,
                inspirations,
                dateText,
                ctaButtons,
                showAnimation
            )
        }

        /**
         * The framework fills the array of nulls that this returns.
         */
        override fun newArray(size: Int): Array<DisplayBadge?> {
            return arrayOfNulls(size)
        }
    }
}
