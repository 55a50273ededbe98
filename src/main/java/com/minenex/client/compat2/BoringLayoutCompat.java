/*
 * Measures text with BoringLayout.isBoring, using fallback line spacing and no reused Metrics
 * object, so each call gets new metrics; the result is null when the text is not boring.
 */
package com.minenex.client.compat2;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class BoringLayoutCompat {
    public static BoringLayout.Metrics measureBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }
}
