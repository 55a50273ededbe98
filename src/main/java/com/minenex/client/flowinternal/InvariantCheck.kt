/*
 * Checks that a flow emission comes from the collector's own coroutine, as a fold step over the
 * emitting context, since (Int, Element) -> Int is the shape CoroutineContext.fold takes. Each
 * element equal to the collector's adds one to the count, a differing non-job element forces
 * Int.MIN_VALUE, and an emitting job that does not lead back to the collector's job throws.
 */
package com.minenex.client.flowinternal

import kotlinx.coroutines.Job
import com.minenex.client.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext

internal class InvariantCheck(private val flow: SafeCollector<*>) :
    (Int, CoroutineContext.Element) -> Int {
    override fun invoke(parentJobs: Int, element: CoroutineContext.Element): Int {
        val collectElementJob = element.key
        val emissionElementJob = flow.collectContext[collectElementJob]
        return if (collectElementJob === Job) {
            val collectJob = emissionElementJob as Job?
            var emissionParentJob: Job? = element as Job
            // Walk up through scope coroutines until the collector's job or any other job is reached
            while (emissionParentJob != null) {
                if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) break
                emissionParentJob = emissionParentJob.parent
            }

            // The walk stops at the first job that is not a scope coroutine, so any other job here
            // means the emission came from a different coroutine.
            if (emissionParentJob !== collectJob) {
                error(
                    buildString {
                        append("Flow invariant is violated:")
                        append("\n\t\tEmission from another coroutine is detected.")
                        append("\n\t\tChild of $emissionParentJob, expected child of $collectJob.")
                        append("\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.")
                        append("\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                )
            }
            if (collectJob == null) parentJobs else parentJobs + 1
        } else {
            if (element !== emissionElementJob) Int.MIN_VALUE else parentJobs + 1
        }
    }
}
