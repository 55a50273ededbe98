/*
 * Static helpers: one passes the include-padding flag to a StaticLayout builder, and one does
 * nothing.
 */
package com.minenex.client.layout;

import android.text.StaticLayout;

public final class LayoutCompat {
    public static void setIncludePad(StaticLayout.Builder builder, boolean includePadding) {
        builder.setIncludePad(includePadding);
    }

    public static void noOp() {
    }
}
