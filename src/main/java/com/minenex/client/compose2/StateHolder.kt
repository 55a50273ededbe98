/*
 * Exposes a LiveData store to Compose as a MutableState. The state is seeded from the store's
 * current value, or from the fallback when the store was never set, and an observer stays attached
 * while the call is composed.
 */
package com.minenex.client.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.minenex.client.display.CampaignPodViewModel

    @Composable
    fun rememberState(store: MutableLiveData<Any?>, fallback: CampaignPodViewModel.CampaignPodState.Idle): MutableState<Any?> {
        val owner = LocalLifecycleOwner.current
        // This remember call has no keys, so passing a different store later does not reseed the
        // value.
        val state = remember {
            mutableStateOf(
                if (store.isInitialized) store.value else fallback
            )
        }

        // The effect is keyed on store and owner, so a change to either disposes the old observer
        // and registers a new one.
        DisposableEffect(store, owner) {
            val consumer = Payload(state)
            store.observe(owner, consumer)
            Unsubscriber(store, consumer)
        }

        return state
    }
