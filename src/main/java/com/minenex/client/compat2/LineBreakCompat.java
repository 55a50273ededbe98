/*
 * Reads deep link data from a Bundle by a fixed key with a class check, and applies a
 * LineBreakConfig to a StaticLayout.Builder.
 */
package com.minenex.client.compat2;

import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.StaticLayout;
import alnolia.client.minenex.com.account.presentation.ui.account.emailchange.EmailChangeLoadingFragment;

public final class LineBreakCompat {
    /**
     * The declared Object return type hides the DeepLinkData type, so a caller must cast before
     * using it.
     */
    public static Object getDeepLinkData(Bundle bundle) {
        return bundle.getParcelable("DEEP_LINK_DATA_EXTRA", EmailChangeLoadingFragment.DeepLinkData.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }
}
