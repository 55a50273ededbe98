/*
 * Inflates the components screen and binds twelve of its views: five CheckBoxes, three
 * LinearLayouts, a SwitchCompat, a MineNexEditText, a ProgressBar and a Spinner. The static
 * inflate method builds the tree without a parent and checks thirteen descendant IDs in a fixed
 * order. It passes the found views to the private constructor; the dropdownLayout container is
 * checked but not kept. A missing ID ends the walk with an exception naming it, so every field of
 * a built binding is set.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.appcompat.widget.SwitchCompat;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import alnolia.client.minenex.com.base.presentation.ui.MineNexEditText;

public final class NectarComponentsBinding implements ViewBinding {

    /**
     * Set from the inflated root only after every child lookup has succeeded.
     */
    private final ScrollView rootScrollView;

    public final CheckBox buttonsCheck;
    public final LinearLayout buttonsLayout;
    public final SwitchCompat darkModeBtn;

    public final CheckBox editTextCheck;
    public final LinearLayout editTextLayout;
    public final MineNexEditText editTextValidate;

    public final CheckBox loaderCheck;
    public final ProgressBar loaderView;

    public final CheckBox radioBtnCheck;
    public final LinearLayout radioBtnLayout;
    public final Spinner spinner;

    public final CheckBox spinnerCheck;

    /**
     * Private, so only inflate can build an instance, and only after it has null-checked each
     * view. The argument order must match the lookup order there, because several parameters share
     * a type and a swap would still compile.
     */
    private NectarComponentsBinding(ScrollView scrollView, CheckBox checkBox, LinearLayout linearLayout, SwitchCompat switchCompat, CheckBox checkBox2, LinearLayout linearLayout2, MineNexEditText nectarEditText, CheckBox checkBox3, ProgressBar progressBar, CheckBox checkBox4, LinearLayout linearLayout3, Spinner spinner2, CheckBox checkBox5) {
        this.rootScrollView = scrollView;
        this.buttonsCheck = checkBox;
        this.buttonsLayout = linearLayout;
        this.darkModeBtn = switchCompat;
        this.editTextCheck = checkBox2;
        this.editTextLayout = linearLayout2;
        this.editTextValidate = nectarEditText;
        this.loaderCheck = checkBox3;
        this.loaderView = progressBar;
        this.radioBtnCheck = checkBox4;
        this.radioBtnLayout = linearLayout3;
        this.spinner = spinner2;
        this.spinnerCheck = checkBox5;
    }

    /**
     * Inflates activity_nectar_components with no parent and attachToRoot false, so nothing is
     * attached and the caller must place getRoot() itself. Each lookup uses
     * ViewBindings.findChildViewById, which returns null when no descendant carries the ID.
     */
    public static NectarComponentsBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_nectar_components, null, false);
        // i is reassigned before every lookup, so at the throw it holds the ID that failed.
        int i = R.id.buttonsCheck;
        CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.buttonsCheck);
        if (checkBox != null) {
            i = R.id.buttonsLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.buttonsLayout);
            if (linearLayout != null) {
                i = R.id.darkModeBtn;
                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(inflate, R.id.darkModeBtn);
                if (switchCompat != null) {
                    i = R.id.dropdownLayout;
                    // dropdownLayout must exist but is not stored; removing it from the layout
                    // would make inflate throw.
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.dropdownLayout)) != null) {
                        i = R.id.editTextCheck;
                        CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.editTextCheck);
                        if (checkBox2 != null) {
                            i = R.id.editTextLayout;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.editTextLayout);
                            if (linearLayout2 != null) {
                                i = R.id.editTextValidate;
                                // A view that is found but whose class differs from the cast type
                                // throws ClassCastException rather than the missing-view
                                // exception.
                                MineNexEditText nectarEditText = (MineNexEditText) ViewBindings.findChildViewById(inflate, R.id.editTextValidate);
                                if (nectarEditText != null) {
                                    i = R.id.loaderCheck;
                                    CheckBox checkBox3 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.loaderCheck);
                                    if (checkBox3 != null) {
                                        i = R.id.loaderView;
                                        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.loaderView);
                                        if (progressBar != null) {
                                            i = R.id.radioBtnCheck;
                                            CheckBox checkBox4 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.radioBtnCheck);
                                            if (checkBox4 != null) {
                                                i = R.id.radioBtnLayout;
                                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.radioBtnLayout);
                                                if (linearLayout3 != null) {
                                                    i = R.id.spinner;
                                                    Spinner spinner2 = (Spinner) ViewBindings.findChildViewById(inflate, R.id.spinner);
                                                    if (spinner2 != null) {
                                                        i = R.id.spinnerCheck;
                                                        CheckBox checkBox5 = (CheckBox) ViewBindings.findChildViewById(inflate, R.id.spinnerCheck);
                                                        if (checkBox5 != null) {
                                                            // The root is cast to ScrollView only here, after
                                                            // all thirteen lookups, so a missing child is
                                                            // reported before a wrong root type would be.
                                                            return new NectarComponentsBinding((ScrollView) inflate, checkBox, linearLayout, switchCompat, checkBox2, linearLayout2, nectarEditText, checkBox3, progressBar, checkBox4, linearLayout3, spinner2, checkBox5);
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
        // Example: if loaderView is missing, the seven earlier IDs were found, i is
        // R.id.loaderView, and the message gives its full resource name; the remaining IDs are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Narrows the ViewBinding return type to ScrollView.
     */
    public final ScrollView getRoot() {
        return this.rootScrollView;
    }
}
