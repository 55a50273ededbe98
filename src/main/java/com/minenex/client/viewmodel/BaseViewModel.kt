/*
 * Calls unsubscribeAll on every subscription passed in once the ViewModel is cleared; subclasses
 * cannot override onCleared.
 */
package com.minenex.client.viewmodel

import androidx.lifecycle.ViewModel
import com.minenex.client.subscription.Unsubscribable

abstract class BaseViewModel(private vararg val subscriptions: Unsubscribable) : ViewModel() {
    final override fun onCleared() {
        subscriptions.forEach { it.unsubscribeAll() }
    }
}
