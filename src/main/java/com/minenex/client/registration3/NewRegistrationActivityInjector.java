/*
 * Declares one method that injects dependencies into the given NewRegistrationActivity instance.
 */
package com.minenex.client.registration3;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationActivity;

public interface NewRegistrationActivityInjector {
    void injectNewRegistrationActivity(NewRegistrationActivity activity);
}
