package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback01Fragment;

/**
 * HiltAccessibilityFeedback01Fragment casts the object returned by generatedComponent() to this type.
 */
public interface AccessibilityFeedback01Injector {
    void injectAccessibilityFeedback01(AccessibilityFeedback01Fragment uncheckedType);
}
