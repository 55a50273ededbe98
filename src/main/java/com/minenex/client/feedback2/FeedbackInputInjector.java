package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackInputFragment;

/**
 * HiltFeedbackInputFragment casts the object returned by generatedComponent() to this type inside injectOnce.
 */
public interface FeedbackInputInjector {
    void injectFeedbackInput(FeedbackInputFragment uncheckedType);
}
