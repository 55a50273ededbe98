/*
 * Declares one method that injects dependencies into a NewWebLoginActivity.
 */
package com.minenex.client.registration3;

import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewWebLoginActivity;

public interface NewWebLoginActivityInjector {
    void injectNewWebLoginActivity(NewWebLoginActivity activity);
}
