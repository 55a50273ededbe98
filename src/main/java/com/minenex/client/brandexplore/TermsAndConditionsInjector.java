/*
 * Declares one method that injects a TermsAndConditionsActivity instance.
 */
package com.minenex.client.brandexplore;

import alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity;

public interface TermsAndConditionsInjector {

    void inject(TermsAndConditionsActivity activity);
}
