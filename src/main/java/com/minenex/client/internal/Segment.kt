package com.minenex.client.internal

import kotlin.coroutines.CoroutineContext
import com.minenex.client.coroutines.PendingState
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * A fixed-size node of a concurrent linked list. It counts the pointers that reference it
 * and its cleaned slots; once all slots are cleaned and no pointers remain, a segment
 * that is not the last one counts as removed.
 */
abstract class Segment<S : Segment<S>>(
    @JvmField val segmentId: Long,
    prev: S?,
    pointers: Int
) : ConcurrentListNode<S>(prev), PendingState {

    /**
     * Pointer count in the upper bits (from [POINTERS_SHIFT] on),
     * cleaned slot count in the lower bits.
     */
    @Volatile
    private var cleanedAndPointers = pointers shl POINTERS_SHIFT

    /** Number of slots in this segment. */
    abstract val size: Int

    /**
     * Fails only once the segment counts as removed. Otherwise adds one pointer, which is 1 shl 16
     * = 65536 on the packed value.
     */
    fun tryIncPointers(): Boolean {
        while (true) {
            val current = updater.get(this)
            // With zero pointers the packed value equals the cleaned count, so this means all
            // slots are cleaned and no pointer holds the segment.
            if (current == size && next != null) return false
            if (updater.compareAndSet(this, current, current + (1 shl POINTERS_SHIFT))) return true
        }
    }

    /**
     * Returns true when dropping this pointer leaves the segment removed.
     */
    fun decPointers(): Boolean =
        updater.addAndGet(this, -(1 shl POINTERS_SHIFT)) == size && next != null

    final override val isRemoved: Boolean
        get() = updater.get(this) == size && next != null

    fun onSlotCleaned() {
        // Reaches size only when every slot is cleaned and no pointers remain.
        if (updater.incrementAndGet(this) == size) remove()
    }

    abstract fun cancelSlot(index: Int, context: CoroutineContext)

    companion object {
        private val updater = AtomicIntegerFieldUpdater.newUpdater(Segment::class.java, "cleanedAndPointers")

        // The cleaned count must stay below 65536, or it spills into the pointer bits.
        private const val POINTERS_SHIFT = 16
    }
}
