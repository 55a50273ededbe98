/*
 * Derives the campaign display data attached to pods. It returns null unless the pod has a
 * non-empty event id and a tracker state. When tracker details exist, it formats the end date as
 * an ordinal day and full month in UK English inside a localised string. It also sets
 * showAnimation from the connectivity check.
 */
package com.minenex.client.mapping2

import android.content.res.Resources
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.DateFormatter
import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.identity3.GenericPod
import com.minenex.client.usecase.ConnectivityChecker
import java.text.SimpleDateFormat
import java.util.Locale

class TrackerInfoMapper(
    private val dateHelper: DateFormatter,
    private val resources: Resources,
    private val userPreferences: ConnectivityChecker
) {

    /**
     * Examples: eventId "" gives null; a set eventId with a null trackerState gives null; a null
     * trackerDetail gives data whose tracker is null.
     */
    fun map(pod: GenericPod): CampaignPodDisplayData? {
        return pod.eventId.takeIf { it.isNotEmpty() }?.let {
            pod.trackerState?.let { trackerState ->
                CampaignPodDisplayData(
                    podId = pod.id,
                    title = pod.title,
                    notificationCount = pod.header.notificationCount,
                    headerSubtitle = pod.header.subtitle,
                    subTitle = pod.subtitle,
                    eventId = it,
                    state = trackerState,
                    footerImageUrl = if (pod.footer.brands.isNotEmpty()) {
                        // Only the first brand's image is used. With no brands the footer image is
                        // an empty string.
                        pod.footer.brands.first().imageUrl
                    } else "",
                    heroImageUrl = pod.imageUrl,
                    heroImageAltText = pod.accessibilityText,
                    tracker = pod.trackerDetail?.let { tracker ->
                        val day = SimpleDateFormat("d", Locale.UK).format(tracker.endDate)
                        // The "d" pattern gives the day of the month without padding, 1 to 31, so
                        // toInt gets plain digits.
                        val dayInt = day.toInt()
                        // 11, 12 and 13 take "th" before the last-digit rules apply. So 1 gives
                        // "1st", 11 gives "11th", 21 gives "21st", 22 gives "22nd", 23 gives
                        // "23rd" and 30 gives "30th".
                        val suffix = when {
                            dayInt in 11..13 -> "th"
                            dayInt % 10 == 1 -> "st"
                            dayInt % 10 == 2 -> "nd"
                            dayInt % 10 == 3 -> "rd"
                            else -> "th"
                        }
                        // Day and month are both formatted by SimpleDateFormat in the JVM default
                        // time zone.
                        val month = SimpleDateFormat("MMMM", Locale.UK).format(tracker.endDate)
                        // showAnimation is true only if the device is online at the time of
                        // mapping.
                        CampaignPodDisplayData.DisplayTracker(
                            subtitle = tracker.subtitle,
                            description = tracker.description,
                            targetUnits = tracker.targetUnits,
                            completedUnits = tracker.completedUnits,
                            colorTheme = tracker.theme,
                            points = tracker.totPoints,
                            endDate = resources.getString(R.string.tracker_challenge_ends, "$day$suffix  $month"),
                            ctaText = tracker.cta,
                            type = tracker.trackerType,
                            showAnimation = userPreferences.isOnline()
                        )
                    }
                )
            }
        }
    }
}
