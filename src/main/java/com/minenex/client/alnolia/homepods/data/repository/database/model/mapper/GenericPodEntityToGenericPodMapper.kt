/*
 * Rebuilds a GenericPod domain object from the stored row graph of one pod: a base row, a header
 * with its theme, a body with up to four themes, and a footer with two themes and its brand rows.
 * map is the only public entry point; it copies plain columns from the base and body rows and
 * hands the header, icons, themes, tracker detail, progress bar and footer to the private helpers.
 * The only state is the injected DateParser, used to turn the footer's stored countdown string
 * back into a date. Each call builds a new object, so the order of helper calls does not matter.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.mapper

import alnolia.client.minenex.com.base.utils.DateParser
import com.minenex.client.feedback.ColorTheme
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import com.minenex.client.identity3.GenericPod
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyWithTheme
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodEntityWithFooterBrands
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderWithTheme
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity
import java.util.Date

class GenericPodEntityToGenericPodMapper(private val simpleDateParser: DateParser) {
    /**
     * Keeps the stored order of the brand rows; an empty list gives an empty list.
     */
    private fun mapBrands(entities: List<GenericPodBrandEntity>): List<GenericPod.Brand> {
        return entities.map { GenericPod.Brand(imageUrl = it.imageUrl, altText = it.altText) }
    }

    /**
     * The footer wrapper nests twice: footerEntity.footerEntity is the raw footer row, while its
     * sibling members hold the two theme rows. The countdown string is passed to parseISO exactly
     * as stored, and the companion writer stores an empty string when the pod had no date.
     */
    private fun mapFooter(footerBrands: GenericPodEntityWithFooterBrands): GenericPod.Footer {
        val countDownFooterTheme = footerBrands.footerEntity.countDownFooterTheme
        val footerThemeEntity = footerBrands.footerEntity.footerThemeEntity
        return GenericPod.Footer(
            brands = mapBrands(footerBrands.footerBrands),
            date = simpleDateParser.parseISO(footerBrands.footerEntity.footerEntity.countdownEndDate),
            showCountDown = footerBrands.footerEntity.footerEntity.showCountDown,
            footerTheme = mapTheme(footerThemeEntity),
            countDownTheme = mapTheme(countDownFooterTheme),
        )
    }

    private fun mapHeader(header: GenericPodHeaderWithTheme): GenericPod.Header {
        return GenericPod.Header(
            type = header.headerEntity.type,
            logo = header.headerEntity.logo,
            altText = header.headerEntity.altText,
            title = header.headerEntity.title,
            subtitle = header.headerEntity.subtitle,
            notificationCount = header.headerEntity.notificationCount,
            theme = mapTheme(header.themeEntity),
        )
    }

    /**
     * Null icon columns become empty strings, so an Icon is always returned. A pod saved with no
     * left icon (all three columns null) comes back with an Icon whose url and colours are "".
     */
    private fun mapLeftPodIcon(body: GenericPodBodyEntity): GenericPod.Icon {
        return GenericPod.Icon(
            url = body.leftIconUrl.orEmpty(),
            lightColor = body.leftIconLightColor.orEmpty(),
            darkColor = body.leftIconDarkColor.orEmpty(),
        )
    }

    /**
     * Same column layout as mapTheme, but a missing theme row yields null instead of a palette. It
     * is used only for the optional progress bar themes.
     */
    private fun mapNullableThemes(theme: GenericPodThemeEntity?): GenericPod.OfferDtoCost? {
        return if (theme != null) {
            GenericPod.OfferDtoCost(
                light = GenericPod.OfferDtoCost.ColorPalette(
                    primary = theme.foregroundPrimary,
                    secondary = theme.foregroundSecondary,
                    background = theme.background,
                ),
                dark = GenericPod.OfferDtoCost.ColorPalette(
                    primary = theme.darkForegroundPrimary,
                    secondary = theme.darkForegroundSecondary,
                    background = theme.darkBackground,
                ),
            )
        } else {
            null
        }
    }

    /**
     * Whether a progress bar exists is decided by the progress column alone; the writer fills that
     * column only when the pod had a progress bar. objective and both themes are copied as they
     * are, so either theme can still be null.
     */
    private fun mapProgressBar(body: GenericPodBodyWithTheme): GenericPod.ProgressBar? {
        return if (body.body.progress != null) {
            GenericPod.ProgressBar(
                progress = body.body.progress,
                objective = body.body.objective,
                colorTheme = mapNullableThemes(body.progressBarColorTheme),
                indicatorTheme = mapNullableThemes(body.progressBarIndicatorTheme),
            )
        } else {
            null
        }
    }

    private fun mapRightPodIcon(body: GenericPodBodyEntity): GenericPod.Icon {
        return GenericPod.Icon(
            url = body.rightIconUrl.orEmpty(),
            lightColor = body.rightIconLightColor.orEmpty(),
            darkColor = body.rightIconDarkColor.orEmpty(),
        )
    }

    /**
     * The light palette comes from the unprefixed columns and the dark palette from the
     * dark-prefixed ones, which is the reverse of the writer's mapTheme.
     */
    private fun mapTheme(theme: GenericPodThemeEntity): GenericPod.OfferDtoCost {
        return GenericPod.OfferDtoCost(
            light = GenericPod.OfferDtoCost.ColorPalette(
                primary = theme.foregroundPrimary,
                secondary = theme.foregroundSecondary,
                background = theme.background,
            ),
            dark = GenericPod.OfferDtoCost.ColorPalette(
                primary = theme.darkForegroundPrimary,
                secondary = theme.darkForegroundSecondary,
                background = theme.darkBackground,
            ),
        )
    }

    /**
     * Tracker detail exists only for TRACKER bodies. Missing columns get defaults: tracker type
     * TARGET, colour theme PUTTY, end date Date(0) (the epoch) and empty strings for the texts.
     * The integer counts are copied straight, and the writer stores 0 when there was no tracker
     * detail.
     */
    private fun mapTrackerDetail(
        bodyType: GenericPod.BodyType,
        bodyEntity: GenericPodBodyEntity,
    ): GenericPod.OfferDtoTracker? {
        return if (bodyType == GenericPod.BodyType.TRACKER) {
            GenericPod.OfferDtoTracker(
                trackerType = bodyEntity.trackerType ?: TrackerType.TARGET,
                subtitle = bodyEntity.trackerSubtitle.orEmpty(),
                description = bodyEntity.trackerDescription.orEmpty(),
                completedUnits = bodyEntity.trackerCompletedUnits,
                targetUnits = bodyEntity.trackerTargetUnits,
                totPoints = bodyEntity.trackerTotPoints,
                theme = bodyEntity.trackerTheme ?: ColorTheme.PUTTY,
                endDate = bodyEntity.trackerEndDate ?: Date(0),
                cta = bodyEntity.cta.orEmpty(),
            )
        } else {
            null
        }
    }

    @Suppress("LongMethod")
    fun map(dto: GenericPodEntityWithFooterBrands): GenericPod {
        return GenericPod(
            id = dto.baseEntity.id,
            imageUrl = dto.bodyEntity.body.imageUrl,
            accessibilityText = dto.bodyEntity.body.accessibilityText,
            header = mapHeader(dto.headerEntity),
            title = dto.bodyEntity.body.title,
            leftIcon = mapLeftPodIcon(dto.bodyEntity.body),
            rightIcon = mapRightPodIcon(dto.bodyEntity.body),
            subtitle = dto.bodyEntity.body.subtitle,
            theme = mapTheme(dto.bodyEntity.theme),
            bodyType = dto.bodyEntity.body.bodyType,
            subtitleStyles = dto.bodyEntity.body.subtitleStyles,
            subtitleAlignment = dto.bodyEntity.body.subtitleAlignment,
            eventId = dto.bodyEntity.body.eventId,
            trackerDetail = mapTrackerDetail(dto.bodyEntity.body.bodyType, dto.bodyEntity.body),
            trackerState = dto.bodyEntity.body.trackerState,
            ctaTheme = mapTheme(dto.bodyEntity.ctaTheme),
            sortOrder = dto.baseEntity.sortOrder,
            clickUrl = dto.baseEntity.clickUrl,
            progressBar = mapProgressBar(dto.bodyEntity),
            offerImageUrls = dto.bodyEntity.body.offerImageUrls,
            footer = mapFooter(dto),
            challengeStates = dto.bodyEntity.body.challengeStates,
            cta = dto.bodyEntity.body.cta,
            endDate = dto.bodyEntity.body.endDate,
            description = dto.bodyEntity.body.description,
        )
    }
}
