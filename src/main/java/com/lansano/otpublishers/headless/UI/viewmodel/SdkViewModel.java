/*
 * Keeps a LiveData of type a and derives two strings from its current value. Each getter prefers a
 * non-empty value nested under t and otherwise falls back to a top-level field. The nested factory
 * chooses between the default-user SharedPreferences and a profile-specific g wrapper.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.viewmodel.CreationExtras;
import com.minenex.client.lifecycle.BaseViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.util2.ComposeLayoutHelpers;
import com.lansano.otpublishers.headless.Internal.Preferences.g;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.DataModels.a;
import com.lansano.otpublishers.headless.UI.UIProperty.n;

public final class SdkViewModel extends BaseViewModel {
    public final OTPublishersHeadlessSDK sdk;
    public final SharedPreferences preferences;
    public final MutableLiveData<a> dataLive = new MutableLiveData<>();
    /**
     * Points at the same instance as dataLive, so a value set through either name reaches
     * observers of both.
     */
    public final MutableLiveData<a> dataLiveView;

    public SdkViewModel(Application application, OTPublishersHeadlessSDK sdk, SharedPreferences preferences) {
        super(application);
        this.sdk = sdk;
        this.preferences = preferences;
        dataLiveView = dataLive;
    }

    public final String getLogoUrl() {
        n uiProperty;
        // Every link in the chain is null-guarded. For example, if t.g.c is empty, the check below
        // treats it as missing and the method returns the top-level h field. With no posted value
        // it returns null.
        String str = (dataLive.getValue() == null || (uiProperty = dataLive.getValue().t) == null || uiProperty.g == null) ? null : dataLive.getValue().t.g.c;
        if (!(str == null || str.length() == 0)) {
            return str;
        }
        return dataLive.getValue() == null ? null : dataLive.getValue().h;
    }

    public final String getPrivacyPolicyText() {
        n uiProperty;
        // Follows the same rule as getLogoUrl, using t.k.c() as the preferred text and the
        // top-level g field as the fallback.
        String str = (dataLive.getValue() == null || (uiProperty = dataLive.getValue().t) == null || uiProperty.k == null) ? null : dataLive.getValue().t.k.c();
        if (!(str == null || str.length() == 0)) {
            return str;
        }
        return dataLive.getValue() == null ? null : dataLive.getValue().g;
    }

    /**
     * A factory which creates required dependencies for creating the {@link SdkViewModel} class
     */
    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;
        public final OTPublishersHeadlessSDK sdk;

        public ViewModelFactory(Application application, OTPublishersHeadlessSDK sdk) {
            this.application = application;
            this.sdk = sdk;
        }

        @Override
        public final <T extends ViewModel> T create(Class<T> cls) {
            boolean multiProfile;
            // Both lookups build the same file name, because concat appends the same suffix. Mode
            // 0 is Context.MODE_PRIVATE.
            SharedPreferences sharedPreferences = application.getSharedPreferences("com.lansano.otpublishers.headless.preferenceOTT_DEFAULT_USER", 0);
            SharedPreferences sharedPreferences2 = application.getSharedPreferences("com.lansano.otpublishers.headless.preference".concat("OTT_DEFAULT_USER"), 0);
            SharedPreferences profilePreferences;
            if (ComposeLayoutHelpers.readBooleanPreference(false, sharedPreferences2, "OT_ENABLE_MULTI_PROFILE")) {
                // The wrapper gets the default-user preferences and the stored
                // OT_ACTIVE_PROFILE_ID, or an empty default when that key is absent.
                profilePreferences = new g(application, sharedPreferences, sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                multiProfile = true;
            } else {
                profilePreferences = null;
                multiProfile = false;
            }

            // g can be assigned here because profilePreferences is declared as SharedPreferences.
            // When the multi-profile flag is not set, the default-user file is passed on.
            if (multiProfile) sharedPreferences = profilePreferences;
            Intrinsics.checkNotNullExpressionValue(sharedPreferences, "OTSharedPreference(\n    \u2026      ).sharedPreferences");
            // cls is not consulted, so every call builds an SdkViewModel. A null sdk is replaced
            // by a new one built from application.
            return (T) new SdkViewModel(application, sdk != null ? sdk : new OTPublishersHeadlessSDK(application), sharedPreferences);
        }

        @Override
        public final ViewModel create(Class cls, CreationExtras extras) {
            // extras are ignored, and the call goes to the single-argument create.
            return create(cls);
        }
    }
}
