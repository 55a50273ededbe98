/*
 * Click handler that closes the NewLoginActivity it was built with by calling finish. The clicked
 * view is ignored, so any view can share it.
 */
package com.minenex.client.login;

import android.view.View;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity;

public final class LoginFinishClickListener implements View.OnClickListener {
    public final NewLoginActivity activity;

    public LoginFinishClickListener(NewLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.finish();
    }
}
