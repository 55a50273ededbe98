/*
 * Declares the one method a dependency component implements to inject a VoucherValueFragment.
 */
package alnolia.client.minenex.com.personalisedredemption.presentation.ui.fragment;

public interface VoucherValueFragment_GeneratedInjector {
    void injectVoucherValueFragment(VoucherValueFragment voucherValueFragment);
}
