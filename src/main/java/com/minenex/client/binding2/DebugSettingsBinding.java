/*
 * Inflates the debug settings screen and binds ten of its controls: nine NectarSettingItem rows
 * and one SwitchCompat. The static inflate method creates the view tree without a parent, then
 * looks up eleven descendant IDs in a fixed order. A LinearLayout around the switch is checked but
 * not kept. The private constructor is called only when every lookup succeeds, so each public
 * field is non-null for the life of the binding. If any ID is missing, the method throws naming
 * the first absent one.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.SwitchCompat;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class DebugSettingsBinding implements ViewBinding {

    /**
     * The inflated root, returned by getRoot; every bound field is one of its descendants.
     */
    private final ScrollView rootScrollView;

    public final NectarSettingItem environmentOptions;

    public final NectarSettingItem firebaseId;

    public final NectarSettingItem flashGacha;

    public final NectarSettingItem gacha;

    public final NectarSettingItem nectarComponents;

    public final SwitchCompat nectarPricesAvailableBtn;

    public final NectarSettingItem preferenceDialog;

    public final NectarSettingItem pushNotificationToken;

    public final NectarSettingItem rateDialogTrigger;

    public final NectarSettingItem trackerCampaign;

    /**
     * Arguments follow the lookup order in inflate, with the switch sixth; swapping two
     * NectarSettingItem arguments would still compile but would bind rows to the wrong fields.
     */
    private DebugSettingsBinding(ScrollView scrollView, NectarSettingItem nectarSettingItem, NectarSettingItem nectarSettingItem2, NectarSettingItem nectarSettingItem3, NectarSettingItem nectarSettingItem4, NectarSettingItem nectarSettingItem5, SwitchCompat switchCompat, NectarSettingItem nectarSettingItem6, NectarSettingItem nectarSettingItem7, NectarSettingItem nectarSettingItem8, NectarSettingItem nectarSettingItem9) {
        this.rootScrollView = scrollView;
        this.environmentOptions = nectarSettingItem;
        this.firebaseId = nectarSettingItem2;
        this.flashGacha = nectarSettingItem3;
        this.gacha = nectarSettingItem4;
        this.nectarComponents = nectarSettingItem5;
        this.nectarPricesAvailableBtn = switchCompat;
        this.preferenceDialog = nectarSettingItem6;
        this.pushNotificationToken = nectarSettingItem7;
        this.rateDialogTrigger = nectarSettingItem8;
        this.trackerCampaign = nectarSettingItem9;
    }

    /**
     * Passes null as parent and false for attachToRoot, so the returned tree is attached nowhere
     * and the caller must add getRoot() to a window or parent. With no parent, the layout
     * parameters that the XML sets on the root are not applied at inflate time.
     */
    public static DebugSettingsBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_debug_settings, null, false);
        // The cast happens before any lookup, so a root that is not a ScrollView fails with
        // ClassCastException even if every child is present.
        ScrollView scrollView = (ScrollView) inflate;
        // i tracks the ID under test so the exception below can name it; it is reassigned before
        // each lookup.
        int i = R.id.environmentOptions;
        NectarSettingItem nectarSettingItem = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.environmentOptions);
        if (nectarSettingItem != null) {
            i = R.id.firebaseId;
            NectarSettingItem nectarSettingItem2 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.firebaseId);
            if (nectarSettingItem2 != null) {
                i = R.id.flashGacha;
                NectarSettingItem nectarSettingItem3 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.flashGacha);
                if (nectarSettingItem3 != null) {
                    i = R.id.gacha;
                    NectarSettingItem nectarSettingItem4 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.gacha);
                    if (nectarSettingItem4 != null) {
                        i = R.id.nectarComponents;
                        NectarSettingItem nectarSettingItem5 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.nectarComponents);
                        if (nectarSettingItem5 != null) {
                            i = R.id.nectarPricesAvailable;
                            // The nectarPricesAvailable container must exist but is not stored.
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.nectarPricesAvailable)) != null) {
                                i = R.id.nectarPricesAvailableBtn;
                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.nectarPricesAvailableBtn);
                                if (switchCompat != null) {
                                    i = R.id.preferenceDialog;
                                    NectarSettingItem nectarSettingItem6 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.preferenceDialog);
                                    if (nectarSettingItem6 != null) {
                                        i = R.id.pushNotificationToken;
                                        NectarSettingItem nectarSettingItem7 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.pushNotificationToken);
                                        if (nectarSettingItem7 != null) {
                                            i = R.id.rateDialogTrigger;
                                            NectarSettingItem nectarSettingItem8 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.rateDialogTrigger);
                                            if (nectarSettingItem8 != null) {
                                                i = R.id.trackerCampaign;
                                                NectarSettingItem nectarSettingItem9 = (NectarSettingItem) ViewBindings.findChildViewById(inflate, R.id.trackerCampaign);
                                                if (nectarSettingItem9 != null) {
                                                    // The enclosing ifs have null-checked every variable
                                                    // here, so the constructor never receives null.
                                                    return new DebugSettingsBinding(scrollView, nectarSettingItem, nectarSettingItem2, nectarSettingItem3, nectarSettingItem4, nectarSettingItem5, switchCompat, nectarSettingItem6, nectarSettingItem7, nectarSettingItem8, nectarSettingItem9);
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
        // Reached on the first null lookup. Example: if gacha is missing, the four earlier rows
        // were found, i equals R.id.gacha, and the message gives gacha's full resource name; the
        // later IDs are never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Narrows the ViewBinding return type to ScrollView, so callers need no cast.
     */
    public final ScrollView getRoot() {
        return this.rootScrollView;
    }
}
