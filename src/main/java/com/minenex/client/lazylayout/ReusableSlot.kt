/*
 * Reference-counted slot that registers with its owner on the first acquire and unregisters on the
 * last release, holding a handle from the outer presenter only while acquired. setPresenter can be
 * called at any time: an acquired slot swaps handles at once, an unacquired one just records the
 * presenter for its next first acquire. Index and count are snapshot state.
 */
package com.minenex.client.lazylayout

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.Snapshot
import com.minenex.client.compose.Presenter
import com.minenex.client.compose.Presenter.Handle

internal class ReusableSlot(
    override val key: Any,
    private val owner: ReusableOwner
) : Presenter, Handle, ReusableOwner.Listener {

    /**
     * Reads as -1 until setIndex is first called.
     */
    private val indexState = mutableIntStateOf(-1)
    override val index: Int
        get() = indexState.intValue

    private val refCount = mutableIntStateOf(0)

    override fun acquire(): Handle {
        if (refCount.intValue == 0) {
            owner.acquire(this)
            // Only the 0 to 1 step touches owner and presenter; acquiring twice gives refCount 2
            // with one owner.acquire, and the matching owner.release runs only when a second
            // release brings it back to 0.
            currentPresenter.value = pendingPresenter.value?.acquire()
        }
        refCount.intValue += 1
        return this
    }

    override fun release() {
        // A release with no matching acquire throws IllegalStateException.
        check(refCount.intValue > 0) { "Release should only be called once" }
        refCount.intValue -= 1
        if (refCount.intValue == 0) {
            owner.release(this)
            currentPresenter.value?.release()
            currentPresenter.value = null
        }
    }

    fun releaseAll() {
        repeat(refCount.intValue) { release() }
    }

    fun setIndex(index: Int) {
        indexState.intValue = index
    }


    private val pendingPresenter = mutableStateOf<Presenter?>(null)
    private val currentPresenter = mutableStateOf<Handle?>(null)

    // Switches to a new presenter without recording reads; an acquired slot moves its handle along.
    fun setPresenter(presenter: Presenter?) {
        Snapshot.withoutReadObservation {
            if (presenter !== pendingPresenter.value) {
                pendingPresenter.value = presenter
                if (refCount.intValue > 0) {
                    currentPresenter.value?.release()
                    currentPresenter.value = presenter?.acquire()
                }
            }
        }
    }
}
