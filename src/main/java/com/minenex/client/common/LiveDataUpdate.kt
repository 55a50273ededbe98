package com.minenex.client.common

import androidx.lifecycle.MutableLiveData

/** Replaces the held value by [transform] of it; the holder must already hold one. */
fun <T> MutableLiveData<T>.update(transform: (T) -> T) {
    value = transform(value!!)
}
