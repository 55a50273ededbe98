package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.AlnoliaFeedbackFragment;

/**
 * Injection entry point for AlnoliaFeedbackFragment; the argument is the fragment itself.
 */
public interface AlnoliaFeedbackInjector {
    void injectAlnoliaFeedback(AlnoliaFeedbackFragment uncheckedType);
}
