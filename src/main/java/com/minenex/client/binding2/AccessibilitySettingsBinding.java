/*
 * Binds an already-inflated accessibility settings layout. bind walks the root's children in a
 * fixed order and requires an accessibility pod, three setting items and a subtitle. On success it
 * returns the three setting items, with the root stored as a ConstraintLayout. If any view is
 * absent, the walk stops at that view and a NullPointerException reports its resource name.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class AccessibilitySettingsBinding implements ViewBinding {
    public final NectarSettingItem myComputer;

    public final NectarSettingItem myPhone;

    public final NectarSettingItem other;

    /**
     * Not final, because bind assigns it after the constructor runs; the constructor has no root
     * parameter.
     */
    private ConstraintLayout root;

    private AccessibilitySettingsBinding(NectarSettingItem myComputer, NectarSettingItem myPhone, NectarSettingItem other) {
        this.myComputer = myComputer;
        this.myPhone = myPhone;
        this.other = other;
    }

    public static AccessibilitySettingsBinding bind(View rootView) {
        // id always holds the view currently being looked up. When a check fails, the message
        // built after the nested ifs names that exact view: a missing myPhone yields the prefix
        // plus myPhone's resource name.
        int id = R.id.accessibilityPod;
        View accessibilityPod = ViewBindings.findChildViewById(rootView, R.id.accessibilityPod);
        if (accessibilityPod != null) {
            // The pod is bound as an info card before the setting items are checked; that result
            // is not stored in this binding.
            InfoCardBinding accessibilityPodBinding = InfoCardBinding.bindInfo(accessibilityPod);
            id = R.id.myComputer;
            NectarSettingItem myComputer = ViewBindings.findChildViewById(rootView, R.id.myComputer);
            if (myComputer != null) {
                id = R.id.myPhone;
                NectarSettingItem myPhone = ViewBindings.findChildViewById(rootView, R.id.myPhone);
                if (myPhone != null) {
                    id = R.id.other;
                    NectarSettingItem other = ViewBindings.findChildViewById(rootView, R.id.other);
                    if (other != null) {
                        id = R.id.subtitle;
                        TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                        // The subtitle must exist for bind to succeed, but only the three setting
                        // items are kept.
                        if (subtitle != null) {
                            // The cast throws ClassCastException when the root is not a
                            // ConstraintLayout, after all five views were found.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            AccessibilitySettingsBinding binding = new AccessibilitySettingsBinding(myComputer, myPhone, other);
                            binding.root = constraintLayout;
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null, with id still set to that lookup's resource
        // id.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
