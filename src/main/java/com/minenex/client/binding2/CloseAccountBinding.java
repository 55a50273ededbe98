/*
 * Inflates the close-account layout and keeps its root and its loading view.
 */
package com.minenex.client.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ga.loyalty.android.nectar.activities.R;

/**
 * Binding for the activity_close_account layout: the screen's container and the Compose loading screen in it.
 */
public final class CloseAccountBinding implements ViewBinding {
    private final FrameLayout root;

    public final FrameLayout parentContainer;

    public final ComposeView loadingScreen;

    private CloseAccountBinding(FrameLayout root, ComposeView loadingScreen) {
        this.root = root;
        // parentContainer and root are the same FrameLayout, so either field reaches the top of
        // the layout.
        this.parentContainer = root;
        this.loadingScreen = loadingScreen;
    }

    @NonNull
    public static CloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root to a parent
        // itself.
        View view = inflater.inflate(R.layout.activity_close_account, null, false);
        ComposeView loadingScreen = ViewBindings.findChildViewById(view, R.id.loadingScreen);
        // Only loadingScreen is checked; a root that is not a FrameLayout fails at the cast below
        // instead.
        if (loadingScreen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.loadingScreen)));
        }
        return new CloseAccountBinding((FrameLayout) view, loadingScreen);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
