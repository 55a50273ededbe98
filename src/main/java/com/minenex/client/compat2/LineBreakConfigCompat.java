/*
 * Returns a new LineBreakConfig.Builder on each call, with no settings applied.
 */
package com.minenex.client.compat2;

import android.graphics.text.LineBreakConfig;

public final class LineBreakConfigCompat {
    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }
}
