/*
 * Reads OptInDisplayData from a Bundle under the DISPLAY_DATA_EXTRA key.
 */
package com.minenex.client.badge;

import android.os.Bundle;

import com.minenex.client.display.OptInDisplayData;

public final class BundleExtras {
    public static OptInDisplayData displayDataFromBundle(Bundle bundle) {
        // Returns null when the key is absent, and this typed getParcelable overload requires API
        // level 33 or newer.
        return bundle.getParcelable("DISPLAY_DATA_EXTRA", OptInDisplayData.class);
    }
}
