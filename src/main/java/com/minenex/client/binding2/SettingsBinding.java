/*
 * Binds an already-inflated settings layout whose root is a ConstraintLayout, and keeps seven of
 * its views: three SwitchCompats, a TextView and three NectarSettingItem rows. The static bind
 * method checks sixteen descendant IDs in a fixed order. The surrounding containers, titles and
 * subtitles are only checked for presence. Any missing ID stops the walk and throws with its
 * resource name, so every field of a built binding is non-null.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class SettingsBinding implements ViewBinding {

    public final SwitchCompat animationsToggle;

    public final TextView buildNumber;

    public final NectarSettingItem changePassword;

    public final NectarSettingItem communication;

    /**
     * Typed as NectarSettingItem, not SwitchCompat, despite the name, so callers must use it
     * through the NectarSettingItem API.
     */
    public final NectarSettingItem darkModeSwitch;

    public final SwitchCompat gachaSwitch;

    public final SwitchCompat soundEffectsBtn;

    /**
     * The root passed to bind; all bound fields are its descendants.
     */
    private final ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Private, so only bind creates instances. The three SwitchCompat parameters share a type, so
     * swapping them would compile but bind the wrong switches.
     */
    private SettingsBinding(ConstraintLayout rootView, SwitchCompat switchCompat, TextView textView, NectarSettingItem nectarSettingItem, NectarSettingItem nectarSettingItem2, NectarSettingItem nectarSettingItem3, SwitchCompat switchCompat2, SwitchCompat switchCompat3) {
        this.rootView = rootView;
        this.animationsToggle = switchCompat;
        this.buildNumber = textView;
        this.changePassword = nectarSettingItem;
        this.communication = nectarSettingItem2;
        this.darkModeSwitch = nectarSettingItem3;
        this.gachaSwitch = switchCompat2;
        this.soundEffectsBtn = switchCompat3;
    }

    /**
     * Works on a view that is already inflated. Each ViewBindings.findChildViewById call searches
     * the view's descendants and returns null when none has the ID. A view that is found but has
     * another class fails its cast with ClassCastException.
     */
    public static SettingsBinding bind(View view) {
        // i holds the ID under test and is updated before each lookup, so the exception below can
        // name the one that failed.
        int i = R.id.animationsToggle;
        SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.animationsToggle);
        if (switchCompat != null) {
            i = R.id.animationsToggleLayout;
            // animationsToggleLayout and the two text views after it are required but not kept.
            if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.animationsToggleLayout)) != null) {
                i = R.id.animationsToggleSubtitle;
                if (((TextView) ViewBindings.findChildViewById(view, R.id.animationsToggleSubtitle)) != null) {
                    i = R.id.animationsToggleTitle;
                    if (((TextView) ViewBindings.findChildViewById(view, R.id.animationsToggleTitle)) != null) {
                        i = R.id.buildNumber;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.buildNumber);
                        if (textView != null) {
                            i = R.id.changePassword;
                            NectarSettingItem nectarSettingItem = (NectarSettingItem) ViewBindings.findChildViewById(view, R.id.changePassword);
                            if (nectarSettingItem != null) {
                                i = R.id.communication;
                                NectarSettingItem nectarSettingItem2 = (NectarSettingItem) ViewBindings.findChildViewById(view, R.id.communication);
                                if (nectarSettingItem2 != null) {
                                    i = R.id.darkModeSwitch;
                                    NectarSettingItem nectarSettingItem3 = (NectarSettingItem) ViewBindings.findChildViewById(view, R.id.darkModeSwitch);
                                    if (nectarSettingItem3 != null) {
                                        // The root view must be a ConstraintLayout.
                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                        // The cast above runs after the first eight lookups. A
                                        // missing earlier child is therefore reported before a
                                        // wrong root type, while a missing later child is reported
                                        // only if the root is a ConstraintLayout.
                                        i = R.id.gacha;
                                        // gacha is looked up here as a ConstraintLayout, not a
                                        // NectarSettingItem, and is only checked for presence.
                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.gacha)) != null) {
                                            i = R.id.gachaSubtitle;
                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.gachaSubtitle)) != null) {
                                                i = R.id.gachaSwitch;
                                                SwitchCompat switchCompat2 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.gachaSwitch);
                                                if (switchCompat2 != null) {
                                                    i = R.id.gachaTitle;
                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.gachaTitle)) != null) {
                                                        i = R.id.soundEffects;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.soundEffects)) != null) {
                                                            i = R.id.soundEffectsBtn;
                                                            SwitchCompat switchCompat3 = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.soundEffectsBtn);
                                                            if (switchCompat3 != null) {
                                                                // The last two lookups, soundEffectsSubitle and
                                                                // soundEffectsTitle, are presence checks only.
                                                                i = R.id.soundEffectsSubitle;
                                                                if (((TextView) ViewBindings.findChildViewById(view, R.id.soundEffectsSubitle)) != null) {
                                                                    i = R.id.soundEffectsTitle;
                                                                    if (((TextView) ViewBindings.findChildViewById(view, R.id.soundEffectsTitle)) != null) {
                                                                        // Reached only after all sixteen lookups succeed.
                                                                        return new SettingsBinding(constraintLayout, switchCompat, textView, nectarSettingItem, nectarSettingItem2, nectarSettingItem3, switchCompat2, switchCompat3);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if communication is missing, the six earlier IDs were found, i is
        // R.id.communication, and the message gives its full resource name. The later IDs and the
        // root cast are never reached.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
