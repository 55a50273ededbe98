/*
 * Callback interface that hands an AccountFeedbackInputFragment to its implementer through
 * onFeedbackInput.
 */
package com.minenex.client.account.callbacks;

import alnolia.client.minenex.com.account.presentation.ui.account.AccountFeedbackInputFragment;

public interface FeedbackInputListener {

    void onFeedbackInput(AccountFeedbackInputFragment accountFeedbackInputFragment);

}
