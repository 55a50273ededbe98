/*
 * Holds the typed shape of a home pods response: a list of pods, each split into optional header,
 * body, footer and extra sections. Header, Body and Footer share the same type, data and colors
 * layout, and each nests its own Data class. Colors, with a light and a dark Theme, is the shared
 * styling type used across sections. Every field is nullable except pods, which defaults to an
 * empty list, and the fields of ProgressBar.
 */
package com.minenex.client.alnolia.homepods.data.repository.api.model

import com.minenex.client.alnolia.common.data.repository.api.model.ResponseCta
import java.util.Date

/**
 * When pods is not passed it is an empty list, so callers can iterate it without a null check.
 */
data class HomePodsResponse(
    val pods: List<GenericPod> = emptyList(),
) {
    /**
     * position is a nullable Int, and nothing here sorts pods by it.
     */
    data class GenericPod(
        val id: String?,
        val header: Header?,
        val body: Body?,
        val footer: Footer?,
        val extra: Extra?,
        val link: String?,
        val position: Int?,
    )

    data class Header(
        val type: String?,
        val data: Data?,
        val colors: Colors?,
    ) {
        data class Data(
            val notifications: Int?,
            val logoUrl: String?,
            val altText: String?,
            val title: String?,
            val subtitle: String?,
        )
    }

    data class Body(
        val type: String?,
        val data: Data?,
        val colors: Colors?,
    ) {

        /**
         * endDate here is a String, while CountdownContent and GenericTrackerDetails hold endDate
         * as a Date, so code reading end dates must handle both forms.
         */
        data class Data(
            val subtitle: String?,
            val imageUrl: String?,
            val accessibilityText: String?,
            val eventId: String?,
            val trackerState: String?,
            val trackerDetails: GenericTrackerDetails?,
            val title: String?,
            val leftIcon: Icon?,
            val rightIcon: Icon?,
            val subtitleStyles: List<String>?,
            val subtitleAlignment: String?,
            val imageUrls: List<String>?,
            val challengeStates: List<String>?,
            val progressBar: ProgressBar?,
            val endDate: String?,
            val description: String?,
            val optedIn: Boolean?,
            val cta: CtaButton?,
        ) {
            data class Icon(
                val iconUrl: String?,
                val iconLightColor: String?,
                val iconDarkColor: String?,
            )

            data class CtaButton(
                val ctaText: String?,
                val colors: Colors?,
            )
        }
    }

    /**
     * All four fields are non-null, so a ProgressBar cannot be built without colors. progress and
     * objective have no range check; for example, progress 3.0 with objective 0.0 is accepted as
     * is.
     */
    data class ProgressBar(
        val progress: Double,
        val objective: Double,
        val colors: Colors,
        val indicatorColors: Colors,
    )

    data class Footer(
        val type: String?,
        val data: Data?,
        val colors: Colors?,
    ) {

        data class Data(
            val brands: List<Brand>?,
            val countdownContent: CountdownContent?
        ) {
            data class Brand(
                val imageUrl: String?,
                val altText: String?,
            )
        }
    }

    data class CountdownContent(
        val endDate: Date?,
        val showCountdown: Boolean?,
        val colors: Colors?,
    )

    data class Extra(
        val optInData: OptInData?
    ) {
        data class OptInData(
            val imageUrl: String?,
            val altText: String?,
            val titleText: String?,
            val descriptionText: String?,
            val acceptButtonText: String?,
            val rejectButtonText: String?,
            val loadingScreen: LoadingScreen?,
            val howItWorks: HowItWorks?
        )
    }

    data class LoadingScreen(
        val title: String?,
        val subtitle: String?,
        val image: String?
    )

    data class HowItWorks(
        val text: String?,
        val uri: String?
    )

    /**
     * Used by headers, bodies, footers, progress bars, countdowns and CTA buttons. Either theme
     * may be null, and each color is a String with no format check here.
     */
    data class Colors(
        val light: Theme?,
        val dark: Theme?,
    )

    data class Theme(
        val backgroundColor: String?,
        val foregroundPrimaryColor: String?,
        val foregroundSecondaryColor: String?,
    )

    /**
     * ctas is a mutable ArrayList rather than a List, so holders of this object can change it in
     * place.
     */
    data class GenericTrackerDetails(
        val trackerType: String?,
        val target: String?,
        val subtitle: String?,
        val description: String?,
        val completedUnits: Int?,
        val targetUnits: Int?,
        val points: Int?,
        val theme: String?,
        val endDate: Date?,
        val ctas: ArrayList<ResponseCta>?,
        val portionsHowItWorks: PortionsHowItWorks?,
    ) {
        /**
         * Carries both link and uri, while HowItWorks carries only text and uri.
         */
        data class PortionsHowItWorks(
            val text: String?,
            val link: String?,
            val uri: String?,
        )
    }
}
