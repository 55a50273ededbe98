/*
 * One-method injector interface taking a PartnerFeedback02Fragment, in the same form as its
 * siblings.
 */
package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback02Fragment;

public interface PartnerFeedback02Injector {
    void injectPartnerFeedback02(PartnerFeedback02Fragment uncheckedType);
}
