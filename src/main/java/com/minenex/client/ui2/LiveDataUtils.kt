package com.minenex.client.ui2

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

fun <T> LifecycleOwner.observeLiveData(
    viewLifecycleOwner: LifecycleOwner,
    liveData: LiveData<T>,
    block: (T) -> Unit
) {
    // Null values are dropped, so the block never receives null. The observer is tied to the given
    // owner, not to the receiver.
    liveData.observe(viewLifecycleOwner) { data -> if (data != null) block(data) }
}

/** The call form of the screens that name this file: the host first, then the observing owner. */
object LiveDataUtils {
    fun <T> observeLiveData(host: LifecycleOwner, owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
        host.observeLiveData(owner, liveData, block)

    fun <T> observe(host: LifecycleOwner, owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
        host.observeLiveData(owner, liveData, block)
}

/** The same call in the form of the screens that pass the host first, then the observing owner. */
@JvmName("observeLiveDataOf")
fun <T> observeLiveData(host: LifecycleOwner, owner: LifecycleOwner, liveData: LiveData<T>, block: (T) -> Unit) =
    host.observeLiveData(owner, liveData, block)
