/*
 * Routes a switch's checked-state change to one of four targets, picked by the kind fixed at
 * construction. Kind 0 records a vendor consent on a TV vendor details screen and may send a UI
 * event, kind 1 records a vendor consent and passes a state-dependent label to helper j.k, and
 * kind 2 and every other value hand the new state to an account settings fragment or a debug
 * activity.
 */
package com.minenex.client.consent3;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.Internal.Event.a;
import com.lansano.otpublishers.headless.Internal.Event.b;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.UI.Helper.j;
import com.lansano.otpublishers.headless.UI.fragment.X;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountSettingsFragment;
import alnolia.client.minenex.com.account.presentation.ui.debug.NectarComponentsActivity;

public final class SettingsToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch in onCheckedChanged; 0, 1 and 2 each have a branch, and any other value
     * falls through to the last one.
     */
    public final int kind;

    /**
     * Cast to the type that kind expects, so a mismatched pair throws ClassCastException on the
     * first toggle, not at construction.
     */
    public final Object target;

    public SettingsToggleListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;

        if (kind == 0) {
            VendorDetailsTvFragment vendorDetailsTvFragment = (VendorDetailsTvFragment) target;
            // Trimmed once so the consent update and the UI event both use the same vendor key.
            String vendorId = vendorDetailsTvFragment.vendorData.optString("id").trim();

            vendorDetailsTvFragment.oneTrustSdk.updateVendorConsent("google", vendorId, isChecked);
            // Consent is updated whatever this flag says; the flag only decides whether a UI event
            // is also sent.
            if (vendorDetailsTvFragment.ignoreCheckChange) {
                b uiEvent = new b(15);
                uiEvent.b = vendorId;
                // The event carries the state as an int: checked gives 1, unchecked gives 0.
                uiEvent.c = isChecked ? 1 : 0;
                a eventListener = vendorDetailsTvFragment.eventListener;
                if (eventListener != null) {
                    eventListener.a(uiEvent);
                } else {
                    OTLogger.b(
                            6,
                            "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
                }
            }
            vendorDetailsTvFragment.remoteController.getClass();
        } else if (kind == 1) {
            X x = (X) target;
            x.T.updateVendorConsent("iab", x.D0, isChecked);
            Context context = x.S;
            SwitchCompat switchCompat = x.V;
            j uiHelper = x.P0;
            // The label follows the new state: J0 when checked, K0 when unchecked.
            String stateLabel = isChecked ? x.J0 : x.K0;

            uiHelper.getClass();
            j.k(context, switchCompat, x.L0, stateLabel);

        } else if (kind == 2) {
            AccountSettingsFragment.onGachaToggled((AccountSettingsFragment) target, isChecked);
        } else {
            // Reached for any kind other than 0, 1 or 2, so such a listener must be built with a
            // NectarComponentsActivity target.
            NectarComponentsActivity.setSpinnerVisible((NectarComponentsActivity) target, isChecked);
        }
    }
}
