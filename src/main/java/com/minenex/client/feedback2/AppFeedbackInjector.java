package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AppFeedbackFragment;

/**
 * HiltAppFeedbackFragment casts the object returned by generatedComponent() to this type.
 */
public interface AppFeedbackInjector {
    void injectAppFeedback(AppFeedbackFragment uncheckedType);
}
