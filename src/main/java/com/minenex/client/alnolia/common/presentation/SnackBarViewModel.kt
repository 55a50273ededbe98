/*
 * Forwards in-app messages from the notification use case to one LiveData that the UI observes.
 * The source is only observed while the mediator has an active observer.
 */
package com.minenex.client.alnolia.common.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.notifications.PushNotificationUseCase

class SnackBarViewModel(
    private val pushNotificationUseCase: PushNotificationUseCase
) : ViewModel() {

    private val snackBarMessages = MediatorLiveData<PushNotificationUseCase.InAppMessage>()

    /**
     * Returns the mediator itself, so callers can also set messages on it.
     */
    fun getSnackBarMessages(): MediatorLiveData<PushNotificationUseCase.InAppMessage> = snackBarMessages

    init {
        val inAppMessageLiveData = pushNotificationUseCase.getInAppMessages()
        // Registered once at construction, which keeps it from adding the same source twice.
        snackBarMessages.addSource(inAppMessageLiveData) { message -> snackBarMessages.value = message }
    }

}
