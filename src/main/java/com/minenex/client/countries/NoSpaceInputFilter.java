package com.minenex.client.countries;

import android.text.InputFilter;
import android.text.Spanned;

import alnolia.client.minenex.com.base.presentation.ui.NectarEditText;

public final class NoSpaceInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        int i5 = NectarEditText.DEFAULT_FLAGS;
        // Returning "" drops the inserted text. Returning the source keeps the insertion
        // unchanged.
        return kotlin.jvm.internal.Intrinsics.areEqual(charSequence, " ") ? "" : charSequence;
    }
}
