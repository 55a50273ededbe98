/*
 * Lists the operations the app uses to drive a push SDK; MarketingCloudPushHandler implements them
 * over Marketing Cloud.
 */
package com.minenex.client.marketingcloud

import com.google.firebase.messaging.RemoteMessage

interface PushSdkController {
    fun start()

    fun setPushToken(token: String)

    fun onRemoteMessage(remoteMessage: RemoteMessage)

    fun setContactKey(key: String?)

    fun resetSdk()
}
