/*
 * Member-injection entry point that a component implements for LaunchActivity.
 */
package com.minenex.client.component;

import com.minenex.client.alnolia.main.LaunchActivity;

public interface LaunchActivityInjector {
    void inject(LaunchActivity launchActivity);
}
