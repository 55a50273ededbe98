package com.minenex.client.messaging

import com.google.firebase.messaging.RemoteMessage
import com.minenex.client.marketingcloud.MarketingCloudPushHandler
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * Hands a Marketing Cloud push to the push module once the SDK is ready.
 */
class RemoteMessageForwarder(
    private val remoteMessage: RemoteMessage,
    private val pushSdkController: MarketingCloudPushHandler
) : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp { MarketingCloudPushHandler.forwardRemoteMessage(remoteMessage, pushSdkController, it) }
    }
}
