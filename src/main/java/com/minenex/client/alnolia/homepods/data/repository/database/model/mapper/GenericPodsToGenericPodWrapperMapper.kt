/*
 * Breaks each GenericPod into database rows: base, header, body and footer entities, each paired
 * with its theme rows, plus the footer's brand rows, all gathered into one GenericPodDbWrapper.
 * Rows are linked through random UUID strings. map creates the header, body and footer ids, and
 * the row mappers create fresh theme ids and store them in the parent row. map then reads those
 * ids back from the built rows to key the theme entities, so each theme must be built after its
 * owning row. The only state is the injected DateFormatter, which writes the footer countdown date
 * as an ISO string.
 */
package com.minenex.client.alnolia.homepods.data.repository.database.model.mapper

import alnolia.client.minenex.com.base.utils.DateFormatter
import com.minenex.client.identity3.GenericPod
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBaseEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBodyEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodBrandEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodFooterEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodHeaderEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.GenericPodThemeEntity
import com.minenex.client.alnolia.homepods.data.repository.database.model.repository.GenericPodDbWrapper
import com.minenex.client.alnolia.homepods.data.repository.database.model.repository.GenericPodWrapper
import java.util.UUID

class GenericPodsToGenericPodWrapperMapper(private val simpleDateFormatter: DateFormatter) {
    /**
     * The base row reuses the pod's own id as its key and points to the three generated ids so the
     * parts can be joined back together.
     */
    private fun mapBase(
        dto: GenericPod,
        headerId: String,
        bodyId: String,
        footerId: String,
    ): GenericPodBaseEntity {
        return GenericPodBaseEntity(
            id = dto.id,
            headerId = headerId,
            bodyId = bodyId,
            footerId = footerId,
            sortOrder = dto.sortOrder,
            clickUrl = dto.clickUrl,
        )
    }

    @Suppress("LongMethod")
    private fun mapBody(
        dto: GenericPod,
        id: String,
    ): GenericPodBodyEntity {
        return GenericPodBodyEntity(
            id = id,
            imageUrl = dto.imageUrl,
            accessibilityText = dto.accessibilityText,
            title = dto.title,
            subtitle = dto.subtitle,
            offerImageUrls = dto.offerImageUrls,
            subtitleStyles = dto.subtitleStyles,
            leftIconUrl = dto.leftIcon?.url,
            leftIconLightColor = dto.leftIcon?.lightColor,
            leftIconDarkColor = dto.leftIcon?.darkColor,
            rightIconUrl = dto.rightIcon?.url,
            rightIconLightColor = dto.rightIcon?.lightColor,
            rightIconDarkColor = dto.rightIcon?.darkColor,
            subtitleAlignment = dto.subtitleAlignment.orEmpty(),
            theme = UUID.randomUUID().toString(),
            trackerSubtitle = dto.trackerDetail?.subtitle,
            trackerDescription = dto.trackerDetail?.description,
            trackerCompletedUnits = dto.trackerDetail?.completedUnits ?: 0,
            trackerTargetUnits = dto.trackerDetail?.targetUnits ?: 0,
            trackerTotPoints = dto.trackerDetail?.totPoints ?: 0,
            trackerEndDate = dto.trackerDetail?.endDate,
            trackerTheme = dto.trackerDetail?.theme,
            trackerType = dto.trackerDetail?.trackerType,
            trackerState = dto.trackerState,
            progressBarColorTheme = dto.progressBar?.let { UUID.randomUUID().toString() },
            progressBarIndicatorTheme = dto.progressBar?.let { UUID.randomUUID().toString() },
            progress = dto.progressBar?.progress,
            objective = dto.progressBar?.objective,
            ctaTheme = UUID.randomUUID().toString(),
            bodyType = dto.bodyType,
            eventId = dto.eventId,
            challengeStates = dto.challengeStates,
            endDate = dto.endDate,
            description = dto.description,
            cta = mapCta(dto),
        )
    }

    /**
     * Only one cta column exists. For TRACKER bodies it holds the tracker detail's cta (null when
     * there is no detail), and for every other body type it holds the pod's own cta.
     */
    private fun mapCta(dto: GenericPod): String? {
        return if (dto.bodyType == GenericPod.BodyType.TRACKER) {
            dto.trackerDetail?.cta
        } else {
            dto.cta
        }
    }

    /**
     * A null footer date is stored as an empty string rather than null. Both footer theme ids are
     * always newly generated.
     */
    private fun mapFooter(
        dto: GenericPod,
        id: String,
    ): GenericPodFooterEntity {
        return GenericPodFooterEntity(
            id = id,
            countdownEndDate = dto.footer.date?.let { simpleDateFormatter.formatISO(it) }.orEmpty(),
            showCountDown = dto.footer.showCountDown,
            countDownTheme = UUID.randomUUID().toString(),
            footerTheme = UUID.randomUUID().toString(),
        )
    }

    /**
     * Every brand row carries the footer id so it can be matched to its footer later; the input
     * order is kept.
     */
    private fun mapFooterBrands(
        footerId: String,
        footerBrands: List<GenericPod.Brand>,
    ): List<GenericPodBrandEntity> {
        return footerBrands.map {
            GenericPodBrandEntity(
                footerId = footerId,
                imageUrl = it.imageUrl,
                altText = it.altText,
            )
        }
    }

    private fun mapHeader(
        dto: GenericPod.Header,
        id: String,
    ): GenericPodHeaderEntity {
        return GenericPodHeaderEntity(
            id = id,
            type = dto.type,
            logo = dto.logo,
            altText = dto.altText,
            title = dto.title,
            subtitle = dto.subtitle,
            notificationCount = dto.notificationCount,
            theme = UUID.randomUUID().toString(),
        )
    }

    /**
     * Returns null when the pod has no such theme. Otherwise the id is the one mapBody generated
     * because a progress bar was present.
     */
    private fun mapNullableTheme(
        dto: GenericPod.OfferDtoCost?,
        id: String?,
    ): GenericPodThemeEntity? {
        return dto?.let {
            GenericPodThemeEntity(
                id = id.toString(),
                background = it.light.background,
                foregroundPrimary = it.light.primary,
                foregroundSecondary = it.light.secondary,
                darkBackground = it.dark.background,
                darkForegroundPrimary = it.dark.primary,
                darkForegroundSecondary = it.dark.secondary,
            )
        }
    }

    /**
     * Writes the light palette to the unprefixed columns and the dark palette to the dark-prefixed
     * ones.
     */
    private fun mapTheme(
        dto: GenericPod.OfferDtoCost,
        id: String,
    ): GenericPodThemeEntity {
        return GenericPodThemeEntity(
            id = id,
            background = dto.light.background,
            foregroundPrimary = dto.light.primary,
            foregroundSecondary = dto.light.secondary,
            darkBackground = dto.dark.background,
            darkForegroundPrimary = dto.dark.primary,
            darkForegroundSecondary = dto.dark.secondary,
        )
    }

    /**
     * Each call creates new ids, so mapping the same pods twice gives rows with different header,
     * body, footer and theme keys; only the base id stays the same.
     */
    fun map(dto: List<GenericPod>): GenericPodDbWrapper {
        return GenericPodDbWrapper(
            dto.map {
                // All three ids must exist before mapBase, which references each of them.
                val headerId = UUID.randomUUID().toString()
                val bodyId = UUID.randomUUID().toString()
                val footerId = UUID.randomUUID().toString()
                val header = mapHeader(it.header, headerId)
                val body = mapBody(it, bodyId)
                val footer = mapFooter(it, footerId)
                val base = mapBase(it, headerId, bodyId, footerId)

                // listOfNotNull drops the progress bar themes that are absent, so a body has two
                // to four theme rows. For example, a pod whose progress bar has a colour theme but
                // no indicator theme gives three. The footer always has exactly two theme rows.
                GenericPodWrapper(
                    base = base,
                    genericPodHeader = Pair(header, mapTheme(it.header.theme, header.theme)),
                    genericPodBody = Pair(
                        body,
                        listOfNotNull(
                            mapTheme(it.theme, body.theme),
                            mapTheme(it.ctaTheme, body.ctaTheme),
                            mapNullableTheme(it.progressBar?.colorTheme, body.progressBarColorTheme),
                            mapNullableTheme(it.progressBar?.indicatorTheme, body.progressBarIndicatorTheme),
                        ),
                    ),
                    genericPodFooter = Pair(
                        footer,
                        listOf(
                            mapTheme(it.footer.countDownTheme, footer.countDownTheme),
                            mapTheme(it.footer.footerTheme, footer.footerTheme),
                        ),
                    ),
                    footerBrands = Pair(footer.id, mapFooterBrands(footer.id, it.footer.brands)),
                )
            },
        )
    }
}
