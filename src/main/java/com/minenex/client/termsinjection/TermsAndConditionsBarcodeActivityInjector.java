/*
 * A single-method contract that the generated component fulfils for the barcode terms screen.
 */
package com.minenex.client.termsinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsBarcodeActivity;

/**
 * Activity-level injection for TermsAndConditionsBarcodeActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsBarcodeActivityInjector {
    /**
     * Takes the activity instance that is to be injected.
     */
    void injectTermsAndConditionsBarcodeActivity(TermsAndConditionsBarcodeActivity activity);
}
