package com.minenex.client.display

/**
 * How a badge is drawn. The ordinal picks the overview tile (BadgeAdapter): 0 the badge with
 * progress and wave, 1 no progress, 2 no wave, 3 boost; stickers open their own details screen.
 */
enum class DisplayBadgeType {
    NORMAL,
    NO_PROGRESS,
    NO_WAVE,
    BOOST,
    STICKERS,
    STICKER_LABEL
}
