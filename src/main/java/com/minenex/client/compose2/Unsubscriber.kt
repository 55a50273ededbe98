/*
 * Detaches the given observer from its LiveData when Compose disposes the effect that returned it,
 * which ends the subscription rememberState opened.
 */
package com.minenex.client.compose2

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

    class Unsubscriber(
        private val liveData: LiveData<Any?>,
        private val callback: Observer<Any?>
    ) : DisposableEffectResult {
        override fun dispose() {
            liveData.removeObserver(callback)
        }
    }
