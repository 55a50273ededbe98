/*
 * Attaches a Bundle of extras to a ContentInfo.Builder through a single call to setExtras.
 */
package com.minenex.client.compat2;

import android.os.Bundle;
import android.view.ContentInfo;

public final class ContentInfoCompat {
    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}
