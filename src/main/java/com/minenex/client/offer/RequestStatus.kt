package com.minenex.client.offer

/** Where a screen's request stands: none yet, running, done, failed. */
enum class RequestStatus {
    DEFAULT,
    REQUESTING,
    SUCCESS,
    FAILURE
}
