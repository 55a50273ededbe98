package com.minenex.client.display

/**
 * Whether a target's progress animates when shown: YES plays it once, DELAYED holds the tracker at
 * zero until a later refresh, NO draws the progress straight away.
 */
enum class AnimationType {
    YES,
    NO,
    DELAYED
}
