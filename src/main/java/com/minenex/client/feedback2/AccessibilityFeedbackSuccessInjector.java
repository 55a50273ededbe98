package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedbackSuccessFragment;

/**
 * HiltAccessibilityFeedbackSuccessFragment casts the object returned by generatedComponent() to this type.
 */
public interface AccessibilityFeedbackSuccessInjector {
    void injectAccessibilityFeedbackSuccess(AccessibilityFeedbackSuccessFragment uncheckedType);
}
