// Part of the stand-in for the Salesforce Marketing Cloud SDK (sfmcsdk / marketingcloudsdk), which no
// registry here serves. There is no Marketing Cloud server: configuration, identity and push state
// are kept in memory and pushes are shown as local notifications.
// MarketingCloudConfig: the push module's settings, from its builder.
package com.salesforce.marketingcloud;

import android.content.Context;
import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.sfmcsdk.modules.Config;
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener;

public final class MarketingCloudConfig implements Config {
    public final String applicationId;
    public final String accessToken;
    public final String marketingCloudServerUrl;
    public final NotificationCustomizationOptions notificationCustomizationOptions;
    public final boolean analyticsEnabled;
    public final boolean delayRegistrationUntilContactKeyIsSet;

    private MarketingCloudConfig(Builder builder) {
        applicationId = builder.applicationId;
        accessToken = builder.accessToken;
        marketingCloudServerUrl = builder.marketingCloudServerUrl;
        notificationCustomizationOptions = builder.notificationCustomizationOptions;
        analyticsEnabled = builder.analyticsEnabled;
        delayRegistrationUntilContactKeyIsSet = builder.delayRegistrationUntilContactKeyIsSet;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Hands the ready push module to a module listener. */
    public static void b(ModuleReadyListener listener, MarketingCloudSdk sdk) {
        listener.ready(sdk);
    }

    @Override
    public int getVersion() {
        return 1;
    }

    /** There is no server to sign in to, so only the notification options are needed. */
    public boolean isComplete() {
        return notificationCustomizationOptions != null;
    }

    public static final class Builder {
        private String applicationId;
        private String accessToken;
        private String marketingCloudServerUrl;
        private NotificationCustomizationOptions notificationCustomizationOptions;
        private boolean analyticsEnabled;
        private boolean delayRegistrationUntilContactKeyIsSet;

        public Builder setApplicationId(String applicationId) {
            this.applicationId = applicationId;
            return this;
        }

        public Builder setAccessToken(String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public Builder setMarketingCloudServerUrl(String url) {
            this.marketingCloudServerUrl = url;
            return this;
        }

        public Builder setNotificationCustomizationOptions(NotificationCustomizationOptions options) {
            this.notificationCustomizationOptions = options;
            return this;
        }

        public Builder setAnalyticsEnabled(boolean enabled) {
            this.analyticsEnabled = enabled;
            return this;
        }

        public Builder setDelayRegistrationUntilContactKeyIsSet(boolean delay) {
            this.delayRegistrationUntilContactKeyIsSet = delay;
            return this;
        }

        public MarketingCloudConfig build(Context context) {
            return new MarketingCloudConfig(this);
        }
    }
}
