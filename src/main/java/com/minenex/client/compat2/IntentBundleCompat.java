/*
 * Reads typed Parcelable values from an Intent or a Bundle using the class-checked overloads, and
 * registers a back callback on a dispatcher. The three methods share no state.
 */
package com.minenex.client.compat2;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;
import com.minenex.client.display.DetailDisplayData;
import com.minenex.client.display.OptionPodDisplayData;

public final class IntentBundleCompat {
    /**
     * The key here is "challengeDisplayData", while the Bundle reader below uses
     * "DISPLAY_DATA_EXTRA" with a different class.
     */
    public static Object getChallengeDisplayData(Intent intent) {
        return intent.getParcelableExtra("challengeDisplayData", DetailDisplayData.class);
    }

    public static Object getBundleDisplayData(Bundle bundle) {
        return bundle.getParcelable("DISPLAY_DATA_EXTRA", OptionPodDisplayData.OptionDetailsDisplayData.class);
    }

    /**
     * The first argument of registerOnBackInvokedCallback is the callback's priority, and this
     * method always passes the same fixed value.
     */
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }
}
