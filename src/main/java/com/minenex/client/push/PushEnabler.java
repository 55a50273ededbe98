package com.minenex.client.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

/**
 * Resets the push module after a marketing opt-in: push is enabled again.
 */
public final class PushEnabler implements PushModuleReadyListener {
    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        pushModuleInterface.getPushMessageManager().enablePush();
    }
}
