/*
 * Inflates activity_web_view_logout and resolves the progress bar, toolbar and web view by id, in
 * that order. A binding is returned only when all three are found. Otherwise it throws a
 * NullPointerException naming the missing view. The root is cast to ConstraintLayout.
 */
package com.minenex.client.webauthn;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_web_view_logout: the toolbar that closes the screen, the web view of the identity
 * provider's log-out page and the bar shown while a page loads.
 */
public final class WebViewLogoutBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final Toolbar toolbar;
    public final WebView webView;
    /**
     * Private, and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * Private, so inflate is the only way to build a binding.
     */
    private WebViewLogoutBinding(ConstraintLayout rootView, ProgressBar progressBar, Toolbar toolbar, WebView webView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public static WebViewLogoutBinding inflate(LayoutInflater inflater) {
        // No parent and not attached, so the caller must add the root or set it as content.
        View root = inflater.inflate(R.layout.activity_web_view_logout, null, false);
        // id tracks the lookup in progress. If progressBar is found but toolbar is not, the
        // message names R.id.toolbar.
        int id = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBar != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, id);
            if (toolbar != null) {
                id = R.id.webView;
                WebView webView = (WebView) ViewBindings.findChildViewById(root, id);
                if (webView != null) {
                    // Requires the layout's root to be a ConstraintLayout, or the cast throws.
                    return new WebViewLogoutBinding((ConstraintLayout) root, progressBar, toolbar, webView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
