/*
 * A single-method contract that the generated component fulfils for the coalition terms screen.
 */
package com.minenex.client.termsinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsCoalitionActivity;

/**
 * Activity-level injection for TermsAndConditionsCoalitionActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsCoalitionActivityInjector {
    /**
     * Takes the coalition terms activity instance that is to be injected.
     */
    void injectTermsAndConditionsCoalitionActivity(TermsAndConditionsCoalitionActivity activity);
}
