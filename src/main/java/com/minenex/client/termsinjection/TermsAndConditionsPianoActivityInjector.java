/*
 * A single-method contract that the generated component fulfils for the Piano terms screen.
 */
package com.minenex.client.termsinjection;

import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity;

/**
 * Activity-level injection for TermsAndConditionsPianoActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsPianoActivityInjector {
    /**
     * Takes the activity instance that is to be injected.
     */
    void injectTermsAndConditionsPianoActivity(TermsAndConditionsPianoActivity activity);
}
