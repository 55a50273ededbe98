/*
 * Handles Firebase Cloud Messaging callbacks: a new push token is logged and handed to the
 * customer view model, and a message with non-empty notification text is logged and rebroadcast
 * in-process. Injection in onCreate must finish before either callback uses the fields.
 */
package com.minenex.client.alnolia.main.pushnotification.service

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.minenex.client.alnolia.analytics.Analytics

import dagger.android.AndroidInjection

import javax.inject.Inject

import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

class PianoMessagingService : FirebaseMessagingService() {

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var customerViewModel: CustomerViewModel


    override fun onCreate() {
        // Injecting before super.onCreate sets the lateinit fields first; any earlier access would
        // throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onNewToken(token: String) {
        analytics.logGenericEvent("pushToken", "onTokenRefresh() - ${token}")
        Logger.logD("onTokenRefresh() - token = $token")
        customerViewModel.sendPushNotificationToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val messageText = remoteMessage.notification?.body
        // A message without a notification payload gives a null body, so nothing is logged or
        // broadcast; an empty body is skipped too.
        if (messageText != null && messageText.isNotEmpty()) {
            analytics.logShowPushNotification(messageText)
            Logger.logD("pushToken - on message received text = $messageText")
            // Receivers must register for this exact action and read the text from the
            // "MESSAGE_EXTRA" extra.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("alnolia.client.minenex.SHOW_MESSAGE_ACTION").apply {
                putExtra("MESSAGE_EXTRA", messageText)
            })
        }
    }
}
