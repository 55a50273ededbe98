/*
 * Holds event name constants for register and login tracking events.
 */
package com.minenex.client.alnolia.analytics.tracker

object GtmTracker {

    object Events {
        const val REGISTER_EVENT = "register"
        const val LOGIN_EVENT = "login"
    }
}
