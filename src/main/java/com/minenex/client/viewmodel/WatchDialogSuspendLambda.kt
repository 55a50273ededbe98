package com.minenex.client.viewmodel

import androidx.lifecycle.LiveDataScope
import kotlinx.coroutines.flow.MutableSharedFlow

// Emits the dialog's shared flow, creating and remembering it on first use.
internal suspend fun LiveDataScope<MutableSharedFlow<Any?>>.watchDialog(
    owner: DialogViewModel,
    dialogName: String,
) {
    // The same dialogName always gets the same flow. A new MutableSharedFlow has no replay.
    owner.flows.getOrPut(key = dialogName, defaultValue = ::MutableSharedFlow)
        .let { emit(it) }
}
