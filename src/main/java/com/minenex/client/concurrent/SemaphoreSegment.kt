/*
 * Holds one segment of slots in an AtomicReferenceArray of SEGMENT_SIZE entries, with id, prev and
 * pointers handed to the base class x. j reports that same size, and k stores CANCELLED in the
 * given slot before calling l().
 */
package com.minenex.client.concurrent

import com.minenex.client.internal.x
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.coroutines.CoroutineContext

internal class SemaphoreSegment(
    id: Long,
    prev: SemaphoreSegment?,
    pointers: Int,
) : x<SemaphoreSegment>(id, prev, pointers) {
    val meetingPoints: AtomicReferenceArray<Any?> = AtomicReferenceArray(SEGMENT_SIZE)

    override fun j(): Int = SEGMENT_SIZE

    override fun k(slot: Int, context: CoroutineContext) {
        // Marks the slot as cancelled and reports the cleaned slot to the segment.
        meetingPoints.set(slot, CANCELLED)
        l()
    }

    override fun toString(): String {
        // toString labels f as the id and adds hashCode() to tell segments apart.
        val id = f
        val hashCode = hashCode()
        return "SemaphoreSegment[id=$id, hashCode=$hashCode]"
    }
}
