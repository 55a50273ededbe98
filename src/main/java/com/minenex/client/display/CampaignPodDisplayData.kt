/*
 * Holds what one campaign pod shows, plus an optional progress tracker nested in it, with
 * hand-written equals, hashCode and toString over every constructor field, private ones included.
 * Changes go through the companion copy extensions: the tracker copy swaps in new progress and
 * colour theme, and the pod copy swaps in a new tracker. A changed tracker therefore reaches the
 * pod only by copying both. The tracker's animation flag is its one mutable field and takes part
 * in equality, so hiding the animation makes the tracker, and any pod holding it, unequal to its
 * earlier state.
 */
package com.minenex.client.display

import com.minenex.client.feedback.ColorTheme
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.domain.model.TrackerType

class CampaignPodDisplayData(
    private val podId: String,
    private val title: String,
    private val notificationCount: Int,
    private val headerSubtitle: String,
    private val subTitle: String,
    private val eventId: String,
    val state: PodState,
    private val footerImageUrl: String,
    private val heroImageUrl: String,
    private val heroImageAltText: String?,
    val tracker: DisplayTracker?,
) {

    /**
     * Progress of one tracker, completedUnits out of targetUnits, with its texts, theme and type;
     * showAnimation starts as passed in and can only be switched off afterwards.
     */
    class DisplayTracker(
        private val subtitle: String,
        val description: String,
        val targetUnits: Int,
        val completedUnits: Int,
        val colorTheme: ColorTheme,
        private val points: Int,
        val endDate: String,
        val ctaText: String,
        val type: TrackerType,
        private var showAnimation: Boolean,
    ) {

        companion object {
            @JvmStatic
            fun DisplayTracker.copy(targetUnits: Int, completedUnits: Int, colorTheme: ColorTheme) = DisplayTracker(
                subtitle = subtitle,
                description = description,
                targetUnits = targetUnits,
                completedUnits = completedUnits,
                colorTheme = colorTheme,
                points = points,
                endDate = endDate,
                ctaText = ctaText,
                type = type,
                showAnimation = false
            )
        }

        /**
         * Cannot be undone on this instance; because the flag is part of equals and hashCode, both
         * results change after this call, which matters if the tracker sits in a hash-based set or
         * map.
         */
        fun hideAnimation() {
            showAnimation = false
        }

        fun shouldShowAnimation() = showAnimation

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisplayTracker) return false
            if (subtitle != other.subtitle) return false
            if (description != other.description) return false
            if (targetUnits != other.targetUnits) return false
            if (completedUnits != other.completedUnits) return false
            if (colorTheme != other.colorTheme) return false
            if (points != other.points) return false
            if (endDate != other.endDate) return false
            if (ctaText != other.ctaText) return false
            if (type != other.type) return false
            if (showAnimation != other.showAnimation) return false
            return true
        }

        /**
         * Folds each field in by multiplying by 31 and adding, wrapping on Int overflow, in the
         * same field order as equals; the boolean adds 1 or 0.
         */
        override fun hashCode(): Int {
            var hash = subtitle.hashCode()
            hash = hash * 31 + description.hashCode()
            hash = hash * 31 + targetUnits
            hash = hash * 31 + completedUnits
            hash = hash * 31 + colorTheme.hashCode()
            hash = hash * 31 + points
            hash = hash * 31 + endDate.hashCode()
            hash = hash * 31 + ctaText.hashCode()
            hash = hash * 31 + type.hashCode()
            hash = hash * 31 + (if (showAnimation) 1 else 0)
            return hash
        }

        override fun toString(): String {
            return "DisplayTracker(subtitle=$subtitle, description=$description, targetUnits=$targetUnits, completedUnits=$completedUnits, colorTheme=$colorTheme, points=$points, endDate=$endDate, ctaText=$ctaText, type=$type, showAnimation=$showAnimation)"
        }
    }

    companion object {
        /**
         * Returns a pod equal to this one in every field but the tracker, which may be null to
         * drop it; the tracker passed in is stored as is, not copied, so a later hideAnimation on
         * it shows through this pod.
         */
        @JvmStatic
        fun CampaignPodDisplayData.copy(tracker: DisplayTracker?) = CampaignPodDisplayData(
            podId = podId,
            title = title,
            notificationCount = notificationCount,
            headerSubtitle = headerSubtitle,
            subTitle = subTitle,
            eventId = eventId,
            state = state,
            footerImageUrl = footerImageUrl,
            heroImageUrl = heroImageUrl,
            heroImageAltText = heroImageAltText,
            tracker = tracker
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CampaignPodDisplayData) return false
        if (podId != other.podId) return false
        if (title != other.title) return false
        if (notificationCount != other.notificationCount) return false
        if (headerSubtitle != other.headerSubtitle) return false
        if (subTitle != other.subTitle) return false
        if (eventId != other.eventId) return false
        if (state != other.state) return false
        if (footerImageUrl != other.footerImageUrl) return false
        if (heroImageUrl != other.heroImageUrl) return false
        if (heroImageAltText != other.heroImageAltText) return false
        // Uses DisplayTracker.equals, so two pods differ when only the tracker's animation flag
        // differs.
        if (tracker != other.tracker) return false
        return true
    }

    override fun hashCode(): Int {
        var hash = podId.hashCode()
        hash = hash * 31 + title.hashCode()
        hash = hash * 31 + notificationCount
        hash = hash * 31 + headerSubtitle.hashCode()
        hash = hash * 31 + subTitle.hashCode()
        hash = hash * 31 + eventId.hashCode()
        hash = hash * 31 + state.hashCode()
        hash = hash * 31 + footerImageUrl.hashCode()
        hash = hash * 31 + heroImageUrl.hashCode()
        // A null alt text and a null tracker each add 0.
        hash = hash * 31 + (heroImageAltText?.hashCode() ?: 0)
        hash = hash * 31 + (tracker?.hashCode() ?: 0)
        return hash
    }

    override fun toString(): String {
        return "CampaignPodDisplayData(podId=$podId, title=$title, notificationCount=$notificationCount, headerSubtitle=$headerSubtitle, subTitle=$subTitle, eventId=$eventId, state=$state, footerImageUrl=$footerImageUrl, heroImageUrl=$heroImageUrl, heroImageAltText=$heroImageAltText, tracker=$tracker)"
    }


}
