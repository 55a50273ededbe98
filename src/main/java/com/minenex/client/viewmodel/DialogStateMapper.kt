/*
 * Function object that turns a dialog's shared flow into LiveData with asLiveData, which collects
 * only while the LiveData is observed.
 */
package com.minenex.client.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableSharedFlow

internal object DialogStateMapper : (MutableSharedFlow<*>) -> LiveData<*> {
    override fun invoke(flow: MutableSharedFlow<*>): LiveData<*> = flow.asLiveData()
}
