/*
 * Forwards a switch's checked state to the privacy screen: each change calls setChecked with the
 * new value on the view model that AccountPrivacyFragment.requireViewModel gives for the held
 * fragment.
 */
package com.minenex.client.account.callbacks;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountPrivacyFragment;

public final class PrivacyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AccountPrivacyFragment fragment;

    public PrivacyCheckedListener(AccountPrivacyFragment accountPrivacyFragment) {
        this.fragment = accountPrivacyFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        AccountPrivacyFragment fragment = this.fragment;
        // Throws if the fragment passed to the constructor was null, before any view model lookup.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        AccountPrivacyFragment.requireViewModel(fragment).setChecked(b);
    }
}
