/*
 * Maps each challenge state to an icon and a label resource through two extension properties; both
 * whens are exhaustive over the enum, so a new state fails to compile until it gets a branch in
 * each.
 */
package com.minenex.client.feedback

import com.ga.loyalty.android.nectar.activities.R

/** The state of one challenge of a marketing event, as the server names it. */
enum class DetailState {
    ACTIVE,
    COMPLETED,
    LOCKED;

    /**
     * False only for LOCKED.
     */
    val isInProgressOrCompleted: Boolean
        get() = this == ACTIVE || this == COMPLETED
}

val DetailState.challengeStateIcon: Int
    get() = when (this) {
        DetailState.COMPLETED -> R.drawable.ic_challenge_state_complete
        DetailState.ACTIVE -> R.drawable.ic_challenge_state_active
        DetailState.LOCKED -> R.drawable.ic_challenge_state_locked
    }

val DetailState.challengeStateText: Int
    get() = when (this) {
        DetailState.COMPLETED -> R.string.challenge_state_completed
        DetailState.ACTIVE -> R.string.challenge_state_active
        DetailState.LOCKED -> R.string.challenge_state_locked
    }
