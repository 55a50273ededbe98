/*
 * Defines the two target layouts and parses a layout string, defaulting to ROW.
 */
package alnolia.client.minenex.com.campaign.domain.model

enum class TargetLayout {
    GRID,
    ROW;

    companion object {
        /**
         * valueOf needs the exact name: "GRID" gives GRID, while null, "grid" or "TILE" give ROW.
         */
        fun resolveLayout(layout: String?): TargetLayout {
            return layout?.let {
                try {
                    TargetLayout.valueOf(it)
                } catch (ex: IllegalArgumentException) {
                    TargetLayout.ROW
                }
            } ?: TargetLayout.ROW
        }
    }
}
