package com.minenex.client.rn

/** A badge's or target's state. */
enum class TrackerState {
    ACTIVE, DEFAULT, COMPLETED, LOCKED;

    companion object {
        /** Exact names only; null or unknown names give DEFAULT. */
        fun resolveState(state: String?): TrackerState = values().firstOrNull { it.name == state } ?: DEFAULT
    }
}
