package com.minenex.client.challenge2

/** Where the customer stands in a marketing event when feedback is given. */
enum class ChallengeStatus {
    IN_PROGRESS,
    COMPLETED
}
