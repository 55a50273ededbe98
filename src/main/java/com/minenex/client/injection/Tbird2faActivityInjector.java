/*
 * Injection entry point that a component implements to supply a Tbird2faActivity's dependencies.
 */
package com.minenex.client.injection;

import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity;

public interface Tbird2faActivityInjector {
    void inject(Tbird2faActivity tbird2faActivity);
}
