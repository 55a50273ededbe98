package com.minenex.client.mapping2

import com.minenex.client.consent.ConsentHelper
import com.minenex.client.identity3.OfferDtoState
import com.minenex.client.display2.DisplayMarketingEventPod
import com.minenex.client.display2.DisplayTarget
import com.minenex.client.identity3.GenericPod

class DetailedOfferMapper(
    private val colourMapper: ColourMapper,
    private val trackerInfoMapper: TrackerInfoMapper,
    private val trackerProgressMapper: TrackerProgressMapper,
    private val consentHelper: ConsentHelper
) {

    /**
     * Builds DETAILED pods. A null targets list becomes empty, and a null qualifyingCriteria
     * becomes "". The progress bar is dropped when either colour is null. Its fraction is 0 when
     * the target is zero or when target or progress is null, and progress/target otherwise. For
     * example, 3 of 4 gives 0.75; this is not clamped, so 5 of 4 gives 1.25.
     */
    fun map(pod: GenericPod): DisplayMarketingEventPod {
        return DisplayMarketingEventPod(
            campaignId = pod.campaignId(),
            podClickUrl = pod.podClickUrl(),
            podDisplayData = trackerInfoMapper.map(pod),
            accessibilityText = pod.accessibilityText(),
            headerTitle = pod.header().title(),
            headerSubTitle = pod.header().subtitle(),
            headerLogoUrl = pod.header().logoUrl(),
            headerLogoAltText = pod.header().logoAltText(),
            headerRgbData = colourMapper.map(pod.header().colour()),
            bodyRgbData = colourMapper.map(pod.bodyColour()),
            podFooter = trackerProgressMapper.map(pod),
            mediaEventId = pod.mediaEventId(),
            surveyLogoLightUrl = pod.subtitle(),
            title = pod.title(),
            bodyTextFormat = consentHelper.parseTextDecorations(pod.textDecorations()),
            bodyAlignment = consentHelper.parseTextAlign(pod.textAlignment()),
            notificationCount = pod.header().notificationCount(),

            // Unknown or missing states fall back to LOCKED
            targets = pod.targets()?.map { targetStr ->
                DisplayTarget(
                    value = targetStr?.let {
                        // valueOf matches names exactly and throws IllegalArgumentException for
                        // anything not in OfferDtoState, which is caught here.
                        try {
                            OfferDtoState.valueOf(it)
                        } catch (e: IllegalArgumentException) {
                            OfferDtoState.LOCKED
                        }
                    } ?: OfferDtoState.LOCKED
                )
            } ?: emptyList(),

            voucherCode = pod.voucherCode(),
            qualifyingCriteria = pod.qualifyingCriteria() ?: "",
            captionText = pod.captionText(),
            ctaRgbData = colourMapper.map(pod.ctaColour()),

            podProgressBarDisplayData = pod.progressBar()?.let { progressBar ->
                if (progressBar.startColour() == null || progressBar.endColour() == null) null
                else DisplayMarketingEventPod.ProgressBarDisplayData(
                    progressFraction = if (progressBar.target() == 0.0) 0f
                    else if (progressBar.target() == null || progressBar.progress() == null) 0f
                    else (progressBar.progress()!!.toFloat() / progressBar.target()!!.toFloat()),

                    startColorRgbData = colourMapper.map(progressBar.startColour()!!),
                    endColorRgbData = colourMapper.map(progressBar.endColour()!!)
                )
            }
        )
    }
}
