package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackSuccessFragment;

/**
 * HiltFeedbackSuccessFragment casts the object returned by generatedComponent() to this type.
 */
public interface FeedbackSuccessInjector {
    void injectFeedbackSuccess(FeedbackSuccessFragment uncheckedType);
}
