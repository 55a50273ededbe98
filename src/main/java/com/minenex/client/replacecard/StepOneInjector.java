/*
 * Injection hook for ReplaceCardStepOneFragment; ReplaceCardStepOneBase casts its generated
 * component to this type on first attach.
 */
package com.minenex.client.replacecard;

import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.cardreplacement.ReplaceCardStepOneFragment;

public interface StepOneInjector {
    void injectStepOne(ReplaceCardStepOneFragment replaceCardStepOneFragment);
}
