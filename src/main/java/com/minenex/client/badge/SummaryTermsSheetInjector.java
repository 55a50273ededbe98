/*
 * HiltSummaryTermsSheet casts its component to this type and injects the sheet once on attach.
 */
package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.SummaryTermsSheet;

public interface SummaryTermsSheetInjector {
    void injectSummaryTermsSheet(SummaryTermsSheet summaryTermsSheet);
}
