package com.minenex.client.identity3

import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import com.minenex.client.feedback.ColorTheme
import java.util.Date

/**
 * One home pod (/homepage-pod-api/V3/pods) with its header, body, footer and colours, as it is
 * stored in GenericPodsDatabase and shown on the home tab.
 */
class GenericPod(
    id: String,
    val imageUrl: String,
    val accessibilityText: String?,
    val header: Header,
    val title: String,
    val leftIcon: Icon?,
    val rightIcon: Icon?,
    val subtitle: String,
    val theme: OfferDtoCost,
    val bodyType: BodyType,
    val subtitleStyles: List<String>,
    val subtitleAlignment: String?,
    val eventId: String,
    val trackerDetail: OfferDtoTracker?,
    val trackerState: PodState?,
    val ctaTheme: OfferDtoCost,
    val sortOrder: Int,
    val clickUrl: String,
    val progressBar: ProgressBar?,
    val offerImageUrls: List<String>,
    val footer: Footer,
    val challengeStates: List<String>,
    val cta: String?,
    val endDate: String?,
    val description: String?,
) : HomePod(id, imageUrl) {

    enum class BodyType {
        STANDARD,
        IMAGE,
        OFFERS,
        SKINNY,
        TRACKER,
        DETAILED
    }

    enum class HeaderType {
        LOGO,
        TITLE
    }

    class Header(
        val type: HeaderType,
        val logo: String,
        val altText: String?,
        val title: String,
        val subtitle: String,
        val notificationCount: Int,
        val theme: OfferDtoCost,
    )

    class Icon(
        val url: String,
        val lightColor: String,
        val darkColor: String,
    )

    /**
     * A light and a dark palette.
     */
    class OfferDtoCost(
        val light: ColorPalette,
        val dark: ColorPalette,
    ) {
        class ColorPalette(
            val primary: String,
            val secondary: String,
            val background: String,
        )
    }

    class OfferDtoTracker(
        val trackerType: TrackerType,
        val subtitle: String,
        val description: String,
        val completedUnits: Int,
        val targetUnits: Int,
        val totPoints: Int,
        val theme: ColorTheme,
        val endDate: Date,
        val cta: String,
    )

    class ProgressBar(
        val progress: Double,
        val objective: Double?,
        val colorTheme: OfferDtoCost?,
        val indicatorTheme: OfferDtoCost?,
    )

    class Footer(
        val brands: List<Brand>,
        val date: Date?,
        val showCountDown: Boolean,
        val footerTheme: OfferDtoCost,
        val countDownTheme: OfferDtoCost,
    )

    class Brand(
        val imageUrl: String,
        val altText: String,
    )
}
