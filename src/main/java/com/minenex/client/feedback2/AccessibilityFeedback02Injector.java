package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AccessibilityFeedback02Fragment;

/**
 * HiltAccessibilityFeedback02Fragment casts the object returned by generatedComponent() to this type.
 */
public interface AccessibilityFeedback02Injector {
    void injectAccessibilityFeedback02(AccessibilityFeedback02Fragment uncheckedType);
}
