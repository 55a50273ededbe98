/*
 * Declares a single inject method that takes a ReplaceCardSuccessActivity, for a component type to
 * implement.
 */
package com.minenex.client.replacecard;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardSuccessActivity;

public interface SuccessActivityInjector {
    void injectSuccess(ReplaceCardSuccessActivity replaceCardSuccessActivity);
}
