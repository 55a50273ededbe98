// Stand-in for the older OneTrust publishers SDK (used as com.lansano.otpublisherssdk), which no
// registry here serves. It shares the consent kept on the phone with the headless stand-in.
package com.lansano.otpublisherssdk;

import android.app.Application;
import android.content.Intent;
import com.lansano.otpublishers.headless.Public.OTConsentActivity;
import com.lansano.otpublishers.headless.Public.OTConsentStore;

public class OTPublishersSDK {
    public interface OTActionListener {
        void needToLoadOTBanner(boolean needToLoad);
    }

    private final Application application;
    private final OTConsentStore store;

    public OTPublishersSDK(Application application) {
        this.application = application;
        this.store = new OTConsentStore(application);
    }

    public void initializeOneTrustPublishersSDK(String scriptUrl, String appId, OTActionListener listener) {
        listener.needToLoadOTBanner(store.bannerNeeded());
    }

    /** 1 when the banner is still to be answered, else 0. */
    public int shouldShowBanner() {
        return store.bannerNeeded() ? 1 : 0;
    }

    /** The preference centre, or the banner when showPreferences is false. */
    public Intent loadPreferenceCenter(boolean showPreferences) {
        return OTConsentActivity.intent(application, showPreferences);
    }

    public int getConsentStatusForGroupId(String groupId) {
        return store.status(groupId);
    }
}
