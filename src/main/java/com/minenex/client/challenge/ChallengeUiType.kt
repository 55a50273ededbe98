package com.minenex.client.challenge

/** How a challenge card is drawn: with a progress bar, or as a static card. */
enum class ChallengeUiType {
    STATIC,
    PROGRESS
}
