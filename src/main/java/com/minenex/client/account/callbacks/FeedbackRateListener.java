/*
 * Callback interface that hands an AccountFeedbackRateFragment to its implementer through
 * onFeedbackRate.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateFragment;

public interface FeedbackRateListener  {

    void onFeedbackRate(AccountFeedbackRateFragment accountFeedbackRateFragment);

}
