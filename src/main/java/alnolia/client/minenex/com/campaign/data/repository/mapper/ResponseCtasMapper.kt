/*
 * Turns API call-to-action entries into TrackerButton domain objects, and ResponseBadgeMapper
 * calls both functions for each badge. mapCtaButtons resolves each entry's type into a Share,
 * TermsAndConditions or GoBack button. mapPortionsButton builds a HowItWorks button only for a
 * PORTIONS entry. A missing text or url becomes an empty string, and style is passed through
 * unchanged.
 */
package alnolia.client.minenex.com.campaign.data.repository.mapper

import com.minenex.client.rn.TrackerButton
import alnolia.client.minenex.com.campaign.data.repository.api.model.TrackerCta

/**
 * Maps CTA buttons to [TrackerButton].
 * */
class ResponseCtasMapper {
    /**
     * Maps a List of [TrackerCta] to [List] of [TrackerButton].
     *
     * @param trackerCtas The API [TrackerCta] list.
     * @return [List] of [TrackerButton]
     */
    fun mapCtaButtons(trackerCtas: List<TrackerCta>?): List<TrackerButton>? =
        trackerCtas?.mapNotNull { cta ->
            when {
                // resolveType runs again in each branch until one matches, so a GO_BACK entry is
                // resolved three times.
                TrackerCta.CtaType.Companion.resolveType(cta.type) == TrackerCta.CtaType.SHARE -> {
                    TrackerButton.Share(
                        text = cta.text ?: "",
                        url = cta.url ?: "",
                        style = cta.style,
                    )
                }

                TrackerCta.CtaType.Companion.resolveType(cta.type) == TrackerCta.CtaType.TERMS_AND_CONDITIONS -> {
                    TrackerButton.TermsAndConditions(
                        text = cta.text ?: "",
                        url = cta.url ?: "",
                        style = cta.style,
                    )
                }

                TrackerCta.CtaType.Companion.resolveType(cta.type) == TrackerCta.CtaType.GO_BACK -> {
                    // GoBack takes no url, so any url on the entry is dropped.
                    TrackerButton.GoBack(text = cta.text ?: "", style = cta.style)
                }

                else -> {
                    // mapNotNull discards this null, so an unknown type shortens the list instead
                    // of failing. An empty input gives an empty list, and a null input gives null.
                    null
                }
            }
        }

    /**
     * Maps the [TrackerCta] to [TrackerButton.HowItWorks].
     *
     * @param portionsButton The API [TrackerCta].
     * @return [TrackerButton.HowItWorks]
     */
    fun mapPortionsButton(portionsButton: TrackerCta?): TrackerButton.HowItWorks? =
        portionsButton?.let {
            // A null button and any type other than PORTIONS both yield null.
            when (TrackerCta.CtaType.Companion.resolveType(portionsButton.type)) {
                TrackerCta.CtaType.PORTIONS -> {
                    TrackerButton.HowItWorks(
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
