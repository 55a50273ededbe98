package com.minenex.client.sfmc;

import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

/**
 * A push-module listener told of a ready module hands it on as the push module.
 */
public final class PushModuleReadyDefaults {
    private PushModuleReadyDefaults() {}

    public static void ready(PushModuleReadyListener listener, ModuleInterface module) {
        listener.ready((PushModuleInterface) module);
    }
}
