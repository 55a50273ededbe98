/*
 * Callback interface that hands an AccountFeedbackRatePositiveFragment to its implementer through
 * onFeedbackRatePositive, one method.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackRatePositiveFragment;

public interface FeedbackRatePositiveListener {

    void onFeedbackRatePositive(AccountFeedbackRatePositiveFragment information);

}
