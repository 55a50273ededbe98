/*
 * Collects typed references to the children of an already inflated delete-account view tree
 * through two static factories that expect different layouts. bind requires five setting items, a
 * subtitle and a support pod, which it wraps in a nested SupportBinding. bindDeleteAccount
 * requires a benefits block, which it wraps in a nested BenefitsBinding, plus a benefits title,
 * two buttons and two text views. Both factories fill the same fields with different kinds of
 * views, so the fields are typed View or Object and a caller casts them according to the factory
 * that built the instance.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class DeleteAccountBinding implements androidx.viewbinding.ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Holds a BenefitsBinding when built by bindDeleteAccount, or the inStore setting item when
     * built by bind.
     */
    public final Object benefits;

    /**
     * The chat-to-us Button from bindDeleteAccount, or the missingPoints setting item from bind.
     */
    public final View chatToUsButton;

    /**
     * The continue Button from bindDeleteAccount, or the online setting item from bind.
     */
    public final View continueDeleteAccountButton;

    /**
     * The nextDescription TextView from bindDeleteAccount, or the smartShop setting item from
     * bind.
     */
    public final View nextDescription;

    /**
     * The nextTitle TextView from bindDeleteAccount, or the nested SupportBinding from bind.
     */
    public final Object nextTitle;

    // Used by bind: the fields hold the five setting items and the support pod binding.
    private DeleteAccountBinding(
            NectarSettingItem inStore, NectarSettingItem missingPoints,
            NectarSettingItem online, NectarSettingItem storeOffers,
            NectarSettingItem smartShop, SupportBinding supportPod) {
        this.benefits = inStore;
        this.chatToUsButton = missingPoints;
        this.continueDeleteAccountButton = online;
        this.rootView = storeOffers;
        this.nextDescription = smartShop;
        this.nextTitle = supportPod;
    }

    private DeleteAccountBinding(
            BenefitsBinding benefits, Button chatToUsButton,
            Button continueDeleteAccountButton, ConstraintLayout rootView, TextView nextDescription,
            TextView nextTitle) {
        this.benefits = benefits;
        this.chatToUsButton = chatToUsButton;
        this.continueDeleteAccountButton = continueDeleteAccountButton;
        this.rootView = rootView;
        this.nextDescription = nextDescription;
        this.nextTitle = nextTitle;
    }

    public static DeleteAccountBinding bind(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.inStore;
            NectarSettingItem inStore = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (inStore == null) {
                break missingId;
            }

            id = R.id.missingPoints;
            NectarSettingItem missingPoints = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (missingPoints == null) {
                break missingId;
            }

            id = R.id.online;
            NectarSettingItem online = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (online == null) {
                break missingId;
            }

            id = R.id.alnoliaOffers;
            NectarSettingItem storeOffers = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (storeOffers == null) {
                break missingId;
            }

            id = R.id.smartShop;
            NectarSettingItem smartShop = (NectarSettingItem) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (smartShop == null) {
                break missingId;
            }

            // The subtitle is looked up only to require it, so a layout lacking it fails bind even
            // when the five setting items are all present.
            id = R.id.subtitle;
            TextView subtitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.supportPod;
            View supportPod = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (supportPod == null) {
                break missingId;
            }
            // The nested binding is created only after the support pod's lookup has succeeded, so
            // SupportBinding.bind is not handed null here.
            SupportBinding binding_supportPod = SupportBinding.bind(supportPod);

            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            return new DeleteAccountBinding(inStore, missingPoints,
                    online, storeOffers, smartShop, binding_supportPod);
        }
        // Example: with inStore and missingPoints found but online absent, id still holds
        // R.id.online, so the message ends with a resource name of the form package:id/online.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static DeleteAccountBinding bindDeleteAccount(View rootView) {
        // Looks up each required child; the first one missing is reported by its id.
        int id;
        missingId: {
            id = R.id.benefits;
            View benefits = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (benefits == null) {
                break missingId;
            }
            // BenefitsBinding.bind runs on the benefits child before the later lookups, so
            // anything it throws surfaces before benefitsTitle or the buttons are checked.
            BenefitsBinding binding_benefits = BenefitsBinding.bind(benefits);

            id = R.id.benefitsTitle;
            TextView benefitsTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (benefitsTitle == null) {
                break missingId;
            }

            id = R.id.btn_chat_to_us;
            Button chatToUs = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (chatToUs == null) {
                break missingId;
            }

            id = R.id.btn_continue_delete_account;
            Button continueDeleteAccount = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (continueDeleteAccount == null) {
                break missingId;
            }

            // This cast comes before the nextDescription and nextTitle lookups, so a root that is
            // not a ConstraintLayout throws ClassCastException even when those two children are
            // missing.
            ConstraintLayout mainContainer = (ConstraintLayout) rootView;

            id = R.id.nextDescription;
            TextView nextDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextDescription == null) {
                break missingId;
            }

            id = R.id.nextTitle;
            TextView nextTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (nextTitle == null) {
                break missingId;
            }

            return new DeleteAccountBinding(binding_benefits,
                    chatToUs, continueDeleteAccount, mainContainer, nextDescription, nextTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
