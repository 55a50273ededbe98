package com.minenex.client.rewardterms;

import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand.TermsAndConditionsBrandRewardActivity;

/**
 * Receives the brand reward terms activity when the callback fires.
 */
public interface TermsBrandRewardCallback {

    void onTermsBrandRewardReady(TermsAndConditionsBrandRewardActivity termsAndConditionsBrandRewardActivity);
}
