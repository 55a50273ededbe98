/*
 * A single-method contract that the component fulfils for this one activity class.
 */
package com.minenex.client.rewardterms;

import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity;

/**
 * Activity-level injection for TermsAndConditionsBrandRewardActivity. AbstractComponent implements it.
 */
public interface TermsAndConditionsBrandRewardActivityInjector {

    /**
     * Takes the brand reward terms activity instance that is to be injected.
     */
    void injectTermsAndConditionsBrandRewardActivity(TermsAndConditionsBrandRewardActivity activity);
}
