/*
 * Holds bitmaps under cache keys without keeping them alive. Each key maps to a list of weakly
 * referenced entries ordered by size, largest first. put2 inserts in that order, and get2 returns
 * the first bitmap still reachable, which is the largest surviving one. Both methods share one
 * call counter that triggers removeCollected, which drops cleared entries and empty keys;
 * onTrimMemory can also trigger it.
 */
package com.minenex.client.Y2

import android.graphics.Bitmap
import java.lang.ref.WeakReference

class BitmapMemoryCache : MemoryCache {

    /**
     * identityHash lets put2 rule out most non-matching entries before it reads the weak
     * reference.
     */
    class CacheEntry(
        val identityHash: Int,
        val reference: WeakReference<Bitmap>,
        val extras: Map<String, Any>,
        val size: Int
    )

    private val entries = LinkedHashMap<CacheKey, ArrayList<CacheEntry>>()
    private var operationCount = 0

    @Synchronized
    override fun get2(key: CacheKey): CacheResult? {
        val list = entries[key] ?: return null
        var result: CacheResult? = null
        val len = list.size
        for (i in 0..<len) {
            val entry = list[i]
            val bitmap = entry.reference.get()
            val candidate = bitmap?.let { CacheResult(it, entry.extras) }
            if (candidate != null) {
                result = candidate
                break
            }
        }
        // The counter is read before it is incremented, so starting from 0 the eleventh counted
        // call across get2 and put2 sweeps, and removeCollected resets the counter to 0.
        if (operationCount++ >= 10) {
            removeCollected()
        }
        return result
    }

    @Synchronized
    override fun put2(key: CacheKey, bitmap: Bitmap, extras: Map<String, Any>, size: Int) {
        val list = entries.getOrPut(key) { ArrayList() }
        val identityHash = System.identityHashCode(bitmap)
        val newEntry = CacheEntry(identityHash, WeakReference(bitmap), extras, size)

        // Entries are kept ordered by size, largest first; the same bitmap is replaced in place
        var inserted = false
        for (i in list.indices) {
            val current = list[i]
            // Larger entries are skipped and the loop stops at the first entry of equal or smaller
            // size, so with equal sizes the newest goes first; for example, sizes [300, 100] plus
            // 200 gives [300, 200, 100].
            if (size < current.size) {
                continue
            }
            if (current.identityHash == identityHash && current.reference.get() === bitmap) {
                list[i] = newEntry
            } else {
                list.add(i, newEntry)
            }
            inserted = true
            break
        }

        if (!inserted) {
            list.add(newEntry)
        }

        if (operationCount++ >= 10) {
            removeCollected()
        }
    }

    @Synchronized
    override fun onTrimMemory(level: Int) {
        // Level 20 and any level below 10 leave the cache unchanged.
        if (level >= 10 && level != 20) {
            removeCollected()
        }
    }

    fun removeCollected() {
        operationCount = 0
        val iterator = entries.values.iterator()
        while (iterator.hasNext()) {
            val list = iterator.next()
            if (list.size <= 1) {
                if (list.firstOrNull()?.reference?.get() == null) {
                    iterator.remove()
                }
            } else {
                // Drop entries whose bitmaps have been garbage collected
                var i = 0
                val len = list.size
                for (j in 0..<len) {
                    // j - i is the current index after i removals; for example, [alive, gone,
                    // gone] removes index 1 twice and leaves one entry.
                    val entry = list[j - i]
                    if (entry.reference.get() == null) {
                        list.removeAt(j - i)
                        i++
                    }
                }
                if (list.isEmpty()) {
                    iterator.remove()
                }
            }
        }
    }
}
