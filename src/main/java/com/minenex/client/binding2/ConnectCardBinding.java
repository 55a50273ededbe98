/*
 * One binding type serves three different layouts. bindConnect, bindSettings and bindAddress each
 * walk their own required child views in order and throw a NullPointerException naming the first
 * absent one. Each then passes the views to one of three private constructors that fill the same
 * five generic fields. What connectButton, description, label, labelHours and learnButton mean
 * depends on which bind method produced the instance. Every path ends in withRoot, which records
 * the root for getRoot.
 */
package com.minenex.client.binding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import alnolia.client.minenex.com.account.presentation.ui.NectarSettingItem;

public final class ConnectCardBinding implements ViewBinding {
    /**
     * Holds the connect button from bindConnect, the improvement item from bindSettings, or the
     * add-address button from bindAddress.
     */
    public final View connectButton;

    /**
     * Holds the card description, the settings subtitle, or the address text view, depending on
     * the bind method.
     */
    public final TextView description;

    /**
     * Holds the connect label, the new-feature-web item, or the step-two title.
     */
    public final View label;

    /**
     * Typed as Object because bindSettings stores a SupportBinding here. bindConnect stores the
     * hours label and bindAddress the subtitle text view, so callers must know the source before
     * casting.
     */
    public final Object labelHours;

    /**
     * Holds the learn button, the new-feature-app item, or, from bindAddress, the root
     * ConstraintLayout itself.
     */
    public final View learnButton;

    /**
     * Not final; withRoot sets it after construction, and it holds the root exactly as passed in,
     * uncast.
     */
    private View root;

    private ConnectCardBinding(Button connectButton, TextView description, TextView label, TextView labelHours, Button learnButton) {
        this.connectButton = connectButton;
        this.description = description;
        this.label = label;
        this.labelHours = labelHours;
        this.learnButton = learnButton;
    }

    /**
     * Binds the connect card and keeps all five views it checks: button, description, label, hours
     * label and learn button.
     */
    public static ConnectCardBinding bindConnect(View rootView) {
        int id = R.id.connectButton;
        Button connectButton = ViewBindings.findChildViewById(rootView, R.id.connectButton);
        if (connectButton != null) {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
            if (description != null) {
                id = R.id.label;
                TextView label = ViewBindings.findChildViewById(rootView, R.id.label);
                if (label != null) {
                    id = R.id.labelHours;
                    TextView labelHours = ViewBindings.findChildViewById(rootView, R.id.labelHours);
                    if (labelHours != null) {
                        id = R.id.learnButton;
                        Button learnButton = ViewBindings.findChildViewById(rootView, R.id.learnButton);
                        if (learnButton != null) {
                            // Its only effect here is the type check: a root that is not a
                            // ConstraintLayout throws ClassCastException before any binding is
                            // built.
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            return withRoot(new ConnectCardBinding(connectButton, description, label, labelHours, learnButton), rootView);
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    /**
     * Binds the settings variant: three setting items, a subtitle and a support pod. The pod is
     * bound as its own SupportBinding, and that binding is what gets stored.
     */
    public static ConnectCardBinding bindSettings(View rootView) {
        int id = R.id.improvement;
        NectarSettingItem improvement = ViewBindings.findChildViewById(rootView, R.id.improvement);
        if (improvement != null) {
            id = R.id.newFeatureApp;
            NectarSettingItem newFeatureApp = ViewBindings.findChildViewById(rootView, R.id.newFeatureApp);
            if (newFeatureApp != null) {
                id = R.id.newFeatureWeb;
                NectarSettingItem newFeatureWeb = ViewBindings.findChildViewById(rootView, R.id.newFeatureWeb);
                if (newFeatureWeb != null) {
                    id = R.id.subtitle;
                    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
                    if (subtitle != null) {
                        id = R.id.supportPod;
                        View supportPod = ViewBindings.findChildViewById(rootView, R.id.supportPod);
                        if (supportPod != null) {
                            SupportBinding supportPodBinding = SupportBinding.bind(supportPod);
                            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                            // Resolves to the NectarSettingItem constructor: improvement goes to
                            // connectButton, newFeatureApp to learnButton, newFeatureWeb to label,
                            // subtitle to description, and the pod binding to labelHours.
                            return withRoot(new ConnectCardBinding(improvement, newFeatureApp, newFeatureWeb, subtitle, supportPodBinding), rootView);
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    /**
     * Binds the address variant, which needs the add button, the address text, a step-two title
     * and a subtitle.
     */
    public static ConnectCardBinding bindAddress(View rootView) {
        int id = R.id.addNewAddressBtn;
        Button addNewAddressBtn = ViewBindings.findChildViewById(rootView, R.id.addNewAddressBtn);
        if (addNewAddressBtn != null) {
            id = R.id.addressTextView;
            TextView addressTextView = ViewBindings.findChildViewById(rootView, R.id.addressTextView);
            if (addressTextView != null) {
                // The cast comes before the step-two lookup, so a wrong root type fails with
                // ClassCastException ahead of any missing-view error for the last two views.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.stepTwoTextTitle;
                TextView stepTwoTextTitle = ViewBindings.findChildViewById(rootView, R.id.stepTwoTextTitle);
                if (stepTwoTextTitle != null) {
                    id = R.id.subtitleTextView;
                    TextView subtitleTextView = ViewBindings.findChildViewById(rootView, R.id.subtitleTextView);
                    if (subtitleTextView != null) {
                        // Resolves to the ConstraintLayout constructor: the button goes to
                        // connectButton, the address text to description, the root layout to
                        // learnButton, the step-two title to label, and the subtitle to
                        // labelHours.
                        return withRoot(new ConnectCardBinding(addNewAddressBtn, addressTextView, constraintLayout, stepTwoTextTitle, subtitleTextView), rootView);
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }

    private ConnectCardBinding(Button connectButton, TextView description, ConstraintLayout learnButton, TextView label, TextView labelHours) {
        this.connectButton = connectButton;
        this.description = description;
        this.learnButton = learnButton;
        this.label = label;
        this.labelHours = labelHours;
    }

    private ConnectCardBinding(NectarSettingItem connectButton, NectarSettingItem learnButton, NectarSettingItem label, TextView description, SupportBinding labelHours) {
        this.connectButton = connectButton;
        this.learnButton = learnButton;
        this.label = label;
        this.description = description;
        this.labelHours = labelHours;
    }

    /**
     * Lets each bind method set the non-final root in one expression right after a constructor
     * that takes no root.
     */
    private static ConnectCardBinding withRoot(ConnectCardBinding binding, View root) {
        binding.root = root;
        return binding;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
