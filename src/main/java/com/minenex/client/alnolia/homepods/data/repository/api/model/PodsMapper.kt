package com.minenex.client.alnolia.homepods.data.repository.api.model

import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.TrackerState
import com.minenex.client.feedback.TrackerType
import com.minenex.client.identity3.GenericPod
import com.minenex.client.identity3.GenericPod.BodyType
import com.minenex.client.identity3.GenericPod.Brand
import com.minenex.client.identity3.GenericPod.Footer
import com.minenex.client.identity3.GenericPod.Header
import com.minenex.client.identity3.GenericPod.HeaderType
import com.minenex.client.identity3.GenericPod.Icon
import com.minenex.client.identity3.GenericPod.ProgressBar
import com.minenex.client.identity3.GenericPod.Theme
import com.minenex.client.identity3.GenericPod.Theme.ColorPalette
import com.minenex.client.identity3.GenericPod.Theme.CountdownColors
import com.minenex.client.identity3.GenericPod.Tracker
import com.minenex.client.identity3.HomePod
import java.net.URI
import java.util.Date

private const val EMPTY = ""

/**
 * Null dto or null pods gives an empty list. Pods keep response order, and a missing position
 * becomes 0.
 */
class PodsMapper : Mapper<HomePodsResponse?, List<HomePod>> {

    override fun map(dto: HomePodsResponse?): List<HomePod> =
        dto?.pods?.map {
            GenericPod(
                id = it.id.orEmpty(),
                backgroundImage = it.body?.data?.imageUrl.orEmpty(),
                backgroundAltText = it.body?.data?.accessibilityText.orEmpty(),
                header = it.header.mapHeader(),
                title = it.body?.data?.title.orEmpty(),
                attachedImage = it.body?.data?.leftIcon.mapIcon(),
                rightIcon = it.body?.data?.rightIcon.mapIcon(),
                subtitle = it.body?.data?.subtitle.orEmpty(),
                colors = it.body?.colors.mapColorsToTheme(),
                bodyType = it.body?.type.mapBodyType(),
                subtitleStyles = it.body?.data?.subtitleStyles.orEmpty(),
                subtitleAlignment = it.body?.data?.subtitleAlignment ?: DEFAULT_ALIGNMENT,
                eventId = it.body?.data?.eventId.orEmpty(),
                trackerDetails = it.body?.data?.trackerDetails.mapTrackerDetails(it.body?.type.mapBodyType()),
                trackerStyle = it.body?.data?.trackerState.mapTrackerState(),
                position = it.position ?: 0,
                clickUrl = mapClickUrl(it.link, it.body?.type.mapBodyType()),
                progressBar = it.body?.data?.progressBar.mapProgressBar(),
                imageUrls = it.body?.data?.imageUrls.orEmpty(),
                footer = it.footer.mapFooter(),
                challengeStates = it.body?.data?.challengeStates.orEmpty(),
                endDate = it.body?.data?.endDate,
                ctaLabel = it.body?.data?.cta?.ctaText,
                descriptionLabel = it.body?.data?.description,
                ctaColorPalette = it.body?.data?.cta?.colors.mapColorsToTheme()
            )
        }.orEmpty()

    /**
     * valueOf needs the exact, case-sensitive constant name. Null also maps to STANDARD.
     */
    private fun String?.mapBodyType() = this?.let {
        try {
            BodyType.valueOf(this)
        } catch (e: IllegalArgumentException) {
            BodyType.STANDARD
        } // Unknown pod types fall back to STANDARD
    } ?: BodyType.STANDARD

    // Adds the query param "iframe=true" to an http link; any other link becomes empty.
    private fun appendUri(uri: String): String = if (uri.isEmpty() || !uri.startsWith("http")) ""
    else
        URI(uri.trim()).let {
            URI(
                it.scheme, // keep the scheme
                it.authority, // keep the authority
                it.path, // keep the path
                if (it.query == null) QUERY_APPEND_IFRAME_VALUE
                else "${it.query}$QUERY_APPEND_IFRAME$QUERY_APPEND_IFRAME_VALUE", // append query param
                it.fragment, // keep the fragment
            ).toString()
        }

    /**
     * SKINNY links are returned unchanged, even non-http ones. Every other body type goes through
     * appendUri.
     */
    private fun mapClickUrl(link: String?, bodyType: BodyType): String {
        return if (bodyType == BodyType.SKINNY) link ?: EMPTY
        else appendUri(link ?: EMPTY)
    }

    private fun HomePodsResponse.Header?.mapHeader() = Header(
        type = this?.type.mapHeaderType(),
        logoUrl = this?.data?.logoUrl.orEmpty(),
        altText = this?.data?.altText,
        title = this?.data?.title.orEmpty(),
        subtitle = this?.data?.subtitle.orEmpty(),
        notifications = this?.data?.notifications ?: 0,
        colors = this?.colors.mapColorsToTheme(),
    )

    /**
     * Only the exact string "LOGO" selects LOGO. Null or any other value gives TITLE.
     */
    private fun String?.mapHeaderType() = when (this) {
        "LOGO" -> HeaderType.LOGO
        else -> HeaderType.TITLE
    }

    /**
     * A null icon stays null rather than becoming an Icon of empty strings.
     */
    private fun HomePodsResponse.Body.Data.Icon?.mapIcon() = this?.let {
        Icon(
            light = it.iconUrl.orEmpty(),
            white = it.iconLightColor.orEmpty(),
            dark = it.iconDarkColor.orEmpty()
        )
    }

    /**
     * Null colors still yield a Theme, with every palette value an empty string, so callers never
     * get a null theme.
     */
    private fun HomePodsResponse.Colors?.mapColorsToTheme() = this?.let {
        Theme(
            light = it.light.mapColors(),
            dark = it.dark.mapColors()
        )
    } ?: Theme(
        light = ColorPalette(EMPTY, EMPTY, EMPTY),
        dark = ColorPalette(EMPTY, EMPTY, EMPTY)
    )

    /**
     * A null progress bar stays null. Progress and objective are copied without defaults.
     */
    private fun HomePodsResponse.ProgressBar?.mapProgressBar() = this?.let {
        ProgressBar(
            progress = it.progress,
            objective = it.objective,
            progressColors = it.colors.mapColorsToTheme(),
            indicatorColors = it.indicatorColors.mapColorsToTheme()
        )
    }

    private fun HomePodsResponse.Theme?.mapColors() = ColorPalette(
        foregroundPrimary = this?.foregroundPrimaryColor.orEmpty(),
        foregroundSecondary = this?.foregroundSecondaryColor.orEmpty(),
        background = this?.backgroundColor.orEmpty()
    )

    /**
     * Only the light palette feeds the countdown colours. Its secondary and primary foregrounds
     * are each passed to withFallback with fixed hex pairs, and the dark palette is ignored.
     */
    private fun HomePodsResponse.Colors?.mapCountdownColorsToTheme() =
        this.mapColorsToTheme().run {
            copy(
                countdownColors = CountdownColors(
                    countdownBackground = ColorPalette.withFallback(
                        light.foregroundSecondary,
                        "#FFFFFF",
                        "#8223FA"
                    ),

                    countdownFrame = ColorPalette.withFallback(
                        light.foregroundPrimary,
                        "#26212F",
                        "#C69AFD"
                    )
                )
            )
        }

    /**
     * Missing counts become 0 and a missing endDate becomes Date(0), the epoch. Only the first
     * CTA's text is used.
     */
    private fun HomePodsResponse.GenericTrackerDetails?.mapTrackerDetails(bodyType: BodyType) =
        if (bodyType == BodyType.TRACKER) Tracker(
            trackerType = this?.trackerType.mapTrackerType(),
            subtitle = this?.subtitle.orEmpty(),
            description = this?.description.orEmpty(),
            progress = this?.completedUnits ?: 0,
            objective = this?.targetUnits ?: 0,
            points = this?.points ?: 0,
            color = ColorTheme.fromValue(this?.theme),
            endDate = this?.endDate ?: Date(0),
            ctaText = this?.ctas?.firstOrNull()?.text.orEmpty(),
        ) else null

    /**
     * Null also falls back to BADGE.
     */
    private fun String?.mapTrackerType() = this?.let {
        try {
            TrackerType.valueOf(this)
        } catch (e: IllegalArgumentException) {
            TrackerType.BADGE
        } // Unknown tracker types fall back to BADGE
    } ?: TrackerType.BADGE

    /**
     * Null also falls back to DONT_SHOW.
     */
    private fun String?.mapTrackerState() = this?.let {
        try {
            TrackerState.valueOf(this)
        } catch (e: IllegalArgumentException) {
            TrackerState.DONT_SHOW
        } // Unknown tracker states fall back to DONT_SHOW
    } ?: TrackerState.DONT_SHOW

    /**
     * A Footer is always built, even for a null footer, with showCountdown false and empty
     * colours.
     */
    private fun HomePodsResponse.Footer?.mapFooter() =
        Footer(
            brandList = mapFooterImageUrls(this?.data?.brands),
            endDate = this?.data?.countdownContent?.endDate,
            showCountdown = this?.data?.countdownContent?.showCountdown ?: false,
            colors = this?.colors.mapColorsToTheme(),
            countdownColors = this?.data?.countdownContent?.colors.mapCountdownColorsToTheme()
        )

    private fun mapFooterImageUrls(items: List<HomePodsResponse.Footer.Data.Brand>?): List<Brand> {
        return items?.map {
            Brand(
                imageUrl = it.imageUrl.orEmpty(),
                altText = it.altText.orEmpty()
            )
        }.orEmpty()
    }

    companion object {
        private const val QUERY_APPEND_IFRAME = "&"
        private const val QUERY_APPEND_IFRAME_VALUE = "iframe=true"
        /**
         * Used when the body data gives no subtitleAlignment.
         */
        const val DEFAULT_ALIGNMENT = "LEFT"
    }
}
