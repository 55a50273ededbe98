/*
 * Injection entry point that a component implements to supply a TbirdLinkActivity's dependencies.
 */
package com.minenex.client.injection;

import alnolia.client.minenex.com.tbird.presentation.ui.TbirdLinkActivity;

public interface TbirdLinkActivityInjector {
    void inject(TbirdLinkActivity tbirdLinkActivity);
}
