/*
 * Constructs a BoringLayout straight from text, paint, outer width, alignment, spacing,
 * precomputed metrics and ellipsizing settings, with the last flag choosing fallback line spacing.
 * The metrics are the kind that BoringLayoutCompat.measureBoring returns.
 */
package com.minenex.client.compat2;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutFactory {
    /**
     * ellipsizedWidth is the width used for truncation when truncateAt is non-null, kept apart
     * from outerWidth.
     */
    public static BoringLayout createBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, float spacingMultiplier, float spacingAddition, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // Arguments pass through in order.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, spacingMultiplier, spacingAddition, metrics, includePad, truncateAt, ellipsizedWidth, useFallbackLineSpacing);
    }
}
