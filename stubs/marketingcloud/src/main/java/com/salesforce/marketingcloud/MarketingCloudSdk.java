// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// MarketingCloudSdk: the configured push module.
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.messages.push.PushMessageManager;
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface;

public final class MarketingCloudSdk implements PushModuleInterface {
    public interface WhenReadyListener {
        void ready(MarketingCloudSdk sdk);
    }

    private final MarketingCloudConfig config;
    private final PushMessageManager pushMessageManager;

    public MarketingCloudSdk(Context context, MarketingCloudConfig config) {
        this.config = config;
        this.pushMessageManager = new PushMessageManager(context, config.notificationCustomizationOptions);
    }

    public MarketingCloudConfig getMarketingCloudConfig() {
        return config;
    }

    @Override
    public PushMessageManager getPushMessageManager() {
        return pushMessageManager;
    }
}
