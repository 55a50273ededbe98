/*
 * Listener that a theme dialog's radio group uses; it keeps the callback and dialog given at
 * construction and reacts to every checked change.
 */
package com.minenex.client.account.callbacks;

import android.widget.RadioGroup;

import com.ga.loyalty.android.nectar.activities.R;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.minenex.client.usecase.ConnectivityChecker.ThemeMode;

/**
 * Maps the checked radio button to a theme mode and passes it to onSelect, then dismisses the
 * dialog.
 */
public final class ThemeSelectListener implements RadioGroup.OnCheckedChangeListener {
    public final ThemeDialogFragment fragment;
    public final Function1 onSelect;

    public ThemeSelectListener(Function1 onSelect, ThemeDialogFragment themeDialogFragment) {
        this.onSelect = onSelect;
        this.fragment = themeDialogFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        ThemeMode themeMode;
        Function1 onSelect = this.onSelect;
        // Both checks throw if the constructor received null, before a mode is chosen.
        Intrinsics.checkNotNullParameter(onSelect, "$onSelect");
        ThemeDialogFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "$fragment");
        // Any other id, including -1 when the group is cleared, falls through to System.
        if (i == R.id.lightThemeRb) {
            themeMode = ThemeMode.Light;
        } else if (i == R.id.darkThemeRb) {
            themeMode = ThemeMode.Dark;
        } else {
            themeMode = ThemeMode.System;
        }
        // The callback runs before dismiss, so the mode is delivered while the dialog is still
        // showing.
        onSelect.invoke(themeMode);
        fragment.dismiss();
    }
}
