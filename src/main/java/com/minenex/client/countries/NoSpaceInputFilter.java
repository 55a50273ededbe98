/*
 * Input filter that blocks entering a lone space.
 */
package com.minenex.client.countries;

import android.text.InputFilter;
import android.text.Spanned;

public final class NoSpaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // An empty string rejects the insertion; any other source, including text such as "a b",
        // is kept unchanged.
        return kotlin.jvm.internal.Intrinsics.areEqual(source, " ") ? "" : source;
    }
}
