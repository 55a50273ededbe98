/*
 * Sets a tracking user id and reports whether tracking is consented.
 */
package com.minenex.client.tracking2

    interface ConsentTracker {
        fun track(userId: String?)
        fun isConsented(): Boolean
    }
