package com.minenex.client.helpers

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener

/**
 * After a marketing opt-out, disables push once the SDK is ready.
 */
class ArgumentHelper : SFMCSdkReadyListener {
    override fun ready(sdk: SFMCSdk) {
        sdk.mp { it.pushMessageManager.disablePush() }
    }
}
