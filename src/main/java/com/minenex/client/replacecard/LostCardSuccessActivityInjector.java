/*
 * Declares a single inject method that takes a ReplaceLostCardSuccessActivity, for a component
 * type to implement.
 */
package com.minenex.client.replacecard;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceLostCardSuccessActivity;

public interface LostCardSuccessActivityInjector {
    void injectLostCardSuccess(ReplaceLostCardSuccessActivity replaceLostCardSuccessActivity);
}
