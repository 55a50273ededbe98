/*
 * Contract with one method that injects dependencies into the MainFeedbackFragment it is given.
 */
package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.MainFeedbackFragment;

public interface MainFeedbackInjector {
    void injectMainFeedback(MainFeedbackFragment fragment);
}
