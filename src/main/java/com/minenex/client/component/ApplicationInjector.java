/*
 * Member-injection entry point for NectarApplication, called once from BaseApplication.onCreate.
 */
package com.minenex.client.component;

import com.minenex.client.alnolia.main.NectarApplication;

public interface ApplicationInjector {
    void inject(NectarApplication application);
}
