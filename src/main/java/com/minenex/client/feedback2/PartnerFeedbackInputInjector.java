/*
 * One-method injector interface taking a PartnerFeedbackInputFragment, in the same form as its
 * siblings.
 */
package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedbackInputFragment;

public interface PartnerFeedbackInputInjector {
    void injectPartnerFeedbackInput(PartnerFeedbackInputFragment uncheckedType);
}
