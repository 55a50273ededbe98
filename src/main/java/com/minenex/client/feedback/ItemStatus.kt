package com.minenex.client.feedback

/** The state of a tracker badge or target. */
enum class ItemStatus {
    ACTIVE,
    COMPLETED,
    EXPIRED,
    LOCKED
}
