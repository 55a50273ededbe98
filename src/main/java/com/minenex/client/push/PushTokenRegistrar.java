package com.minenex.client.push;

import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener;

/**
 * Hands the push token to the push module once it is ready.
 */
public final class PushTokenRegistrar implements PushModuleReadyListener {
    public final String token;

    public PushTokenRegistrar(String token) {
        this.token = token;
    }

    @Override
    public final void ready(PushModuleInterface pushModuleInterface) {
        pushModuleInterface.getPushMessageManager().setPushToken(this.token);
    }
}
