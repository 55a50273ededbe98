/*
 * Keeps selection state in LiveData, starting as Idle; selectItems turns the id array into Party
 * objects through the items extension, and reset returns the state to Idle.
 */
package com.minenex.client.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.selection.items
import nl.dionsegijn.konfetti.core.Party

class ItemSelectionViewModel : ViewModel() {

    private val state = MutableLiveData<State>(State.Idle)

    fun reset() {
        state.value = State.Idle
    }

    fun selectItems(ids: IntArray) {
        state.value = State.Selected(ids.items)
    }

    sealed class State {

        object Idle : State()

        class Selected(
            val items: List<Party>
        ) : State()
    }
}
