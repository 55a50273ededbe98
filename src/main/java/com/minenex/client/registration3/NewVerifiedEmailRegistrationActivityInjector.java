/*
 * Declares one method that injects dependencies into the given
 * NewVerifiedEmailRegistrationActivity instance when called.
 */
package com.minenex.client.registration3;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewVerifiedEmailRegistrationActivity;

public interface NewVerifiedEmailRegistrationActivityInjector {
    void injectNewVerifiedEmailRegistrationActivity(NewVerifiedEmailRegistrationActivity activity);
}
