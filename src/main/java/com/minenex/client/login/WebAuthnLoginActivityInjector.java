/*
 * Declares one inject call that receives a WebAuthnLoginActivity instance.
 */
package com.minenex.client.login;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.WebAuthnLoginActivity;

public interface WebAuthnLoginActivityInjector {
    void inject(WebAuthnLoginActivity activity);
}
