/*
 * Turns a nullable home pods response into a Pods domain object in which every missing string
 * becomes empty, every missing list becomes empty and every missing date becomes the epoch. map is
 * the only public entry point: it builds the heading, skinny pods and static offer images itself
 * and hands the main and bottom pod lists to mapPods. mapPods picks a domain subtype per pod and
 * calls mapTrackerDetails, mapOptInData and appendUri as that subtype needs. The class keeps no
 * state, so calls can come in any order.
 */
package com.minenex.client.alnolia.homenew.data.repository.api.model

import com.minenex.client.alnolia.common.domain.model.Pod
import com.minenex.client.alnolia.homenew.domain.model.Pods
import alnolia.client.minenex.com.campaign.domain.model.Theme
import alnolia.client.minenex.com.campaign.domain.model.TrackerState
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import java.net.URI
import java.net.URISyntaxException
import java.util.Date

/**
 * Mapper to convert between Data transfer object and Domain object.
 */
class PodsMapper {

    /**
     * Returns EMPTY for blank or non-"http" input, or when java.net.URI rejects the trimmed
     * string; otherwise it adds iframe=true to the query and keeps any fragment at the end.
     */
    private fun appendUri(uri: String): String {
        // The prefix check runs on the untrimmed string, so leading spaces make the result EMPTY
        // even though later steps trim.
        if (uri.isEmpty() || !uri.startsWith("http")) return EMPTY

        val origin = try { URI(uri.trim()) } catch (e: URISyntaxException) { return EMPTY }
        val query = origin.rawQuery?.let { "$it&iframe=true" } ?: "iframe=true"
        val base = uri.trim().substringBefore('#').substringBefore('?')
        val uriInIframe = "$base?$query" + (origin.rawFragment?.let { "#$it" } ?: EMPTY)
        return uriInIframe.toString()
    }

    /**
     * A null block gives a null OptIn, but every field of a present block falls back to EMPTY,
     * even when its nested howItWorks or loadingScreen object is missing.
     */
    private fun mapOptInData(data: HomePodsResponse.OptInData?): Pod.OptIn? {
        if (data == null) return null
        return Pod.OptIn(
            headerImage = data.imageUrl ?: EMPTY,
            headerImageDescription = data.altText ?: EMPTY,
            title = data.titleText ?: EMPTY,
            description = data.descriptionText ?: EMPTY,
            acceptButtonText = data.acceptButtonText ?: EMPTY,
            rejectButtonText = data.rejectButtonText ?: EMPTY,
            howItWorksText = data.howItWorks?.text ?: EMPTY,
            howItWorksUri = data.howItWorks?.uri ?: EMPTY,
            loadingTitle = data.loadingScreen?.title ?: EMPTY,
            loadingSubTitle = data.loadingScreen?.subTitle ?: EMPTY,
            loadingImage = data.loadingScreen?.image ?: EMPTY,
        )
    }

    /**
     * A null list gives an empty list. Otherwise each response pod yields exactly one domain pod,
     * in the same order.
     */
    private fun mapPods(responsePods: List<HomePodsResponse.HomePod>?): List<Pod> {
        if (responsePods == null) return emptyList()
        return responsePods.map { pod ->
            val clickUrl = pod.genericContent?.clickUrl ?: EMPTY
            // The raw type string is resolved once, and the when below branches on it.
            val podType = Pods.PodType.resolveType(pod.podType)
            // TRACKER, BONUSSUMMARY and COUNTDOWN get their own subtypes. Any other resolved value
            // falls through to Generic.
            when (podType) {
                Pods.PodType.TRACKER -> {
                    // Tracker and BonusSummary keep only the first footer image and never use
                    // clickUrl.
                    Pods.Tracker(
                        podId = pod.id ?: EMPTY,
                        title = pod.trackerContent?.title ?: EMPTY,
                        subtitle = pod.trackerContent?.subtitle ?: EMPTY,
                        backgroundImage = pod.images?.default ?: EMPTY,
                        footerImage = pod.footerImages?.firstOrNull()?.imageUrl ?: EMPTY,
                        catalogueImage = pod.images?.altText,
                        campaignId = pod.trackerContent?.eventId ?: EMPTY,
                        trackerState = TrackerState.resolve(pod.trackerContent?.trackerState),
                        trackerDetails = mapTrackerDetails(pod.trackerContent?.trackerDetails),
                        twoWaysOptIn = mapOptInData(pod.trackerContent?.optInData)
                    )
                }
                Pods.PodType.BONUSSUMMARY -> {
                    Pods.BonusSummary(
                        podId = pod.id ?: EMPTY,
                        backgroundImage = pod.images?.default ?: EMPTY,
                        footerImage = pod.footerImages?.firstOrNull()?.imageUrl ?: EMPTY,
                        altText = pod.bonusContent?.accessibilityText,
                        bonusTitle = pod.bonusContent?.title ?: EMPTY,
                        bonusSubTitle = pod.bonusContent?.subText ?: EMPTY,
                        campaignId = pod.bonusContent?.eventId ?: EMPTY
                    )
                }
                // Countdown and Generic keep every footer image, with a null imageUrl replaced by
                // EMPTY, and take their click URL through appendUri.
                Pods.PodType.COUNTDOWN -> {
                    Pods.Countdown(
                        podId = pod.id ?: EMPTY,
                        podTitle = pod.genericContent?.title ?: EMPTY,
                        podSubTitle = pod.genericContent?.subText ?: EMPTY,
                        podClickUrl = appendUri(clickUrl),
                        podStartButtonText = pod.genericContent?.buttonText,
                        podBackgroundColor = pod.genericContent?.backgroundColor ?: EMPTY,
                        podForegroundColor = pod.genericContent?.foregroundColor ?: EMPTY,
                        podBackgroundImage = pod.images?.default ?: EMPTY,
                        podFooterImages = pod.footerImages?.map { it.imageUrl ?: EMPTY } ?: emptyList(),
                        podAltText = pod.genericContent?.accessibilityText,
                        countdownEndDate = pod.countdownContent?.endDate ?: Date(0),
                        countdownShowCountdown = pod.countdownContent?.showCountdown ?: false
                    )
                }
                else -> {
                    // Generic is the only pod type here that also carries the dark-mode colour
                    // pair.
                    Pods.Generic(
                        podId = pod.id ?: EMPTY,
                        podTitle = pod.genericContent?.title ?: EMPTY,
                        podSubTitle = pod.genericContent?.subText ?: EMPTY,
                        podClickUrl = appendUri(clickUrl),
                        podStartButtonText = pod.genericContent?.buttonText,
                        podBackgroundColor = pod.genericContent?.backgroundColor ?: EMPTY,
                        podForegroundColor = pod.genericContent?.foregroundColor ?: EMPTY,
                        podDarkBackgroundColor = pod.genericContent?.backgroundDarkColor ?: EMPTY,
                        podDarkForegroundColor = pod.genericContent?.foregroundDarkColor ?: EMPTY,
                        podBackgroundImage = pod.images?.default ?: EMPTY,
                        podFooterImages = pod.footerImages?.map { it.imageUrl ?: EMPTY } ?: emptyList(),
                        podAltText = pod.genericContent?.accessibilityText
                    )
                }
            }
        }
    }

    /**
     * Returns null when either the skinny content or its cta is missing, so a pod without a CTA
     * gets no button rather than an empty one.
     */
    private fun mapSkinnyPodCta(skinnyPodContent: HomePodsResponse.SkinnyPodContent?)
            : Pods.SkinnyPod.CtaButton? {
        if (skinnyPodContent == null) return null
        val cta = skinnyPodContent.cta ?: return null
        return Pods.SkinnyPod.CtaButton(
            text = cta.text ?: EMPTY,
            targetUrl = cta.clickUrl ?: EMPTY,
            apiCallClickUrl = cta.apiCallClickUrl
        )
    }

    /**
     * Missing counts and points become 0 and a missing end date becomes the epoch. Only the first
     * entry of ctas supplies ctaText.
     */
    private fun mapTrackerDetails(tracker: HomePodsResponse.TrackerDetails?): Pods.TrackerDetails? {
        if (tracker == null) return null
        return Pods.TrackerDetails(
            trackerType = TrackerType.resolve(tracker.trackerType),
            subtitle = tracker.subtitle ?: EMPTY,
            description = tracker.description ?: EMPTY,
            completedUnits = tracker.completedUnits ?: 0,
            targetUnits = tracker.targetUnits ?: 0,
            points = tracker.points ?: 0,
            theme = Theme.resolve(tracker.theme),
            endDate = tracker.endDate ?: Date(0),
            ctaText = tracker.ctas?.firstOrNull()?.text ?: EMPTY
        )
    }

    /**
     * A null response still produces a complete Pods value, with an empty heading, empty lists and
     * three empty static images. Its arguments follow the same order as the named ones at the end.
     */
    fun map(dto: HomePodsResponse?): Pods {
        if (dto == null) return Pods(
            EMPTY,
            emptyList(),
            emptyList(),
            Pods.StaticPods(EMPTY, EMPTY, EMPTY),
            emptyList()
        )

        val podsHeading = dto.podsHeading ?: EMPTY
        // Skinny pods are mapped inline, and their click URL is used as given rather than passed
        // through appendUri.
        val skinnyPods = dto.skinnyPods?.map { pod ->
            Pods.SkinnyPod(
                podId = pod.id ?: EMPTY,
                podTitle = pod.genericContent?.title ?: EMPTY,
                podSubTitle = pod.genericContent?.subText ?: EMPTY,
                podClickUrl = pod.genericContent?.clickUrl ?: EMPTY,
                podBackgroundColor = pod.genericContent?.backgroundColor ?: EMPTY,
                podForegroundColor = pod.genericContent?.foregroundColor ?: EMPTY,
                podDarkBackgroundColor = pod.genericContent?.backgroundDarkColor ?: EMPTY,
                podDarkForegroundColor = pod.genericContent?.foregroundDarkColor ?: EMPTY,
                ctaButton = mapSkinnyPodCta(pod.skinnyContent),
                leftLogo = pod.skinnyContent?.leftIcon,
                rightLogo = pod.skinnyContent?.rightIcon,
                leftLogoLightColor = pod.skinnyContent?.leftIconColor ?: EMPTY,
                rightLogoLightColor = pod.skinnyContent?.rightIconColor ?: EMPTY,
                leftLogoDarkColor = pod.skinnyContent?.leftIconDarkColor ?: EMPTY,
                rightLogoDarkColor = pod.skinnyContent?.rightIconDarkColor ?: EMPTY
            )
        } ?: emptyList()
        // Main and bottom pods go through the same mapPods rules, so each list maps independently
        // and a null list gives an empty one.
        val pods = mapPods(dto.pods)
        // Each static image is read through its own optional chain, so one missing offer block
        // leaves only that image empty.
        val trivialPods = Pods.StaticPods(
            coalitionImage = dto.offerPods?.coalition?.images?.default ?: EMPTY,
            foodImage = dto.offerPods?.food?.images?.default ?: EMPTY,
            nectarPricesImage = dto.offerPods?.nectarPrices?.images?.default ?: EMPTY
        )
        val bottomPods = mapPods(dto.bottomPods)

        return Pods(
            podsHeading = podsHeading,
            skinnyPods = skinnyPods,
            pods = pods,
            offerPods = trivialPods,
            bottomPods = bottomPods
        )
    }
}

/**
 * The file-private fallback used for every missing string in this mapper.
 */
private const val EMPTY = ""
