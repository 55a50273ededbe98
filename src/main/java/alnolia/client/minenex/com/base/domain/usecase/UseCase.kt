/*
 * Defines job tracking for use cases and a response wrapper whose optional error decides failure
 * and the status checks.
 */
package alnolia.client.minenex.com.base.domain.usecase

import kotlinx.coroutines.Job
import okhttp3.Headers
import alnolia.client.minenex.com.base.domain.model.Error

interface UseCase {
    fun Job.track()

    fun unsubscribeAll()

    sealed class Result {
        object Success : Result()
        object Failure : Result()
    }

    data class Data<T>(
        val data: T? = null,
        val error: Error? = null,
        val headers: Headers? = null
    ) {
        /**
         * A non-null error means Failure even when data is also present.
         */
        private val result: Result = if (error != null) Result.Failure else Result.Success
        val isError get() = result != Result.Success
        val errorMsg get() = error?.msg.orEmpty()

        /**
         * With no error, the fallback of -1 keeps this false; a status of 503 makes it true.
         */
        val isServiceDown: Boolean get() = (error?.status ?: -1) >= 500

        val isKnwonError: Boolean get() = error?.status == 400
    }
}
