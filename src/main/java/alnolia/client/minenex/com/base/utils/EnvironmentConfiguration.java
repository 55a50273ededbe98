package alnolia.client.minenex.com.base.utils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/**
 * The backend environment the app talks to. Every base URL comes from one setting, the system
 * property "backend.url" (such as http://127.0.0.1:8080, no trailing slash), which the start
 * command and the tests point at the backend stand-in on this machine. The chosen environment name
 * is kept in the preferences; it selects the flags below, not the addresses.
 */
public class EnvironmentConfiguration {
    public static final String BACKEND_URL_PROPERTY = "backend.url";
    /** The reCAPTCHA site key's setting, set where backend.url is to a key that the backend accepts. */
    public static final String SITE_KEY_PROPERTY = "recaptcha.site.key";
    public static final String PRODUCTION = "PRODUCTION";
    public static final String PREPROD = "PREPROD";
    public static final String DEVELOPMENT = "DEVELOPMENT";
    public static final String UI_TEST = "UI_TEST";
    private static final String ENVIRONMENT_KEY = "ENVIRONMENT";

    private final SharedPreferences preferences;

    public EnvironmentConfiguration(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String[] getEnvironmentNames() {
        return new String[] {PRODUCTION, PREPROD, DEVELOPMENT, UI_TEST};
    }

    /** The names the environment dialogs list; paired by position with getEnvironmentData(). */
    public List<String> getEnvironmentLabels() {
        return Arrays.asList(getEnvironmentNames());
    }

    public String[] getEnvironmentData() {
        return getEnvironmentNames();
    }

    public String getEnvironmentLabel() {
        String environment = preferences.getString(ENVIRONMENT_KEY, null);
        return environment != null ? environment : PRODUCTION;
    }

    public String getBaseUrl() {
        String url = System.getProperty(BACKEND_URL_PROPERTY);
        if (url == null) {
            throw new IllegalStateException("System property " + BACKEND_URL_PROPERTY + " is not set");
        }
        return url;
    }

    public String getNectarBaseUrl() {
        return getBaseUrl();
    }

    public String getNectarHotelsBaseUrl() {
        return getBaseUrl();
    }

    public String getHotelsBaseUrl() {
        return getBaseUrl();
    }

    public String getWebsiteUrl() {
        return getBaseUrl();
    }

    public String getPersonalisedAds() {
        return getWebsiteUrl() + "/personalised-ads";
    }

    public String getPersonalisedAdsUrl() {
        return getPersonalisedAds();
    }

    /** Folder of the files that Firebase Storage serves, with its trailing "/". */
    public String getFirebaseStorageUrl() {
        return getBaseUrl() + "/storage/";
    }

    /** Certificate pins, host pattern to pin; none for the plain-HTTP stand-in. */
    public List<Pair<String, String>> getCerts() {
        return Collections.emptyList();
    }

    public String getSiteKey() {
        return System.getProperty(SITE_KEY_PROPERTY, "");
    }

    public String getSalesforceMCAppId() {
        return "";
    }

    public String getSalesforceMCAccessToken() {
        return "";
    }

    public String getSalesforceMCCloudUrl() {
        return getBaseUrl() + "/";
    }

    public boolean isPreprod() {
        return PREPROD.equals(getEnvironmentLabel());
    }

    public boolean isDevelopment() {
        return DEVELOPMENT.equals(getEnvironmentLabel());
    }

    public boolean isUiTest() {
        return UI_TEST.equals(getEnvironmentLabel());
    }

    public boolean isDebug() {
        return isDevelopment();
    }

    /**
     * Stores the chosen environment and starts the app again from its launcher, so that every
     * screen and cached client is built for it.
     */
    public void switchEnvironment(Context context, String name) {
        preferences.edit().putString(ENVIRONMENT_KEY, name).commit();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }
}
