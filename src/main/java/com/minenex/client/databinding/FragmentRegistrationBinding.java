/*
 * Binds fragment_registration by checking eight child views in a fixed order and builds the
 * binding only when all of them are present. The first missing view ends the check with a
 * NullPointerException that names its id. inflate uses the parent only for layout params and never
 * attaches the view, leaving that to the caller; bind also accepts a view inflated elsewhere. The
 * root CoordinatorLayout is exposed twice, as getRoot() and as snackBarContainer.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

import alnolia.client.minenex.com.base.presentation.ui.ProgressButton;

/**
 * Binding of fragment_registration, the skeleton every registration step is shown in: a title,
 * the step's own content, and the buttons docked below it or placed after the content.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
    private final CoordinatorLayout root;

    public final CoordinatorLayout snackBarContainer;

    public final View keyboardHost;

    public final TextView titleView;

    public final ConstraintLayout content;

    public final Button footerButton;

    public final ViewGroup buttonDock;

    public final ProgressButton topdeckSelectSecondaryBtn;

    public final ProgressButton primaryButton;

    public final Button tertiaryButton;

    private FragmentRegistrationBinding(CoordinatorLayout root, View keyboardHost, TextView titleView,
            ConstraintLayout content, Button footerButton, ViewGroup buttonDock,
            ProgressButton topdeckSelectSecondaryBtn, ProgressButton primaryButton, Button tertiaryButton) {
        this.root = root;
        // The root serves as the snackbar container, so both fields refer to the same view.
        this.snackBarContainer = root;
        this.keyboardHost = keyboardHost;
        this.titleView = titleView;
        this.content = content;
        this.footerButton = footerButton;
        this.buttonDock = buttonDock;
        this.topdeckSelectSecondaryBtn = topdeckSelectSecondaryBtn;
        this.primaryButton = primaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }

    public static FragmentRegistrationBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent) {
        // parent may be null, since it is only used to build the root's layout params; with
        // attachToRoot false, the caller must add the view to the hierarchy.
        return bind(inflater.inflate(R.layout.fragment_registration, parent, false));
    }

    public static FragmentRegistrationBinding bind(View rootView) {
        // id is updated before each lookup, so the throw reports the first view that failed. For
        // example, a layout with no tertiaryButton passes seven checks, leaves id as
        // R.id.tertiaryButton and throws with its resource name.
        int id = R.id.keyboardHost;
        View keyboardHost = ViewBindings.findChildViewById(rootView, id);
        if (keyboardHost != null) {
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView != null) {
                id = R.id.content;
                ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
                if (content != null) {
                    id = R.id.footerButton;
                    Button footerButton = ViewBindings.findChildViewById(rootView, id);
                    if (footerButton != null) {
                        id = R.id.buttonDock;
                        ViewGroup buttonDock = ViewBindings.findChildViewById(rootView, id);
                        if (buttonDock != null) {
                            id = R.id.topdeckSelectSecondaryBtn;
                            // Stored as topdeckSelectSecondaryBtn. The view must be a
                            // ProgressButton, because the generic result is assigned to that type,
                            // and any other type throws ClassCastException.
                            ProgressButton secondary = ViewBindings.findChildViewById(rootView, id);
                            if (secondary != null) {
                                id = R.id.primaryButton;
                                ProgressButton primaryButton = ViewBindings.findChildViewById(rootView, id);
                                if (primaryButton != null) {
                                    id = R.id.tertiaryButton;
                                    Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
                                    if (tertiaryButton != null) {
                                        // The cast requires the layout root to be a
                                        // CoordinatorLayout; any other root throws
                                        // ClassCastException here even when all children exist.
                                        return new FragmentRegistrationBinding((CoordinatorLayout) rootView, keyboardHost,
                                                titleView, content, footerButton, buttonDock, secondary, primaryButton,
                                                tertiaryButton);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }
}
