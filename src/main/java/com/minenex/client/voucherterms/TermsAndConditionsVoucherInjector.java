/*
 * Declares the one method that injects a TermsAndConditionsVoucherActivity instance.
 */
package com.minenex.client.voucherterms;

import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity;

public interface TermsAndConditionsVoucherInjector {
  void inject(TermsAndConditionsVoucherActivity termsAndConditionsVoucherActivity);
}
