package com.minenex.client.base

import androidx.lifecycle.ViewModel
import com.minenex.client.subscription.Unsubscribable

/**
 * View model over the use cases it is given: when the view model is cleared, each one cancels the
 * jobs it still tracks.
 */
abstract class BaseViewModel(
    private vararg val useCases: Unsubscribable
) : ViewModel() {

    override fun onCleared() {
        super.onCleared()
        for (useCase in useCases) {
            useCase.unsubscribeAll()
        }
    }
}
