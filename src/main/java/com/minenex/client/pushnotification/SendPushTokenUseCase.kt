package com.minenex.client.pushnotification

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.logging.Logger
import com.minenex.client.marketingcloud.PushSdkController
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository

class SendPushTokenUseCase(
    private val repository: PushNotificationRepository,
    private val tokenCallbacks: PushTokenCallbacks,
    private val getSubscriberIdUseCase: GetSubscriberIdUseCase,
    private val pushNotificationClient: PushSdkController,
) : SubscriptionTracker<Void>() {
    /**
     * Adapts the token callback to the suspended continuation, so each path must resume it once.
     */
    private class TokenFetchCallback(
        private val scope: CoroutineScope,
        private val owner: SendPushTokenUseCase,
        private val continuation: Continuation<Any>,
    ) : PushTokenCallbacks.PushTokenCallback {
        override fun onToken(token: String) {
            // The launch runs in sendStoredPushToken's coroutineScope. The caller resumes only
            // after sendToken has finished; a failure is handed back as the result, as in onError.
            scope.launch {
                continuation.resume(try { owner.sendToken(token) } catch (e: Exception) { e })
            }
        }

        override fun onError() {
            // The logged text and the returned exception share one message.
            with(Exception("Error fetching push token")) {
                message?.let { Logger.error(it) }
                // The failure is handed back as the result value, not thrown.
                continuation.resume(this)
            }
        }
    }

    /**
     * The result is Unit after a successful send, or the Exception from onError or from the send, so
     * callers must check its type.
     */
    suspend fun sendStoredPushToken(): Any =
        coroutineScope {
            suspendCoroutine<Any> { continuation ->
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(
                        OnCompleteListener { task ->
                            TokenFetchCallback(this@coroutineScope, this@SendPushTokenUseCase, continuation)
                                .also { callback ->
                                    if (task.isSuccessful) {
                                        task.result?.let { callback.onToken(it) }
                                    } else {
                                        callback.onError()
                                    }
                                }
                        },
                    )
            }
        }

    /**
     * The steps run in this order. An exception from one skips the rest, so the repository can
     * hold a token the SDK never received.
     */
    suspend fun sendToken(token: String) {
        repository.sendToken(token)
        pushNotificationClient.setPushToken(token)
        getSubscriberIdUseCase.getSubscriberId()
    }
}
