/*
 * Defines two tracker styles and parses a nullable string into one, falling back to LWFL.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class TrackerStyle {
    CFC,
    LWFL;

    companion object {
        fun resolveStyle(style: String?): TrackerStyle =
            style?.let {
                try {
                    // Matching is exact and case-sensitive, so "cfc" resolves to LWFL.
                    TrackerStyle.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    LWFL
                }
            } ?: LWFL
    }
}
