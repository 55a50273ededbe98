/*
 * Keeps every Job registered through the track extension so that unsubscribeAll can cancel them
 * all and then empty the list.
 */
package com.minenex.client.subscription

import kotlinx.coroutines.Job

abstract class SubscriptionTracker<K> : Unsubscribable {
    private val jobs: MutableList<Job> = ArrayList()

    public fun Job.track() {
        jobs.add(this)
    }

    public override fun unsubscribeAll() {
        for (t in jobs) {
            t.cancel(null)
        }
        jobs.clear()
    }
}
