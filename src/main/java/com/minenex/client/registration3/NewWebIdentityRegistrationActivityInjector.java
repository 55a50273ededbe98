/*
 * Declares one method that injects dependencies into the given NewWebIdentityRegistrationActivity
 * instance when called.
 */
package com.minenex.client.registration3;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebIdentityRegistrationActivity;

public interface NewWebIdentityRegistrationActivityInjector {
    void injectNewWebIdentityRegistrationActivity(NewWebIdentityRegistrationActivity activity);
}
