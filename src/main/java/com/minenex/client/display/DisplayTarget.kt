/*
 * Holds the display data for one target and parcels it by hand, with writeToParcel and
 * CREATOR.createFromParcel reading and writing the same field sequence. The encodings match the
 * badge model: enums by name, booleans as 1 or 0, nullable objects behind a presence int, and the
 * button list as a flag plus a count. The order is different, though: showUnlockAnimation comes
 * second, images come after the optional button, and the AnimationType enum comes last. Two fields
 * are mutable, and hideUnlockAnimation clears only showUnlockAnimation.
 */
package com.minenex.client.display

import android.os.Parcel
import android.os.Parcelable
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.ItemStatus

data class DisplayTarget(
    val targetId: String,
    var showUnlockAnimation: Boolean,
    val state: ItemStatus,
    val progress: Int,
    val steps: Int,
    val colorTheme: ColorTheme,
    val pointsOnComplete: Int,
    val targetName: String,
    val pageTitle: String,
    val titles: String,
    val firstTitle: String,
    val subtitle: String,
    val description: String,
    val shoppingStats: String,
    val portionsButton: ButtonData.HowItWorks?,
    val images: TrackerImages,
    val ctaButtons: List<ButtonData>?,
    var showAnimation: AnimationType,
) : Parcelable {
    /**
     * This changes the current instance in place, so every reference sees the cleared flag and the
     * next parcel write stores it.
     */
    fun hideUnlockAnimation() {
        showUnlockAnimation = false
    }

    /**
     * Only colorTheme changes, and both animation fields keep their current values in the copy.
     */
    fun copyWithColorTheme(colorTheme: ColorTheme) = copy(colorTheme = colorTheme)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetId)
        // This value is written as the second item, so the reader must take it right after
        // targetId.
        parcel.writeInt(if (showUnlockAnimation) 1 else 0)
        parcel.writeString(state.name)
        parcel.writeInt(progress)
        parcel.writeInt(steps)
        parcel.writeString(colorTheme.name)
        parcel.writeInt(pointsOnComplete)
        parcel.writeString(targetName)
        parcel.writeString(pageTitle)
        parcel.writeString(titles)
        parcel.writeString(firstTitle)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(shoppingStats)
        // 0 stands for null with nothing following, and 1 is followed by the button's fields
        // inline.
        if (portionsButton == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            portionsButton.writeToParcel(parcel, flags)
        }
        // Images are written inline with no class name and are read back with TrackerImages.CREATOR at
        // exactly this spot.
        images.writeToParcel(parcel, flags)
        // The list is a presence flag, then the size, then each entry with its class recorded by
        // writeParcelable. An empty list writes 1 and then 0.
        if (ctaButtons == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(ctaButtons.size)
            ctaButtons.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        // The enum's name goes last, and renaming a constant makes AnimationType.valueOf throw on
        // read.
        parcel.writeString(showAnimation.name)
    }

    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The framework looks up this companion as the class's Parcelable.Creator.
     */
    companion object CREATOR : Parcelable.Creator<DisplayTarget?> {
        override fun createFromParcel(parcel: Parcel): DisplayTarget {
            // The reads follow writeToParcel's order one for one, because any mismatch misreads
            // every value after it.
            val targetId = parcel.readString()!!
            val showUnlockAnimation = parcel.readInt() != 0
            val state = ItemStatus.valueOf(parcel.readString()!!)
            val progress = parcel.readInt()
            val steps = parcel.readInt()
            val colorTheme = ColorTheme.valueOf(parcel.readString()!!)
            val pointsOnComplete = parcel.readInt()
            val targetName = parcel.readString()!!
            val pageTitle = parcel.readString()!!
            val titles = parcel.readString()!!
            val firstTitle = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val description = parcel.readString()!!
            val shoppingStats = parcel.readString()!!
            val portionsButton =
                if (parcel.readInt() == 0) null else ButtonData.HowItWorks.CREATOR.createFromParcel(
                    parcel
                )
            val images = TrackerImages.CREATOR.createFromParcel(parcel)

            @Suppress("UNCHECKED_CAST")
            val ctaButtons = if (parcel.readInt() == 0) null else  {
                // This reads the size and then that many entries, resolving each recorded class
                // name through this class's class loader.
                val nButtons = parcel.readInt()
                val buttons = ArrayList<ButtonData?>(nButtons)
                for (i in 0..<nButtons) {
                    buttons.add(parcel.readParcelable<ButtonData>(DisplayTarget::class.java.classLoader))
                }
                buttons as List<ButtonData>
            }
            // This is the last value written, so nothing is read from the parcel after it.
            val showAnimation = AnimationType.valueOf(parcel.readString()!!)

            return DisplayTarget(
                targetId,
                showUnlockAnimation,
                state,
                progress,
                steps,
                colorTheme,
                pointsOnComplete,
                targetName,
                pageTitle,
                titles,
                firstTitle,
                subtitle,
                description,
                shoppingStats,
                portionsButton,
                images,
                ctaButtons,
                showAnimation
            )
        }

        /**
         * The framework fills in the array of nulls that this returns.
         */
        override fun newArray(size: Int): Array<DisplayTarget?> {
            return arrayOfNulls(size)
        }
    }
}
