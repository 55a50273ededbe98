/*
 * Declares one inject call that receives a NewLoginActivity.
 */
package com.minenex.client.login;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.login.NewLoginActivity;

public interface LoginActivityInjector {
    void inject(NewLoginActivity activity);
}
