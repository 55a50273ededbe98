/*
 * Base ViewModel that takes its use cases through the constructor and, when the framework clears
 * it, calls unsubscribeAll on each one in order.
 */
package alnolia.client.minenex.com.base.presentation.viewmodel

import androidx.lifecycle.ViewModel
import alnolia.client.minenex.com.base.domain.usecase.UseCase

abstract class BaseViewModel constructor(
        private vararg val useCases: UseCase
) : ViewModel() {

    private fun unsubscribe() {
        for (uc in useCases) {
            uc.unsubscribeAll()
        }
    }

    override fun onCleared() {
        super.onCleared()
        unsubscribe()
    }
}
