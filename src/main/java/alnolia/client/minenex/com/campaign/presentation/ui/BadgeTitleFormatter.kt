/*
 * Joins a circle's title and subtitle with one space, e.g. "Double" and "points" give "Double
 * points".
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import com.minenex.client.display.DisplayCircle

/**
 * Headline format for badge displays
 */
object BadgeTitleFormatter : (DisplayCircle) -> String {

    override fun invoke(circle: DisplayCircle): String {
        return "${circle.title} ${circle.subtitle}"
    }
}
