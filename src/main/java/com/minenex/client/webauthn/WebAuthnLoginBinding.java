/*
 * View binding for the activity_web_authn_login layout. inflate builds the tree with no parent,
 * looks up the required progress bar by id and wraps both in a binding. The root FrameLayout is
 * exposed both as getRoot and as container.
 */
package com.minenex.client.webauthn;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.ga.loyalty.android.nectar.activities.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebAuthnLoginBinding implements ViewBinding {
    public final FrameLayout container;
    public final ProgressBar progressBar;
    private final FrameLayout rootLayout;

    private WebAuthnLoginBinding(FrameLayout frameLayout, ProgressBar progressBar, FrameLayout frameLayout2) {
        this.rootLayout = frameLayout;
        this.progressBar = progressBar;
        this.container = frameLayout2;
    }

    public static WebAuthnLoginBinding inflate(LayoutInflater inflater) {
        int id = R.id.progressBar;
        // No parent is given and attachToRoot is false, so the returned tree is not attached
        // anywhere yet.
        View rootView = inflater.inflate(R.layout.activity_web_authn_login, null, false);
        ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        // A layout lacking the progress bar fails immediately, with the missing id's resource name
        // in the message.
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        } else {

            // The root itself doubles as the container; this cast fails if the layout's root is
            // not a FrameLayout.
            FrameLayout container = (FrameLayout) rootView;
            return new WebAuthnLoginBinding(
                    container,
                    progressBar,
                    container
            );
        }
    }

    @Override
    public final FrameLayout getRoot() {
        return this.rootLayout;
    }
}
