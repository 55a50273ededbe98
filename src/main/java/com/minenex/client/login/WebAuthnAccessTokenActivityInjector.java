/*
 * Declares one inject call that receives a WebAuthnAccessTokenActivity instance.
 */
package com.minenex.client.login;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnAccessTokenActivity;

public interface WebAuthnAccessTokenActivityInjector {
    void inject(WebAuthnAccessTokenActivity activity);
}
