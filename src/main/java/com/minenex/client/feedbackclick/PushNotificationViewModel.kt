package com.minenex.client.feedbackclick

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.pushmessage.MessageViewModel

class PushNotificationViewModel(
    pushNotificationUseCase: MessageViewModel
) : ViewModel() {

    /**
     * Re-emits every message from pushNotificationUseCase.messages, but only while this LiveData
     * has an active observer.
     */
    val notificationState: MediatorLiveData<MessageViewModel.PushMessage> = MediatorLiveData<MessageViewModel.PushMessage>().apply {
        addSource(pushNotificationUseCase.messages) { message ->
            o(message)
        }
    }
}
