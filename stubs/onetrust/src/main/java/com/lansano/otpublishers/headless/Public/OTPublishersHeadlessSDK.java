// Stand-in for the OneTrust headless SDK's entry point (used as com.lansano...), which no registry
// here serves. There is no consent server: consent is kept per group on the phone (OTConsentStore)
// and the banner and preference centre are plain screens (OTConsentActivity).
package com.lansano.otpublishers.headless.Public;

import android.app.Activity;
import android.content.Context;
import com.lansano.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;

public class OTPublishersHeadlessSDK {
    private final OTConsentStore store;

    public OTPublishersHeadlessSDK(Context context) {
        store = new OTConsentStore(context);
    }

    public void startSDK(String domainUrl, String domainId, String language, OTSdkParams params, OTCallback callback) {
        if (domainUrl == null || domainUrl.isEmpty() || domainId == null || domainId.isEmpty()) {
            callback.onFailure(new OTResponse("OneTrust", 1, "Domain URL and domain id are needed", ""));
            return;
        }
        callback.onSuccess(new OTResponse("OneTrust", 200, "SDK started for " + domainId + " (" + language + ")", ""));
    }

    public int getConsentStatusForGroupId(String groupId) {
        return store.status(groupId);
    }

    public boolean shouldShowBanner() {
        return store.bannerNeeded();
    }

    public void showBannerUI(Activity activity) {
        activity.startActivity(OTConsentActivity.intent(activity, false));
    }

    public void showPreferenceCenterUI(Activity activity) {
        activity.startActivity(OTConsentActivity.intent(activity, true));
    }
}
