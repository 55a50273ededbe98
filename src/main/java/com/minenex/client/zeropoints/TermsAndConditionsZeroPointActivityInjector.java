/*
 * A single-method contract through which a component fills the fields of a
 * TermsAndConditionsZeroPointActivity.
 */
package com.minenex.client.zeropoints;

import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.TermsAndConditionsZeroPointActivity;

/**
 * Activity-level injection for TermsAndConditionsZeroPointActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsZeroPointActivityInjector {
    /**
     * Works on the instance passed in and returns nothing.
     */
    void injectTermsAndConditionsZeroPointActivity(TermsAndConditionsZeroPointActivity activity);
}
