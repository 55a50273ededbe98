/*
 * Defines two tracker types and parses a nullable string into one, falling back to BADGE.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class TrackerType {
    BADGE,
    TARGET;

    companion object {
        fun resolveType(type: String?): TrackerType =
            type?.let {
                try {
                    // Matching is exact and case-sensitive, so "target" resolves to BADGE.
                    TrackerType.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    BADGE
                }
            } ?: BADGE
    }
}
