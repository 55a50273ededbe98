/*
 * Records coroutine jobs so that unsubscribeAll can cancel every tracked one at once.
 */
package alnolia.client.minenex.com.base.domain.usecase

import kotlinx.coroutines.Job

abstract class BaseUseCase<K> : UseCase {

    private val jobs: MutableList<Job> = mutableListOf()

    override fun Job.track() {
        jobs.add(this)
    }

    override fun unsubscribeAll() {
        jobs.map { it.cancel() }
        // Clearing lets later tracking start from an empty list.
        jobs.clear()
    }
}
