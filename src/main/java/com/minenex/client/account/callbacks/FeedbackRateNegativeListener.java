/*
 * Callback interface that hands an AccountFeedbackRateNegativeFragment to its implementer through
 * onFeedbackRateNegative, with a single method.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRateNegativeFragment;

public interface FeedbackRateNegativeListener {

    void onFeedbackRateNegative(AccountFeedbackRateNegativeFragment accountFeedbackRateNegativeFragment);

}
