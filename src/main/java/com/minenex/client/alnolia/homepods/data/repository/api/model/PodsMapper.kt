/*
 * Converts a possibly null home-pods response into a list of GenericPod objects, one per pod,
 * turning each missing field into an empty string, zero, a default enum value or an empty colour
 * palette. The public map walks the pods and hands each nested section (header, icons, colours,
 * progress bar, tracker details, footer) to a private extension function that accepts a null
 * receiver. The body type steers two other steps: tracker details are built only for TRACKER
 * bodies, and click links get an iframe query parameter unless the body is SKINNY. A null response
 * or a null pod list gives an empty list.
 */
package com.minenex.client.alnolia.homepods.data.repository.api.model

import com.minenex.client.feedback.ColorTheme
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import com.minenex.client.identity3.GenericPod
import com.minenex.client.identity3.GenericPod.BodyType
import com.minenex.client.identity3.GenericPod.Brand
import com.minenex.client.identity3.GenericPod.Footer
import com.minenex.client.identity3.GenericPod.Header
import com.minenex.client.identity3.GenericPod.HeaderType
import com.minenex.client.identity3.GenericPod.Icon
import com.minenex.client.identity3.GenericPod.ProgressBar
import com.minenex.client.identity3.GenericPod.OfferDtoCost
import com.minenex.client.identity3.GenericPod.OfferDtoCost.ColorPalette
import com.minenex.client.identity3.GenericPod.OfferDtoTracker
import com.minenex.client.identity3.HomePod
import alnolia.client.minenex.com.base.domain.model.mapper.Mapper
import java.net.URI
import java.net.URISyntaxException
import java.util.Date

private const val EMPTY = ""

/**
 * Holds no state between calls, so the result of map depends only on its argument.
 */
class PodsMapper : Mapper<HomePodsResponse?, List<HomePod>> {

    /**
     * The result keeps the order of the pods in the response; sortOrder only carries each pod's
     * position (0 when absent), and nothing is sorted here.
     */
    override fun map(dto: HomePodsResponse?): List<HomePod> =
        dto?.pods?.map {
            // Every pod becomes a GenericPod whatever its body type; endDate, cta and description
            // stay null when absent instead of defaulting to empty. The body type string is
            // converted three times below, and the results always agree because the conversion
            // depends only on that string.
            GenericPod(
                id = it.id.orEmpty(),
                imageUrl = it.body?.data?.imageUrl.orEmpty(),
                accessibilityText = it.body?.data?.accessibilityText.orEmpty(),
                header = it.header.mapHeader(),
                title = it.body?.data?.title.orEmpty(),
                leftIcon = it.body?.data?.leftIcon.mapIcon(),
                rightIcon = it.body?.data?.rightIcon.mapIcon(),
                subtitle = it.body?.data?.subtitle.orEmpty(),
                theme = it.body?.colors.mapColorsToTheme(),
                bodyType = it.body?.type.mapBodyType(),
                subtitleStyles = it.body?.data?.subtitleStyles.orEmpty(),
                subtitleAlignment = it.body?.data?.subtitleAlignment ?: DEFAULT_ALIGNMENT,
                eventId = it.body?.data?.eventId.orEmpty(),
                trackerDetail = it.body?.data?.trackerDetails.mapTrackerDetails(it.body?.type.mapBodyType()),
                trackerState = it.body?.data?.trackerState.mapTrackerState(),
                sortOrder = it.position ?: 0,
                clickUrl = mapClickUrl(it.link, it.body?.type.mapBodyType()),
                progressBar = it.body?.data?.progressBar.mapProgressBar(),
                offerImageUrls = it.body?.data?.imageUrls.orEmpty(),
                footer = it.footer.mapFooter(),
                challengeStates = it.body?.data?.challengeStates.orEmpty(),
                endDate = it.body?.data?.endDate,
                cta = it.body?.data?.cta?.ctaText,
                description = it.body?.data?.description,
                ctaTheme = it.body?.data?.cta?.colors.mapColorsToTheme()
            )
        }.orEmpty()

    /**
     * valueOf matches enum constant names exactly and is case-sensitive, so "skinny" in lower case
     * also becomes STANDARD; a null string skips the try and reaches the elvis fallback.
     */
    private fun String?.mapBodyType() = this?.let {
        try {
            BodyType.valueOf(this)
        } catch (e: IllegalArgumentException) {
            BodyType.STANDARD
        } // Unknown pod types fall back to STANDARD
    } ?: BodyType.STANDARD

    // Adds the query param "iframe=true" to an http link; any other link, or one that cannot be parsed, becomes empty.
    private fun appendUri(uri: String): String = if (uri.isEmpty() || !uri.startsWith("http")) ""
    else try {
        URI(uri.trim()).let {
            // Rebuilding from scheme, authority and path removes the original query and fragment
            // so that they can be reattached around the new parameter in their raw,
            // already-encoded form.
            URI(
                it.scheme, // keep the scheme
                it.authority, // keep the authority
                it.path, // keep the path
                null, // query is appended below in its raw form
                null, // fragment is appended below in its raw form
            ).toString() + "?" +
                (if (it.rawQuery == null) QUERY_APPEND_IFRAME_VALUE
                else "${it.rawQuery}$QUERY_APPEND_IFRAME$QUERY_APPEND_IFRAME_VALUE") + // append query param
                (it.rawFragment?.let { fragment -> "#$fragment" } ?: EMPTY) // keep the fragment
        }
    } catch (e: URISyntaxException) {
        // A link that fails to parse becomes an empty click URL instead of throwing, so one bad
        // pod does not stop the whole list from mapping.
        EMPTY
    }

    /**
     * SKINNY pods keep their link unchanged, even one that is not http; every other body type goes
     * through appendUri, so a null or non-http link becomes empty.
     */
    private fun mapClickUrl(link: String?, bodyType: BodyType): String {
        return if (bodyType == BodyType.SKINNY) link ?: EMPTY
        else appendUri(link ?: EMPTY)
    }

    /**
     * A null header still yields a Header with TITLE type, empty strings, zero notifications and
     * the all-empty theme; only altText stays null.
     */
    private fun HomePodsResponse.Header?.mapHeader() = Header(
        type = this?.type.mapHeaderType(),
        logo = this?.data?.logoUrl.orEmpty(),
        altText = this?.data?.altText,
        title = this?.data?.title.orEmpty(),
        subtitle = this?.data?.subtitle.orEmpty(),
        notificationCount = this?.data?.notifications ?: 0,
        theme = this?.colors.mapColorsToTheme(),
    )

    /**
     * Only the exact string "LOGO" gives LOGO; null, other casing and any other value give TITLE.
     */
    private fun String?.mapHeaderType() = when (this) {
        "LOGO" -> HeaderType.LOGO
        else -> HeaderType.TITLE
    }

    /**
     * Unlike the header, a missing icon maps to null rather than to an empty Icon, so leftIcon and
     * rightIcon stay null when the response has none.
     */
    private fun HomePodsResponse.Body.Data.Icon?.mapIcon() = this?.let {
        Icon(
            url = it.iconUrl.orEmpty(),
            lightColor = it.iconLightColor.orEmpty(),
            darkColor = it.iconDarkColor.orEmpty()
        )
    }

    /**
     * A null Colors gives two palettes of empty strings; a present Colors with a null light or
     * dark theme gets the same empty palette for that side through mapColors.
     */
    private fun HomePodsResponse.Colors?.mapColorsToTheme() = this?.let {
        OfferDtoCost(
            light = it.light.mapColors(),
            dark = it.dark.mapColors()
        )
    } ?: OfferDtoCost(
        light = ColorPalette(EMPTY, EMPTY, EMPTY),
        dark = ColorPalette(EMPTY, EMPTY, EMPTY)
    )

    /**
     * progress and objective pass through unchanged, with no range check, and each colour set
     * falls back to empty palettes when absent.
     */
    private fun HomePodsResponse.ProgressBar?.mapProgressBar() = this?.let {
        ProgressBar(
            progress = it.progress,
            objective = it.objective,
            colorTheme = it.colors.mapColorsToTheme(),
            indicatorTheme = it.indicatorColors.mapColorsToTheme()
        )
    }

    private fun HomePodsResponse.Theme?.mapColors() = ColorPalette(
        primary = this?.foregroundPrimaryColor.orEmpty(),
        secondary = this?.foregroundSecondaryColor.orEmpty(),
        background = this?.backgroundColor.orEmpty()
    )

    /**
     * Only the light palette feeds the countdown colours: its secondary foreground is the
     * countdown's background and its primary foreground the frame, each with a fixed light and
     * dark fallback; the dark palette is ignored.
     */
    private fun HomePodsResponse.Colors?.mapCountdownColorsToTheme() =
        this.mapColorsToTheme().light.let { light ->
            OfferDtoCost(
                light = ColorPalette(
                    primary = light.primary.ifEmpty { "#26212F" },
                    secondary = light.secondary,
                    background = light.secondary.ifEmpty { "#FFFFFF" }
                ),
                dark = ColorPalette(
                    primary = light.primary.ifEmpty { "#C69AFD" },
                    secondary = light.secondary,
                    background = light.secondary.ifEmpty { "#8223FA" }
                )
            )
        }

    /**
     * A missing endDate becomes Date(0), the Unix epoch. Only the first CTA's text is used, and it
     * is empty when the list is null or empty; ColorTheme.fromValue receives the theme string even
     * when it is null.
     */
    private fun HomePodsResponse.GenericTrackerDetails?.mapTrackerDetails(bodyType: BodyType) =
        if (bodyType == BodyType.TRACKER) OfferDtoTracker(
            trackerType = this?.trackerType.mapTrackerType(),
            subtitle = this?.subtitle.orEmpty(),
            description = this?.description.orEmpty(),
            completedUnits = this?.completedUnits ?: 0,
            targetUnits = this?.targetUnits ?: 0,
            totPoints = this?.points ?: 0,
            theme = ColorTheme.fromValue(this?.theme),
            endDate = this?.endDate ?: Date(0),
            cta = this?.ctas?.firstOrNull()?.text.orEmpty(),
        ) else null

    /**
     * Uses the same case-sensitive valueOf pattern as mapBodyType; a null string also gives BADGE.
     */
    private fun String?.mapTrackerType() = this?.let {
        try {
            TrackerType.valueOf(this)
        } catch (e: IllegalArgumentException) {
            TrackerType.BADGE
        } // Unknown tracker types fall back to BADGE
    } ?: TrackerType.BADGE

    /**
     * A null state string also gives DONT_SHOW, the same as an unrecognised one.
     */
    private fun String?.mapTrackerState() = this?.let {
        try {
            PodState.valueOf(this)
        } catch (e: IllegalArgumentException) {
            PodState.DONT_SHOW
        } // Unknown tracker states fall back to DONT_SHOW
    } ?: PodState.DONT_SHOW

    /**
     * footerTheme uses the footer's own colours, while countDownTheme uses the countdown content's
     * colours with fixed fallbacks. Without countdown content, date is null and showCountDown is
     * false.
     */
    private fun HomePodsResponse.Footer?.mapFooter() =
        Footer(
            brands = mapFooterImageUrls(this?.data?.brands),
            date = this?.data?.countdownContent?.endDate,
            showCountDown = this?.data?.countdownContent?.showCountdown ?: false,
            footerTheme = this?.colors.mapColorsToTheme(),
            countDownTheme = this?.data?.countdownContent?.colors.mapCountdownColorsToTheme()
        )

    /**
     * Brand order is kept; a null list gives an empty list, and a missing URL or alt text becomes
     * empty.
     */
    private fun mapFooterImageUrls(items: List<HomePodsResponse.Footer.Data.Brand>?): List<Brand> {
        return items?.map {
            Brand(
                imageUrl = it.imageUrl.orEmpty(),
                altText = it.altText.orEmpty()
            )
        }.orEmpty()
    }

    companion object {
        /**
         * Separator placed between an existing raw query and the iframe parameter; it is not added
         * when the link has no query.
         */
        private const val QUERY_APPEND_IFRAME = "&"
        private const val QUERY_APPEND_IFRAME_VALUE = "iframe=true"
        /**
         * Used when a pod body omits subtitleAlignment; unlike the two query constants it is
         * public.
         */
        const val DEFAULT_ALIGNMENT = "LEFT"
    }
}
