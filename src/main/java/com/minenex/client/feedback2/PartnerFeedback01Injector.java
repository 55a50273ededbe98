package com.minenex.client.feedback2;

import alnolia.client.minenex.com.account.presentation.ui.account.feedback.PartnerFeedback01Fragment;

public interface PartnerFeedback01Injector {
    /**
     * PartnerFeedback01HiltBase casts its component to this and calls it once, on first attach.
     */
    void injectPartnerFeedback01(PartnerFeedback01Fragment fragment);
}
