// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// SFMCSdkModuleConfig: the modules to configure; the app configures the push module only.
package com.salesforce.marketingcloud.sfmcsdk;

import com.salesforce.marketingcloud.MarketingCloudConfig;

public final class SFMCSdkModuleConfig {
    private final MarketingCloudConfig pushModuleConfig;

    private SFMCSdkModuleConfig(MarketingCloudConfig pushModuleConfig) {
        this.pushModuleConfig = pushModuleConfig;
    }

    public MarketingCloudConfig getPushModuleConfig() {
        return pushModuleConfig;
    }

    public static final class Builder {
        private MarketingCloudConfig pushModuleConfig;

        public Builder setPushModuleConfig(MarketingCloudConfig config) {
            this.pushModuleConfig = config;
            return this;
        }

        public SFMCSdkModuleConfig build() {
            return new SFMCSdkModuleConfig(pushModuleConfig);
        }
    }
}
