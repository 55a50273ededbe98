package com.minenex.client.audio

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Remembers the home pod that an opt-in has made stale, until the next fetch of the home pods
 * clears it. An empty id means none.
 */
class HomePodInvalidator(private val prefs: SharedPreferences) {

    private val invalidatedPod = MutableLiveData(prefs.getString(INVALIDATED_POD, "").orEmpty())

    val podUpdates: LiveData<String> get() = invalidatedPod

    fun setInvalidatedPod(podId: String) {
        prefs.edit { putString(INVALIDATED_POD, podId) }
        invalidatedPod.postValue(podId)
    }

    fun clearInvalidation() {
        prefs.edit { remove(INVALIDATED_POD) }
        invalidatedPod.postValue("")
    }

    companion object {
        const val INVALIDATED_POD = "HOME_INVALIDATED_POD"
    }
}
