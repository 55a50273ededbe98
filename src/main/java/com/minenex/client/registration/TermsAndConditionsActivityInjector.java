package com.minenex.client.registration;

import alnolia.client.minenex.com.registration.presentation.ui.TermsAndConditionsActivity;

/**
 * Activity-level injection for TermsAndConditionsActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsActivityInjector {
    void inject(TermsAndConditionsActivity activity);
}
