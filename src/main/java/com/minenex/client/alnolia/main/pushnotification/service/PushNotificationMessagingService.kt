package com.minenex.client.alnolia.main.pushnotification.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minenex.client.pushnotification.PushMessageHandler
import com.minenex.client.pushnotification.SendPushTokenUseCase
import com.minenex.client.tracking2.AnalyticsTracker
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Receives the pushes and token changes that Firebase Messaging delivers. Its dependencies come
 * from the application's component, which implements PushDependencies.
 */
class PushNotificationMessagingService : FirebaseMessagingService() {

    interface PushDependencies {
        fun sendPushTokenUseCase(): SendPushTokenUseCase

        fun analyticsTracker(): AnalyticsTracker

        fun pushMessageHandler(): PushMessageHandler
    }

    private val dependencies: PushDependencies by lazy {
        EntryPointAccessors.fromApplication(applicationContext, PushDependencies::class.java)
    }

    /**
     * A new token is sent to the server and the push SDK, as after a login.
     */
    override fun onNewToken(token: String) {
        dependencies.analyticsTracker().trackError("pushToken", "onTokenRefresh() - $token")
        CoroutineScope(Dispatchers.IO).launch {
            dependencies.sendPushTokenUseCase().sendToken(token)
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        dependencies.pushMessageHandler().onMessageReceived(remoteMessage)
    }
}
