/*
 * Routes dialog button clicks to observers by dialog name, keeping one MutableSharedFlow per name
 * in dialogFlows. watchDialog creates the flow when its LiveData is first observed and exposes it
 * as LiveData. dialogEvent then pushes clicks into that flow.
 */
package alnolia.client.minenex.com.base.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class DialogViewModel : BaseViewModel() {

    enum class DialogButton {
        POSITIVE, NEGATIVE, NEUTRAL, CANCEL
    }

    data class Event(val dialog: String, val click: DialogButton)

    private val dialogFlows: MutableMap<String, MutableSharedFlow<DialogButton>> = mutableMapOf()

    fun dialogEvent(event: Event) {
        viewModelScope.launch {
            // If no flow exists yet, or nothing is collecting it, the click is lost, because the
            // flow is only made on watching and keeps no replay.
            dialogFlows[event.dialog]?.emit(event.click)
        }
    }

    fun watchDialog(dialogType: String): LiveData<DialogButton> {
        return liveData<MutableSharedFlow<DialogButton>>(viewModelScope.coroutineContext) {
            // The dialog's flow is created by the first watcher
            var flow = dialogFlows[dialogType]
            if (flow == null) {
                flow = MutableSharedFlow()
                dialogFlows[dialogType] = flow
            }

            emit(flow)
        }
            .switchMap(LiveDataMapper)
    }

    /**
     * Each flow emitted by the builder is turned into its own LiveData, which collects the flow
     * only while that LiveData is observed.
     */
    private object LiveDataMapper : (MutableSharedFlow<DialogButton>) -> LiveData<DialogButton> {
        override fun invoke(flow: MutableSharedFlow<DialogButton>): LiveData<DialogButton> {
            return flow.asLiveData()
        }
    }
}
