/*
 * Holds the content for a screen of pods: a heading, a list of slim banner pods, a main and a
 * bottom list of Pod subtypes, and optional static image URLs. The nested BonusSummary, Countdown,
 * Generic and Tracker classes extend Pod, and each passes its own fixed type tag to Pod's
 * constructor, so a pod's type follows from which subclass was built. PodType.resolveType turns a
 * raw type string into a PodType constant.
 */
package com.minenex.client.alnolia.homenew.domain.model

import com.minenex.client.alnolia.common.domain.model.Pod
import alnolia.client.minenex.com.campaign.domain.model.TrackerState
import alnolia.client.minenex.com.campaign.domain.model.TrackerTheme
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import java.util.Date

/**
 * pods and bottomPods accept any Pod, so they can mix the nested subclasses below with other Pod
 * types; staticPods is nullable, so readers must handle its absence.
 */
data class Pods(
    val podsHeading: String,
    val skinnyPods: List<SkinnyPod>,
    val pods: List<Pod>,
    val staticPods: StaticPods?,
    val bottomPods: List<Pod>,
) {

    /**
     * Tagged BONUSSUMMARY; id, imageUrl and accessibilityText are overridden and forwarded to Pod,
     * while the title, subtext, footer image and eventId exist only here.
     */
    data class BonusSummary(
        override val id: String,
        override val imageUrl: String,
        val footerImageUrl : String,
        override val accessibilityText : String?,
        val podTitleText : String,
        val podSubText : String,
        val eventId : String
    ) : Pod(
        id = id,
        type = Pod.Type.BONUSSUMMARY,
        imageUrl = imageUrl,
        accessibilityText = accessibilityText
    )


    /**
     * Tagged COUNTDOWN; endDate is required even when showCountdown is false, so the two are
     * independent.
     */
    data class Countdown(
        override val id: String,
        val title: String,
        val subTitle: String,
        val buttonUrl: String,
        val buttonText: String?,
        val backgroundColor: String,
        val foregroundColor: String,
        override val imageUrl: String,
        val footerImageUrls: List<String>,
        override val accessibilityText: String?,
        val endDate: Date,
        val showCountdown: Boolean,
    ) : Pod(
        id = id,
        type = Pod.Type.COUNTDOWN,
        imageUrl = imageUrl,
        accessibilityText = accessibilityText,
    )
    /**
     * Tagged WEBVIEW; unlike Countdown it holds separate dark background and foreground colours
     * alongside the light ones.
     */
    data class Generic(
        override val id: String,
        val title: String,
        val subTitle: String,
        val buttonUrl: String,
        val buttonText: String?,
        val backgroundColor: String,
        val foregroundColor: String,
        val backgroundDarkColor: String,
        val foregroundDarkColor: String,
        override val imageUrl: String,
        val footerImageUrls: List<String>,
        override val accessibilityText: String?,
    ) : Pod(
        id = id,
        type = Pod.Type.WEBVIEW,
        imageUrl = imageUrl,
        accessibilityText = accessibilityText,
    )

    /**
     * The TRACKER tag is passed positionally as Pod's second argument; trackerDetails and
     * optInData are nullable, so a tracker can be built with only its state.
     */
    data class Tracker(
        override val id: String,
        val title: String,
        val subtitle: String,
        override val imageUrl: String,
        val footerImageUrl: String,
        override val accessibilityText: String?,
        val eventId: String,
        val trackerState: TrackerState,
        val trackerDetails: TrackerDetails?,
        val optInData: Pod.OptInData?,
    ) : Pod(
        id = id,
        Pod.Type.TRACKER,
        imageUrl = imageUrl,
        accessibilityText = accessibilityText,
    )


    /**
     * All three URLs are non-null, so building one needs every URL.
     */
    data class StaticPods(
        val partnersPodImageUrl: String,
        val offersPodImageUrl: String,
        val nectarPodImageUrl: String,
    )

    /**
     * Not a Pod subclass; subtitle, cta and both icons are optional, yet every icon colour, light
     * and dark, must be given even when its icon is null.
     */
    data class SkinnyPod(
        val id: String,
        val title: String,
        val subtitle: String?,
        val clickUrl: String,
        val backgroundColor: String,
        val foregroundColor: String,
        val backgroundDarkColor: String,
        val foregroundDarkColor: String,
        val cta: CtaButton?,
        val leftIcon: String?,
        val rightIcon: String?,
        val leftIconColor:String,
        val rightIconColor:String,
        val leftIconDarkColor:String,
        val rightIconDarkColor:String
    ) {

        // apiCallUrl is optional and kept apart from url.
        data class CtaButton(
            val text: String,
            val url: String,
            val apiCallUrl: String?,
        )
    }

    /**
     * Every field is required; Tracker's optInData is typed Pod.OptInData, not this class.
     */
    data class TrackerOptInData(
        val imageUrl: String,
        val imageAltText: String,
        val titleText: String,
        val descriptionText: String,
        val acceptText: String,
        val rejectText: String,
        val findMoreText: String,
        val findMoreUrl: String,
        val animationTitle: String,
        val animationSubTitle: String,
        val animationImageUrl: String,
    )
    /**
     * Separate from the Pod.Type used by the subclasses, though its constants carry the same
     * names.
     */
    enum class PodType {
        BONUSSUMMARY,
        TRACKER,
        WEBVIEW,
        COUNTDOWN,;


        companion object {
            // Missing or unknown types fall back to WEBVIEW.
            fun resolveType(type: String?): PodType = type?.let {
                try {
                    // valueOf matches constant names exactly and case-sensitively, so "TRACKER"
                    // gives TRACKER while "tracker" throws and ends as WEBVIEW.
                    PodType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    WEBVIEW
                }
            } ?: WEBVIEW
        }
    }

    /**
     * Progress is kept as raw completedUnits and targetUnits counts; any ratio is left to callers,
     * which must handle a targetUnits of zero.
     */
    data class TrackerDetails(
        val trackerType: TrackerType,
        val subtitle: String,
        val description: String,
        val completedUnits: Int,
        val targetUnits: Int,
        val points: Int,
        val theme: TrackerTheme,
        val endDate: Date,
        val cta: String,
    )

}
