/*
 * Converts nullable campaign domain models into presentation models for the summary, pods,
 * overview and how-it-works screens. Each public map method takes a possibly null domain object
 * and returns null, or an empty list for pods, when it is absent. Each sub-pod is handed to a
 * private helper that also passes null through. Along the way the mapper picks colour resource ids
 * from theme strings, formats points and tracker end dates, fills missing image urls and circle
 * text with empty strings, and flattens how-it-works sections into one list. Its only state is the
 * injected date formatter, which is used for end dates.
 */
package alnolia.client.minenex.com.campaign.presentation.mapper

import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.getFormattedPoints
import alnolia.client.minenex.com.base.utils.SimpleDateFormatter
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.CampaignPodDomainData
import alnolia.client.minenex.com.campaign.domain.model.DomainBadge
import alnolia.client.minenex.com.campaign.domain.model.DomainState
import alnolia.client.minenex.com.campaign.domain.model.DomainTarget
import alnolia.client.minenex.com.campaign.domain.model.HowItWorksDomainData
import alnolia.client.minenex.com.campaign.domain.model.OverviewDomainData
import alnolia.client.minenex.com.campaign.domain.model.SummaryDomainData
import alnolia.client.minenex.com.campaign.presentation.model.CampaignOverviewDisplayData
import alnolia.client.minenex.com.campaign.presentation.model.CampaignPodDisplayData
import alnolia.client.minenex.com.campaign.presentation.model.CampaignSummaryDisplayData
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksDisplayData
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksDisplayElement
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksHeader
import alnolia.client.minenex.com.campaign.presentation.model.HowItWorksParagraph
import alnolia.client.minenex.com.campaign.presentation.model.OptInDisplayData

class CampaignDisplayDataMapper @Inject constructor(private val dateFormatter: SimpleDateFormatter) {

    /**
     * Each pod is mapped on its own, so a missing pod becomes a null pod in the display data and
     * leaves the other pods unaffected.
     */
    fun mapSummaryData(data: SummaryDomainData?): CampaignSummaryDisplayData? {
        return data?.run {
            CampaignSummaryDisplayData(
                headerImageUrl, headerImageAltText, headerDescription, shareUrl,
                mapSummaryBreakdown(breakdownPod),
                mapSummaryFirstBadge(firstBadgePod),
                mapSummaryPointsPod(pointsPod),
                mapSummaryActivityPod(activityPod),
                mapSummarySpendPod(spendPod),
                mapSummaryFeedback(feedbackPod)
            )
        }
    }

    private fun mapSummaryPointsPod(pointsPod: SummaryDomainData.DomainPointsPod?) =
        pointsPod?.let {
            // points is narrowed with toInt() before getFormattedPoints turns it into display
            // text.
            CampaignSummaryDisplayData.DisplayPointsPod(
                getFormattedPoints(it.points.toInt()), it.label, it.imageUrl
            )
        }

    private fun mapSummarySpendPod(spendPod: SummaryDomainData.DomainSpendPod?) =
        spendPod?.let { CampaignSummaryDisplayData.DisplaySpendPod(it.brandId, it.title, it.imageUrl) }


    private fun mapSummaryActivityPod(data: SummaryDomainData.DomainActivityPod?) =
        data?.let {
            // Always builds exactly three circles from positions 0, 1 and 2. A null or shorter
            // list gives blank circles in the missing places, and entries past index 2 are
            // dropped. For example, a one-element list yields one themed circle and two blank
            // ones.
            CampaignSummaryDisplayData.DisplayActivityPod(
                it.title, it.description,
                mapCircle(it.circles?.getOrNull(0)),
                mapCircle(it.circles?.getOrNull(1)),
                mapCircle(it.circles?.getOrNull(2))
            )
        }

    /**
     * Never returns null. Null data gives empty units and label, with the else-branch colours of
     * both colour mappers.
     */
    private fun mapCircle(data: SummaryDomainData.DomainCircleData?): CampaignSummaryDisplayData.DisplayCircle =
        CampaignSummaryDisplayData.DisplayCircle(
            data?.units.orEmpty(), data?.label.orEmpty(),
            mapCircleBgColour(data?.theme),
            mapCircleTextColour(data?.theme)
        )

    /**
     * Pairs with mapCircleBgColour so a themed circle gets dark text on its matching background,
     * e.g. "RED" gives dark_red text on nectar_red. The match is exact and case-sensitive, so
     * null, "red" or any other value falls to white text on purple.
     */
    private fun mapCircleTextColour(theme: String?): Int =
        when (theme) {
            "YELLOW" -> R.color.dark_yellow
            "RED" -> R.color.dark_red
            "GREEN" -> R.color.dark_green
            else -> R.color.white
        }

    private fun mapCircleBgColour(theme: String?): Int =
        when (theme) {
            "YELLOW" -> R.color.nectar_yellow
            "RED" -> R.color.nectar_red
            "GREEN" -> R.color.nectar_green
            else -> R.color.nectar_purple
        }

    private fun mapSummaryBreakdown(data: SummaryDomainData.DomainBreakdownPod?): CampaignSummaryDisplayData.DisplayBreakdownPod? {
        return data?.run {
            // The breakdown colours are a fixed green pair whatever the data holds.
            CampaignSummaryDisplayData.DisplayBreakdownPod(
                title, totalPortions, fruitPortions, vegPortions, R.color.dark_green, R.color.nectar_green
            )
        }
    }

    private fun mapSummaryFirstBadge(data: SummaryDomainData.DomainFirstBadgePod?): CampaignSummaryDisplayData.DisplayBadgePod? {
        return data?.run {
            CampaignSummaryDisplayData.DisplayBadgePod(title, image, description, theme)
        }
    }

    private fun mapSummaryFeedback(feedbackPod: SummaryDomainData.DomainFeedbackPod?): CampaignSummaryDisplayData.DisplayFeedbackPod? {
        return feedbackPod?.run {
            CampaignSummaryDisplayData.DisplayFeedbackPod(
                title, description, buttonYes, buttonNo, inputTitle, inputHint, inputSubmit
            )
        }
    }

    /**
     * A null list maps to an empty list, never null. Otherwise pods map one-to-one in the same
     * order.
     */
    fun mapPodsData(data: List<CampaignPodDomainData>?): List<CampaignPodDisplayData> {
        return data?.map {
            CampaignPodDisplayData(
                it.eventId,
                it.state,
                it.footerImages.imageUrl,
                it.images?.default.orEmpty(),
                it.images?.altText.orEmpty(),
                mapOptIn(it),
                resolveTarget(it)
            )
        }.orEmpty()
    }

    /**
     * Returns null when the pod has no opt-in data, so the display pod carries no opt-in.
     */
    private fun mapOptIn(pod: CampaignPodDomainData): OptInDisplayData? {
        return pod.optInData?.run {
            OptInDisplayData(
                imageUrl,
                imageAltText,
                titleText,
                descriptionText,
                acceptText,
                rejectText
            )
        }
    }

    /**
     * Returns null when the pod has no tracker details. The end-date text is "Ends " followed by
     * whatever dateFormatter gives for endDate with the pattern "d MMMM".
     */
    private fun resolveTarget(data: CampaignPodDomainData): CampaignPodDisplayData.DisplayTarget? {
        return data.trackerDetails?.run {
            CampaignPodDisplayData.DisplayTarget(
                description,
                targetUnits,
                completedUnits,
                theme,
                points,
                "Ends ${dateFormatter.format(endDate, "d MMMM")}"
            )
        }
    }

    fun mapOverviewData(data: OverviewDomainData?): CampaignOverviewDisplayData? {
        return data?.run {
            CampaignOverviewDisplayData(
                headerImage,
                headerImageAltText,
                title,
                htmlDescription,
                mapTargets(targets),
                targetsLayout,
                mapBadgeTitle(badges, badgesTitle),
                badgesLayout,
                mapBadges(badges)
            )
        }
    }

    /**
     * Keeps the supplied title unless it is empty. Only then is the title chosen from badge
     * states. all() is true for an empty list, so no badges plus an empty title gives the "All
     * badges unlocked" text.
     */
    private fun mapBadgeTitle(badges: List<DomainBadge>, badgeTitle: String): String {
        return badgeTitle.ifEmpty {
            val allCompleted = badges.all { it.state == DomainState.COMPLETED }
            if (allCompleted) "Nice! All badges unlocked" else "Unlock badges to get extra points"
        }
    }

    private fun mapBadges(badges: List<DomainBadge>) =
        badges.map {
            CampaignOverviewDisplayData.DisplayBadge(
                it.state,
                it.tracker,
                it.state == DomainState.COMPLETED,
                it.completedUnits,
                it.targetUnits,
                it.theme,
                it.points,
                CampaignOverviewDisplayData.BadgeImages(
                    it.images.small.orEmpty(),
                    it.images.medium.orEmpty(),
                    it.images.large.orEmpty(),
                    it.images.largeShadow.orEmpty(),
                    it.images.mediumLocked.orEmpty(),
                    it.images.largeLocked.orEmpty(),
                    it.images.largeLockedShadow.orEmpty()
                ),
                it.title,
                it.subtitle,
                it.description,
                it.dateText,
                it.shareUrl
            )
        }

    /**
     * Targets keep only the large and largeShadow images, each defaulting to an empty string.
     */
    private fun mapTargets(targets: List<DomainTarget>) =
        targets.map {
            CampaignOverviewDisplayData.DisplayTarget(
                it.tracker,
                it.state,
                it.completedUnits,
                it.targetUnits,
                it.theme,
                it.points,
                it.title,
                it.subtitle,
                it.description,
                it.images.large.orEmpty(),
                it.images.largeShadow.orEmpty(),
                it.shareUrl
            )
        }

    /**
     * Returns null for null data; otherwise wraps the flattened section list.
     */
    fun mapHowItWorksData(data: HowItWorksDomainData?) =
        data?.run {
            HowItWorksDisplayData(mapHowItWorksSections(sections))
        }

    /**
     * Output order is each section's header followed by its paragraphs, then the next section. For
     * example, sections A with two paragraphs and B with none give [Header A, Paragraph,
     * Paragraph, Header B].
     */
    private fun mapHowItWorksSections(sections: List<HowItWorksDomainData.Section>): List<HowItWorksDisplayElement> {
        val elements = mutableListOf<HowItWorksDisplayElement>()
        sections.forEach { elements.addAll(mapHowItWorksSection(it)) }
        return elements
    }

    /**
     * The header is added even when the section has no data, so an empty section still shows its
     * title.
     */
    private fun mapHowItWorksSection(section: HowItWorksDomainData.Section): List<HowItWorksDisplayElement> {
        val displayData = mutableListOf<HowItWorksDisplayElement>()
        displayData.add(
            HowItWorksHeader(
                section.title
            )
        )
        section.data.forEach { displayData.add(HowItWorksParagraph(it.title, it.description, it.divider, it.highlighted)) }
        return displayData
    }

}
