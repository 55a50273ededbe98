package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.b
import alnolia.client.minenex.com.campaign.data.repository.api.model.TrackerCta

/**
 * Maps CTA buttons to [b].
 * */
class ResponseCtasMapper {
    /**
     * Maps a List of [TrackerCta] to [List] of [b].
     *
     * @param trackerCtas The API [TrackerCta] list.
     * @return [List] of [b]
     */
    fun mapCtaButtons(trackerCtas: List<TrackerCta>?): List<b>? =
        trackerCtas?.mapNotNull { cta ->
            when {
                // The first matching branch wins. resolveType is called again in each branch, up
                // to three times for each CTA.
                TrackerCta.CtaType.Companion.resolveType(cta.type) == TrackerCta.CtaType.SHARE -> {
                    b.c(
                        text = cta.text ?: "",
                        url = cta.url ?: "",
                        style = cta.style,
                    )
                }

                // Unlike GO_BACK below, terms CTAs keep a URL.
                TrackerCta.CtaType.Companion.resolveType(cta.type) == TrackerCta.CtaType.TERMS_AND_CONDITIONS -> {
                    b.d(
                        text = cta.text ?: "",
                        url = cta.url ?: "",
                        style = cta.style,
                    )
                }

                TrackerCta.CtaType.Companion.resolveType(cta.type) == TrackerCta.CtaType.GO_BACK -> {
                    b.a(text = cta.text ?: "", style = cta.style)
                }

                else -> {
                    // Types other than SHARE, TERMS_AND_CONDITIONS and GO_BACK are dropped by
                    // mapNotNull. The result can therefore be shorter than the input.
                    null
                }
            }
        }

    /**
     * Maps the [TrackerCta] to [b.b_2].
     *
     * @param portionsButton The API [TrackerCta].
     * @return [b.b_2]
     */
    fun mapPortionsButton(portionsButton: TrackerCta?): b.b_2? =
        portionsButton?.let {
            // Only the PORTIONS type yields a button. Any other type gives null, the same as a
            // missing CTA.
            when (TrackerCta.CtaType.Companion.resolveType(portionsButton.type)) {
                TrackerCta.CtaType.PORTIONS -> {
                    b.b_2(
                        title = portionsButton.text ?: "",
                        url = portionsButton.url ?: "",
                        1,
                    )
                }

                else -> {
                    null
                }
            }
        }
}
