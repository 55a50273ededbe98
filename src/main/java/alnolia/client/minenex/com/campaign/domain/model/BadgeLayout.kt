/*
 * Turns an optional layout name into a BadgeLayout, using GRID for null or unknown names.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class BadgeLayout {
    GRID, COLUMN;

    companion object {
        fun resolveLayout(layout: String?): BadgeLayout = layout?.let {
            try {
                valueOf(it)
            } catch (e: IllegalArgumentException) {
                // valueOf matches names exactly, so "grid" also ends up here.
                GRID
            }
        } ?: GRID
    }
}
