package com.minenex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Carries the button clicks of the app's dialogs to the screen that shows them, by dialog name.
 * Shared through the activity, so a dialog and its host see the same instance.
 */
class DialogViewModel : BaseViewModel() {

    enum class DialogAction {
        POSITIVE, NEGATIVE, CANCEL
    }

    data class DialogEvent(val dialogName: String, val action: DialogAction)

    /** One flow per dialog name, created by the first watcher. */
    internal val flows: MutableMap<String, MutableSharedFlow<Any?>> = mutableMapOf()

    /** A click is dropped when nothing watches that dialog. */
    fun dispatch(event: DialogEvent) {
        viewModelScope.launch { flows[event.dialogName]?.emit(event.action) }
    }

    @Suppress("UNCHECKED_CAST")
    fun dialogActions(dialogName: String): LiveData<DialogAction> =
        liveData(viewModelScope.coroutineContext) { watchDialog(this@DialogViewModel, dialogName) }
            .switchMap { DialogStateMapper(it) as LiveData<DialogAction> }
}
