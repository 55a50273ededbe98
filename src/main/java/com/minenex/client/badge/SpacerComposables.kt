package com.minenex.client.badge

// Shared instance of the spacer shown at the end of the opt-in list.
object SpacerComposables {
    /**
     * Created once, when the object is first accessed, and reused by every opt-in list.
     */
    internal val spacer = SpacerLambda()
}
