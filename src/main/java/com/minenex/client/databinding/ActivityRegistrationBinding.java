/*
 * Inflates activity_registration and resolves its seven child views in a fixed order. It stops at
 * the first missing one and throws a NullPointerException that names it. Only inflate builds an
 * instance, so a returned binding has every field non-null. The root is cast to LinearLayout and
 * left without a parent for the caller to attach.
 */
package com.minenex.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding of activity_registration, the host of the registration steps: a toolbar with the
 * progress bar and its label and the help button, above the steps' fragment_container.
 */
public final class ActivityRegistrationBinding implements ViewBinding {
    private final LinearLayout root;

    public final ConstraintLayout toolbarContainer;

    public final Toolbar toolbar;

    public final ProgressBar progressBar;

    public final TextView progressBarText;

    public final Button actionButton;

    public final ProgressBar regProgressBar;

    public final FrameLayout fragmentContainer;

    private ActivityRegistrationBinding(LinearLayout root, ConstraintLayout toolbarContainer, Toolbar toolbar,
            ProgressBar progressBar, TextView progressBarText, Button actionButton, ProgressBar regProgressBar,
            FrameLayout fragmentContainer) {
        this.root = root;
        this.toolbarContainer = toolbarContainer;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.progressBarText = progressBarText;
        this.actionButton = actionButton;
        this.regProgressBar = regProgressBar;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the root's layout_ attributes do not become layout params
        // until it is attached.
        View root = inflater.inflate(R.layout.activity_registration, null, false);
        // id always holds the id being checked, and a failed check falls through to the throw with
        // that id. For example, a missing progressBarText gives a message naming
        // id/progressBarText, and helpButton, regProgressBar and fragment_container are never
        // looked up.
        int id = R.id.toolbarContainer;
        ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(root, id);
        if (toolbarContainer != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                id = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
                if (progressBar != null) {
                    id = R.id.progressBarText;
                    TextView progressBarText = ViewBindings.findChildViewById(root, id);
                    if (progressBarText != null) {
                        // The view found under helpButton is stored as actionButton in the
                        // returned binding.
                        id = R.id.helpButton;
                        Button helpButton = ViewBindings.findChildViewById(root, id);
                        if (helpButton != null) {
                            id = R.id.regProgressBar;
                            ProgressBar regProgressBar = ViewBindings.findChildViewById(root, id);
                            if (regProgressBar != null) {
                                id = R.id.fragment_container;
                                FrameLayout fragmentContainer = ViewBindings.findChildViewById(root, id);
                                if (fragmentContainer != null) {
                                    return new ActivityRegistrationBinding((LinearLayout) root, toolbarContainer,
                                            toolbar, progressBar, progressBarText, helpButton, regProgressBar,
                                            fragmentContainer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry name, so the message is
        // readable.
        String msg = "Missing required view with ID: ".concat(root.getResources().getResourceName(id));
        throw new NullPointerException(msg);
    }
}
