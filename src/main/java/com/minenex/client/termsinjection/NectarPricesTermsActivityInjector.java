/*
 * A single-method contract that the generated component fulfils for one activity class.
 */
package com.minenex.client.termsinjection;

import alnolia.client.minenex.com.yournectarprices.terms.NectarPricesTermsAndConditionsActivity;

/**
 * Activity-level injection for NectarPricesTermsAndConditionsActivity. AbstractComponent implements it.
 */
public interface NectarPricesTermsActivityInjector {
    /**
     * Takes the activity instance that is to be injected.
     */
    void injectNectarPricesTermsAndConditionsActivity(NectarPricesTermsAndConditionsActivity activity);
}
