/*
 * Holds what a campaign overview screen shows: a header image, a title, an HTML description, and
 * lists of targets and badges, each list with its own layout value. The nested target, badge and
 * badge-image types implement Parcelable by hand. Each writes its fields in a fixed order, and its
 * CREATOR reads them back in that same order. Enums are written as their names and restored with
 * valueOf. A badge writes its images inline, so the images' creator reads them from the middle of
 * the badge's stream. The outer class itself is not Parcelable.
 */
package alnolia.client.minenex.com.campaign.presentation.model

import android.os.Parcel
import android.os.Parcelable
import alnolia.client.minenex.com.campaign.domain.model.BadgeLayout
import alnolia.client.minenex.com.campaign.domain.model.DomainState
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme
import alnolia.client.minenex.com.campaign.domain.model.TargetLayout

data class CampaignOverviewDisplayData(
    val headerImageUrl: String,
    val headerImageAltText: String,
    val title: String,
    val htmlDescription: String,
    val targets: List<DisplayTarget>,
    val targetsLayout: TargetLayout,
    val badgeTitle: String,
    val badgesLayout: BadgeLayout,
    val badges: List<DisplayBadge>,
) {
    /**
     * Progress and steps are stored as given, and nothing here checks that progress stays within
     * steps.
     */
    data class DisplayTarget(
        val targetId: String,
        val state: DomainState,
        val progress: Int,
        val steps: Int,
        val colorTheme: DomainTheme,
        val pointsOnComplete: Int,
        val title: String,
        val subtitle: String,
        val description: String,
        // Display urls
        val completeImageUrl: String,
        val completeShadowUrl: String,
        // Share
        val shareUrl: String,
    ) : Parcelable {
        /**
         * The write order is the format. createFromParcel reads the same twelve values in this
         * sequence, so adding, removing or reordering a field on one side only shifts every later
         * read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(targetId)
                // The enum is stored by its name, so reading throws in valueOf if the written name
                // no longer matches a DomainState constant.
                writeString(state.name)
                writeInt(progress)
                writeInt(steps)
                writeString(colorTheme.name)
                writeInt(pointsOnComplete)
                writeString(title)
                writeString(subtitle)
                writeString(description)
                writeString(completeImageUrl)
                writeString(completeShadowUrl)
                writeString(shareUrl)
            }
        }

        /**
         * Zero declares that no file descriptors are among the contents.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DisplayTarget> {
            /**
             * Every string read uses !!, so a null string in the parcel throws instead of
             * producing a target. Because every field is a non-null String, a parcel written by
             * writeToParcel holds no nulls.
             */
            override fun createFromParcel(parcel: Parcel) = DisplayTarget(
                parcel.readString()!!,
                DomainState.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                DomainTheme.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<DisplayTarget>(size)
        }
    }

    data class DisplayBadge(
        val state: DomainState,
        val badgeId: String,
        val isComplete: Boolean,
        val progress: Int,
        val total: Int,
        val colorTheme: DomainTheme,
        val pointsOnComplete: Int,
        // Display urls
        val images: BadgeImages,
        val title: String,
        val subtitle: String,
        val description: String,
        val dateText: String,
        // Share
        val shareUrl: String,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(state.name)
                writeString(badgeId)
                // The Boolean is written as 1 or 0, and the reader treats any non-zero value as
                // true.
                writeInt(if (isComplete) 1 else 0)
                writeInt(progress)
                writeInt(total)
                writeString(colorTheme.name)
                writeInt(pointsOnComplete)
                // The images are written in place rather than through writeParcelable, so no class
                // name is recorded. The reader must call BadgeImages.CREATOR directly at this
                // exact position, between pointsOnComplete and title.
                images.writeToParcel(parcel, 0)
                writeString(title)
                writeString(subtitle)
                writeString(description)
                writeString(dateText)
                writeString(shareUrl)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DisplayBadge> {
            /**
             * These thirteen reads mirror writeToParcel one for one. The nested images consume
             * their seven strings before title is read.
             */
            override fun createFromParcel(parcel: Parcel) = DisplayBadge(
                DomainState.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                DomainTheme.valueOf(parcel.readString()!!),
                parcel.readInt(),
                BadgeImages.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<DisplayBadge>(size)
        }
    }

    data class BadgeImages(
        val smallImageUrl: String,
        val mediumImageUrl: String,
        val largeImageUrl: String,
        val largeImageShadowUrl: String,
        val lockedMediumImageUrl: String,
        val lockedLargeImageUrl: String,
        val lockedLargeImageShadowUrl: String,
    ) : Parcelable {
        /**
         * These seven URLs also form part of every DisplayBadge stream. Changing their order or
         * count here changes the badge format as well.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(smallImageUrl)
                writeString(mediumImageUrl)
                writeString(largeImageUrl)
                writeString(largeImageShadowUrl)
                writeString(lockedMediumImageUrl)
                writeString(lockedLargeImageUrl)
                writeString(lockedLargeImageShadowUrl)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<BadgeImages> {
            override fun createFromParcel(parcel: Parcel) = BadgeImages(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

            /**
             * newArray only allocates a null-filled array of the requested size for the framework
             * to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<BadgeImages>(size)
        }
    }
}
