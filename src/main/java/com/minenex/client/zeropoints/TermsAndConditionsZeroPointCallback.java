package com.minenex.client.zeropoints;

import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.TermsAndConditionsZeroPointActivity;

/**
 * Activity-level injection for TermsAndConditionsZeroPointActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsZeroPointCallback {
    void onTermsAndConditionsZeroPointReady(TermsAndConditionsZeroPointActivity activity);
}
