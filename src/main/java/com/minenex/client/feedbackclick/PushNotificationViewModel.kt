package com.minenex.client.feedbackclick

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.minenex.client.pushmessage.MessageViewModel

class PushNotificationViewModel(
    pushNotificationUseCase: MessageViewModel
) : ViewModel() {

    /**
     * Re-emits every message from pushNotificationUseCase.getMessages(), but only while this
     * LiveData has an active observer.
     */
    val notificationState: MediatorLiveData<MessageViewModel.NectarPushMessage?> = MediatorLiveData<MessageViewModel.NectarPushMessage?>().apply {
        addSource(pushNotificationUseCase.getMessages()) { message ->
            value = message
        }
    }
}
