/*
 * One-method injector interface taking a SuggestionFeedbackFragment, in the same form as its
 * siblings.
 */
package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.SuggestionFeedbackFragment;

public interface SuggestionFeedbackInjector {
    void injectSuggestionFeedback(SuggestionFeedbackFragment uncheckedType);
}
